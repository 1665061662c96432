// Stand-in for the location SDK's base of timed samples: the sample time in ms.
package c.t.m.location;

public abstract class BaseDataInfo implements FixInfo {
    protected long mTimeMs;

    @Override
    public long getTimeMs() {
        return mTimeMs;
    }
}
