// Stand-in for the location SDK's event reporter.
package c.t.m.location;

public interface Reporter {
    void report(String event, String value);
}
