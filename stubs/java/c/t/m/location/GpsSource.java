// Stand-in for the location SDK's GPS source: fixes and NMEA sentences of the platform's gps
// provider (android.location.LocationManager) go to the observers as SensorInfo samples: type 4
// with [latitude, longitude] and [altitude, accuracy, speed, bearing, 1], type 8 with the NMEA
// line. Starting fails (1) without the gps provider or location access.
package c.t.m.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class GpsSource extends DataSource {
    private LocationManager lm;

    private final android.location.LocationListener fixListener = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location l) {
            SensorInfo s = new SensorInfo(4, l.getTime(), 5, 2, null);
            s.set(4, l.getTime(),
                    new float[]{(float) l.getAltitude(), l.getAccuracy(), l.getSpeed(), l.getBearing(), 1f},
                    new double[]{l.getLatitude(), l.getLongitude()}, null);
            publish(s);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final OnNmeaMessageListener nmeaListener = (message, timestamp) ->
            publish(new SensorInfo(8, timestamp, 0, 0, message));

    private void publish(SensorInfo s) {
        setChanged();
        notifyObservers(s);
    }

    @Override
    public synchronized int startup(Looper looper) {
        Context c = AppContext.get();
        lm = c == null ? null : (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return 1;
        try {
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, fixListener, looper);
            lm.addNmeaListener(nmeaListener, new Handler(looper));
            return 0;
        } catch (SecurityException | IllegalArgumentException e) {
            return 1;
        }
    }

    @Override
    public synchronized void shutdown() {
        if (lm != null) {
            lm.removeUpdates(fixListener);
            lm.removeNmeaListener(nmeaListener);
        }
    }
}
