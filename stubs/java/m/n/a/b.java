// Stand-in for CalendarView's day type (com.haibin.calendarview.Calendar) under the obfuscated name
// the app's code uses (CalendarView is not served on Maven Central): d year, e month (1-12), f day,
// g weekend, h today, i lunar text (empty: not computed here), j scheme text, p in the shown month.
// Its key (toString) is yyyyMMdd, as setSchemeDate expects.
package m.n.a;

import java.util.Locale;

public class b {
    public int d;
    public int e;
    public int f;
    public boolean g;
    public boolean h;
    public String i = "";
    public String j;
    public boolean p;

    public int getYear() {
        return d;
    }

    public int getMonth() {
        return e;
    }

    public int getDay() {
        return f;
    }

    public String getScheme() {
        return j;
    }

    public boolean hasScheme() {
        return j != null && !j.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b && ((b) o).d == d && ((b) o).e == e && ((b) o).f == f;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", d, e, f);
    }
}
