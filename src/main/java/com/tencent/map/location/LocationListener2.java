/*
 * Callbacks a location controller delivers to its client: fixes, signal strength, GPS status and
 * watchdog events.
 */
package com.tencent.map.location;

public interface LocationListener2 {
	void onLocation(GpsFix gpsFix);

	void onGpsRssiChanged(int rssi);

	void onGpsEvent(int event);

	void onGpsOpened();

	void onGpsClosed();

	void onGpsAvailabilityChanged(boolean available);

	void onGpsStatusChanged(int status);

	void onGpsWeakNotify();
}
