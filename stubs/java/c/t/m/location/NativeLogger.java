// Stand-in for the location SDK's native log sink (a JNI library). The library is not
// available: lines go to the logger's record channel; started as a source it does nothing.
package c.t.m.location;

public class NativeLogger extends BaseLooperTask {
    public static void write(String tag, String line) {
        Logger.record(tag, line);
    }
}
