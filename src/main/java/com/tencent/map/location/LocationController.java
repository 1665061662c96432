/*
 * Connects a location source to a client listener and a GPS watchdog. start wires the source's
 * status and location callbacks back into this class through static forwarders. Fixes then flow
 * from the source through handleLocation to the listener and watchdog, while status codes pass
 * through updateGpsStatus and reach the listener only when they change. In default mode,
 * applyFusionSource labels externally fused fixes with a source code and feeds them into the
 * source. stop detaches the callbacks, releases the source and stops the watchdog, and the stopped
 * flag makes callbacks that arrive later return early.
 */
package com.tencent.map.location;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.bitmap.StringUtils;
import com.tencent.map.location.watchdog.GpsWatchdog;

import mapsdk.navi.navauth.source.DefaultLocationSource;
import mapsdk.navi.navauth.source.GpsStatusListener;
import mapsdk.navi.navauth.source.LocationCallback;
import mapsdk.navi.navauth.source.LocationSource;

public class LocationController {

	/**
	 * 0 selects DefaultLocationSource (default mode) and 1 the simulated provider; any other value
	 * leaves no source.
	 */
	private int sourceType;
	private Route route;

	private LocationListener2 listener;
	private GpsFix lastLocation;
	private GpsFix cachedLocation;
	/**
	 * Starts true, so a first state of 0 reports the change to unavailable.
	 */
	private boolean gpsAvailable = true;

	private LocationSource locationSource;
	private GpsWatchdog gpsLocator;

	/**
	 * Starts at 0, a value updateGpsStatus never computes, so the first status update always
	 * notifies the listener.
	 */
	private int mGpsStatus = 0;
	private boolean stopped = false;
	private int gpsRssi = 0;

	public LocationController(int sourceType) {
		this.sourceType = sourceType;
	}

	public void setRoute(Route route) {
		this.route = route;
	}

	/**
	 * Callbacks are cleared before release so the source cannot call back into this controller
	 * during or after release.
	 */
	public synchronized void stop() {
		this.stopped = true;
		this.listener = null;
		if (locationSource != null) {
			locationSource.setGpsStatusListener((GpsStatusListener) null);
			locationSource.setLocationCallback((LocationCallback) null);
			locationSource.release();
			locationSource = null;
		}
		if (gpsLocator != null) {
			gpsLocator.stop();
			gpsLocator = null;
		}
	}

	public boolean isDefaultMode() {
		return sourceType == 0;
	}

	private void updateGpsStatus(int gpsStatus) {
		if (stopped) return;

		// Example: state 3 gives enabled with status 2, state 4 gives enabled with status 1, and
		// state 0 gives disabled with status 1.
		boolean isGpsEnable = gpsStatus != 0;
		// states 0 and 4 report status 1, every other state reports 2
		int status = gpsStatus == 0 || gpsStatus == 4 ? 1 : 2;
		if (gpsAvailable != isGpsEnable) {
			gpsAvailable = isGpsEnable;
			// The listener is read into a local because stop can null the field from another
			// thread between the null check and the call.
			LocationListener2 currentListener = listener;
			if (currentListener != null) {
				currentListener.onGpsAvailabilityChanged(isGpsEnable);
			}
		}

		if (mGpsStatus != status) {
			mGpsStatus = status;
			LocationListener2 currentListener = listener;
			if (currentListener != null) {
				currentListener.onGpsStatusChanged(status);
			}
		}
	}

	public void onStatusUpdate(String provider, int status, String extras) {
		if (stopped) return;
		// Only the gps provider is handled, and only in default mode. Codes outside 0 to 4 fall to
		// 2, and state 2 is never forwarded to the source.
		if (isDefaultMode()) {
			if (!"gps".equals(provider)) {
				return;
			}
			int state;
			switch (status) {
				case 0:
					state = 0;
					break;
				case 1:
					state = 1;
					break;
				case 2:
					state = 2;
					break;
				case 3:
					state = 3;
					break;
				case 4:
					state = 4;
					break;
				default:
					state = 2;
					break;
			}
			GpsStatusListener source = locationSource;
			if (source != null && state != 2) {
				source.onGpsStatusChanged(state);
			}
		}
	}

	private void handleLocation(GpsFix fix) {
		if (stopped || fix == null) {
			return;
		}
		// RSSI changes are reported only for gps or network fixes, and only when the value differs
		// from the last one reported.
		if (gpsRssi != fix.getGPSRssi() && (GpsFix.GPS_PROVIDER.equals(fix.getProvider())
				|| GpsFix.NETWORK_PROVIDER.equals(fix.getProvider()))) {
			int rssi = gpsRssi = fix.getGPSRssi();
			LocationListener2 currentListener = listener;
			if (currentListener != null) {
				currentListener.onGpsRssiChanged(rssi);
			}
		}
		// The cache holds a copy() of the fix, while the listener receives the original object.
		cachedLocation = fix.copy();
		LocationListener2 currentListener = listener;
		if (currentListener != null) {
			currentListener.onLocation(fix);
		}
		GpsWatchdog watchdog = gpsLocator;
		// The watchdog is told of activity only for gps fixes with an RSSI of at least 1.
		if (watchdog != null && GpsFix.GPS_PROVIDER.equals(fix.getProvider()) && fix.getGPSRssi() >= 1) {
			watchdog.onLocationUpdate();
		}
	}

	public void applyFusionSource(GpsFix fix) {
		// Accepts only fixes with status 0 in default mode. A fix without a fusion provider takes
		// its own provider as its fusion provider.
		if (stopped || fix == null || fix.getStatus() != 0) {
			return;
		}
		if (!isDefaultMode()) {
			return;
		}
		if (StringUtils.isEmpty(fix.getFusionProvider())) {
			fix.setFusionProvider(fix.getProvider());
		}

		lastLocation = fix;

		// source codes: 0 gps, 10 network, 12 gps dr, 11 network dr, 2 alternative gps
		if (GpsFix.GPS_PROVIDER.equals(fix.getFusionProvider())) {
			fix.setSource(0);
		} else if (GpsFix.NETWORK_PROVIDER.equals(fix.getFusionProvider())) {
			fix.setSource(10);
		} else if (GpsFix.GPS_DR_PROVIDER.equals(fix.getFusionProvider())) {
			fix.setSource(12);
		} else if (GpsFix.NETWORK_DR_PROVIDER.equals(fix.getFusionProvider())) {
			fix.setSource(11);
		} else if (GpsFix.ALT_GPS_PROVIDER.equals(fix.getFusionProvider())) {
			// The alternative gps provider is relabelled as gps, but source 2 keeps it distinct
			// from a plain gps fix (source 0). An unmatched provider keeps whatever source the fix
			// already had.
			fix.setFusionProvider(GpsFix.GPS_PROVIDER);
			fix.setSource(2);
		}

		LocationCallback source = locationSource;
		if (source != null) {
			source.onLocationChanged(fix);
		}
	}

	/**
	 * Can be called again without stop: the old watchdog is stopped and replaced, and an existing
	 * source is reused but receives fresh callbacks and another start(route).
	 */
	public synchronized void start(LocationListener2 listener) {
		this.stopped = false;
		this.listener = listener;
		if (this.gpsLocator != null) {
			this.gpsLocator.stop();
		}
		this.gpsLocator = new GpsWatchdog(new GpsWatchdog.WatchdogCallback() {
			@Override
			public void onSilentTicks(final int silentTicks) {
				// Each watchdog callback re-checks stopped and the listener when it fires, because
				// it may fire after stop.
				if (isStopped(LocationController.this) || getListener(LocationController.this) == null) {
					return;
				}
				getListener(LocationController.this).onGpsEvent(silentTicks);
			}

			@Override
			public void onWatchdogRecovered() {
				if (isStopped(LocationController.this) || getListener(LocationController.this) == null) {
					return;
				}
				getListener(LocationController.this).onGpsOpened();
			}

			@Override
			public void onLongSilence() {
				if (isStopped(LocationController.this) || getListener(LocationController.this) == null) {
					return;
				}
				getListener(LocationController.this).onGpsClosed();
			}

			@Override
			public void onGpsWeakNotify() {
				if (isStopped(LocationController.this) || getListener(LocationController.this) == null) {
					return;
				}
				getListener(LocationController.this).onGpsWeakNotify();
			}
		});
		if (this.locationSource == null) {
			this.locationSource = createLocationSource(sourceType);
		}
		if (this.locationSource != null) {
			this.locationSource.setGpsStatusListener(new GpsStatusListener() {
				@Override
				public void onGpsStatusChanged(int state) {
					forwardGpsStatus(LocationController.this, state);
				}
			});
			this.locationSource.setLocationCallback(new LocationCallback() {
				@Override
				public void onLocationChanged(GpsFix fix) {
					forwardLocation(LocationController.this, fix);
				}
			});

			this.locationSource.start(route);
		}
	}

	/**
	 * Returns null for unknown types; start then runs with a watchdog but no source.
	 */
	private LocationSource createLocationSource(int type) {
		switch (type) {
			case 0:
				return new DefaultLocationSource();
			case 1:
				return new SimulateGpsProvider();
		}
		return null;
	}

	/**
	 * Tries the cached fix first, then the source's last location, then a fix built from the
	 * route. Whichever is found is cached, and the next handled fix replaces it.
	 */
	public GpsFix getLocation() {
		if (this.cachedLocation == null) {
			if (this.locationSource != null) {
				this.cachedLocation = this.locationSource.getLastLocation();
			}
		}
		if (this.cachedLocation == null) {
			this.cachedLocation = GpsFix.fromRoute(route);
		}
		return cachedLocation;
	}

	public void onLocationChanged(GpsFix fix) {
		handleLocation(fix);
	}

	/**
	 * These static forwarders let the anonymous callbacks in start reach private members.
	 */
	public static void forwardLocation(LocationController locationController, GpsFix fix) {
		locationController.handleLocation(fix);
	}

	public static void forwardGpsStatus(LocationController locationController, int state) {
		locationController.updateGpsStatus(state);
	}

	public static boolean isStopped(LocationController loationController) {
		return loationController.stopped;
	}

	public static LocationListener2 getListener(LocationController loationController) {
		return loationController.listener;
	}
}
