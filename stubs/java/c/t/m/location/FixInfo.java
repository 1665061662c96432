// Stand-in for the location SDK's fix/sensor sample type handed to its providers.
package c.t.m.location;

public interface FixInfo {
    long getTimeMs();
}
