// Stand-in for the location SDK's listener of sensor/fix samples (a provider that fuses them).
package c.t.m.location;

public interface SensorDataListener {
    String getTag();

    void onSensorData(FixInfo data);

    void start();

    void stop();
}
