// Stand-in for the location SDK's dead-reckoning module interface.
package c.t.m.location;

public interface VdrModule {
    void start();

    void feed(SensorInfo s);

    /** [time, lat, lon, alt, accuracy, speed, bearing, status], or null without output. */
    double[] getOutput();

    void reset();

    void shutdown();
}
