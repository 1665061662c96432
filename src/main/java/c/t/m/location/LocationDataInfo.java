/*
 * Location fix carrying latitude, longitude, altitude, accuracy, speed and its accuracy, bearing,
 * two sensor-derived deltas, provider, coordinate type, time and extras. It can be sent across
 * process boundaries as a Parcelable. The constructor is private, so instances come only from
 * LocationDataInfoBuilder. CREATOR reads a parcel back into a builder in exactly the order
 * writeToParcel writes it. The time lives in mTimeMs, which is inherited from BaseDataInfo. The
 * instance's extras Bundle is created with the object and filled by copying the builder's entries.
 */
package c.t.m.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class LocationDataInfo extends BaseDataInfo implements Parcelable, LocationInfo {

    /** 纬度*/
    private double latitude;

    /** 经度*/
    private double longitude;

    /** 精度*/
    private float accuracy;

    /** 定位速度*/
    private float speed;

    /** 定位速度精度*/
    private float speedAccuracy;

    /** 海拔*/
    private double altitude;

    /** 定位角度*/
    private float bearing;

    /** 传感器速度变化 */
    private float sensorDeltaSpeed;

    /** 传感器角度变化 */
    private float sensorDeltaAngle;

    /** 定位方式*/
    private String provider;

    /** 坐标体系类别*/
    private int coordinateType;

    /** extras */
    private Bundle extras = new Bundle();

    /**
     * Raw Creator typed to LocationInfo; createFromParcel and newArray delegate to the typed
     * helpers below. The read order must match writeToParcel field for field (provider, latitude,
     * longitude, altitude, coordinate type, accuracy, speed, speed accuracy, bearing, two sensor
     * deltas, time, extras); any mismatch silently shifts values into the wrong fields.
     */
    public static final Creator<LocationInfo> CREATOR = new Creator() {
        public LocationInfo readFromParcel(Parcel in) {
            LocationDataInfoBuilder builder = new LocationDataInfoBuilder();
            builder.withProvider(in.readString());
            builder.withLatitude(in.readDouble());
            builder.withLongitude(in.readDouble());
            builder.withAltitude(in.readDouble());
            builder.withCoordinateType(in.readInt());
            builder.withAccuracy(in.readFloat());
            builder.withSpeed(in.readFloat());
            builder.withSpeedAccuracy(in.readFloat());
            builder.withBearing(in.readFloat());
            builder.withSensorDeltaSpeed(in.readFloat());
            builder.withSensorDeltaAngle(in.readFloat());
            builder.withTimeMs(in.readLong());
            // A null bundle in the parcel leaves the builder's extras unset, so the built instance
            // keeps its own empty Bundle.
            Bundle extras = in.readBundle();
            if (extras != null) {
                builder.withExtras(extras);
            }
            return builder.build();
        }

        public LocationInfo[] newLocationArray(int size) {
            return new LocationInfo[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return this.readFromParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return this.newLocationArray(size);
        }
    };

    /**
     * Private so that instances can only come from the nested builder, which CREATOR also uses.
     */
    private LocationDataInfo() {

    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public float getAccuracy() {
        return accuracy;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public float getBearing() {
        return bearing;
    }

    @Override
    public float getSensorDeltaSpeed() {
        return sensorDeltaSpeed;
    }

    @Override
    public float getSensorDeltaAngle() {
        return sensorDeltaAngle;
    }

    @Override
    public String getProvider() {
        return provider;
    }

    @Override
    public double getAltitude() {
        return altitude;
    }

    /**
     * Returns the instance's own Bundle rather than a copy, so a caller that modifies it changes
     * this fix.
     */
    @Override
    public Bundle getExtras() {
        return extras;
    }

    /**
     * Reads mTimeMs inherited from BaseDataInfo; the builder fills it in build.
     */
    @Override
	public long getTimeMs() {
		return mTimeMs;
	}

    @Override
    public int getCoordinateType() {
        return coordinateType;
    }

    public float getSpeedAccuracy() {
        return speedAccuracy;
    }

    /**
     * CREATOR.readFromParcel mirrors this order, so any new field must be added to both at the
     * same position. Extras come from getExtras, so a Bundle object is written here even when it
     * is empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getProvider());
        dest.writeDouble(getLatitude());
        dest.writeDouble(getLongitude());
        dest.writeDouble(getAltitude());
        dest.writeInt(getCoordinateType());
        dest.writeFloat(getAccuracy());
        dest.writeFloat(getSpeed());
        dest.writeFloat(getSpeedAccuracy());
        dest.writeFloat(getBearing());
        dest.writeFloat(getSensorDeltaSpeed());
        dest.writeFloat(getSensorDeltaAngle());
        dest.writeLong(getTimeMs());
        dest.writeBundle(getExtras());
    }

    /**
     * Zero means the parcel contains no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields that are never set stay at Java defaults (0, 0.0, null). build can be called
     * repeatedly, and each call makes a new instance with its own extras copy.
     */
    public static class LocationDataInfoBuilder {
        private String provider;
        private double latitude;
        private double longitude;
        private double altitude;
        private float accuracy;
        private float speed;
        private float speedAccuracy;
        private float bearing;
        private float sensorDeltaSpeed;
        private float sensorDeltaAngle;
        private long timeMs;
        private int coordinateType;
        private Bundle extras;

        public LocationDataInfoBuilder withProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public LocationDataInfoBuilder withLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public LocationDataInfoBuilder withAltitude(double altitude) {
            this.altitude = altitude;
            return this;
        }

        public LocationDataInfoBuilder withBearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public LocationDataInfoBuilder withSensorDeltaSpeed(float sensorDeltaSpeed) {
            this.sensorDeltaSpeed = sensorDeltaSpeed;
            return this;
        }

        public LocationDataInfoBuilder withSensorDeltaAngle(float sensorDeltaAngle) {
            this.sensorDeltaAngle = sensorDeltaAngle;
            return this;
        }

        public LocationDataInfoBuilder withLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public LocationDataInfoBuilder withSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        public LocationDataInfoBuilder withSpeedAccuracy(float speedAccuracy) {
            this.speedAccuracy = speedAccuracy;
            return this;
        }

        public LocationDataInfoBuilder withAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public LocationDataInfoBuilder withTimeMs(long timeMs) {
            this.timeMs = timeMs;
            return this;
        }

        /**
         * Held by reference until build copies its entries into the new instance.
         */
        public LocationDataInfoBuilder withExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public LocationDataInfoBuilder withCoordinateType(int coordinateType) {
            this.coordinateType = coordinateType;
            return this;
        }
        /**
         * Extras are merged with putAll into the new instance's own Bundle, so later additions to
         * or removals from the builder's bundle do not reach the built instance.
         */
        public LocationDataInfo build() {
            LocationDataInfo loc = new LocationDataInfo();
            loc.provider = provider;
            loc.latitude = latitude;
            loc.longitude = longitude;
            loc.altitude = altitude;
            loc.accuracy = accuracy;
            loc.speed = speed;
            loc.speedAccuracy = speedAccuracy;
            loc.bearing = bearing;
            loc.sensorDeltaSpeed = sensorDeltaSpeed;
            loc.sensorDeltaAngle = sensorDeltaAngle;
            loc.mTimeMs = timeMs;
            loc.coordinateType = coordinateType;
            if (extras != null) {
                loc.getExtras().putAll(extras);
            }
            return loc;
        }

    }

    /**
     * Extras are rendered through Bundle.toString.
     */
    @Override
    public String toString() {
        return "LocationDataInfo{" +
                       "mTimeMs=" + mTimeMs +
                       ", mProvider=" + provider +
                       ", mLatitude=" + latitude +
                       ", mLongitude=" + longitude +
                       ", mCoordinateType=" + coordinateType +
                       ", mAccuracy=" + accuracy +
                       ", mSpeed=" + speed +
                       ", mSpeedAccuracy=" + speedAccuracy +
                       ", mBearing=" + bearing +
                       ", mSensorDeltaSpeed=" + sensorDeltaSpeed +
                       ", mSensorDeltaAngle=" + sensorDeltaAngle +
                       ", mExtra=" + extras +
                       '}';
    }
}
