// Stand-in for the location SDK's native dead-reckoning module (sensor log + engine). The native
// engine is not available: samples only go to the native-log stand-in, and there is no output.
package c.t.m.location;

public class SensorLogger implements VdrModule {
    @Override
    public void start() {
    }

    @Override
    public void feed(SensorInfo s) {
        if (NavConfig.options.isAllowLogVdrSensor()) {
            NativeLogger.write("VDR_IN", s.toEncodedString());
        }
    }

    @Override
    public double[] getOutput() {
        return null;
    }

    @Override
    public void reset() {
    }

    @Override
    public void shutdown() {
    }
}
