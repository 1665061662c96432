// Stand-in for the tagged binary serialization runtime: the displayer that writes a struct's
// fields as text, one "name: value" line each (display) or values joined by "|" (simple forms).
package m.x.b.a;

import java.util.Collection;

public class c_2 {
    private final StringBuilder sb;
    private final int level;

    public c_2(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    private c_2 line(String name, Object value) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (name != null) {
            sb.append(name).append(": ");
        }
        sb.append(value).append('\n');
        return this;
    }

    private c_2 simple(Object value, boolean more) {
        sb.append(value);
        if (more) {
            sb.append('|');
        }
        return this;
    }

    public c_2 c(double v, String name) { return line(name, v); }

    public c_2 d(float v, String name) { return line(name, v); }

    public c_2 e(int v, String name) { return line(name, v); }

    public c_2 f(long v, String name) { return line(name, v); }

    public c_2 g(h_2 v, String name) {
        if (v == null) {
            return line(name, "null");
        }
        line(name, "{");
        v.display(sb, level + 1);
        return line(null, "}");
    }

    public c_2 i(String v, String name) { return line(name, v); }

    public c_2 j(Collection<?> v, String name) {
        if (v == null) {
            return line(name, "null");
        }
        line(name, v.size() + ", [");
        c_2 inner = new c_2(sb, level + 1);
        for (Object item : v) {
            if (item instanceof h_2) {
                inner.g((h_2) item, null);
            } else {
                inner.line(null, item);
            }
        }
        return line(null, "]");
    }

    public c_2 m(boolean v, String name) { return line(name, v ? 'T' : 'F'); }

    public c_2 r(int v, boolean more) { return simple(v, more); }

    public c_2 s(long v, boolean more) { return simple(v, more); }

    public c_2 t(h_2 v, boolean more) {
        if (v == null) {
            return simple("null", more);
        }
        sb.append('{');
        v.displaySimple(sb, level + 1);
        sb.append('}');
        return simple("", more);
    }

    public c_2 v(String v, boolean more) { return simple(v, more); }

    public c_2 w(Collection<?> v, boolean more) {
        if (v == null) {
            return simple("null", more);
        }
        sb.append('[');
        c_2 inner = new c_2(sb, level + 1);
        int i = 0;
        for (Object item : v) {
            boolean notLast = ++i < v.size();
            if (item instanceof h_2) {
                inner.t((h_2) item, notLast);
            } else {
                inner.simple(item, notLast);
            }
        }
        sb.append(']');
        return simple("", more);
    }

    public c_2 z(boolean v, boolean more) { return simple(v ? 'T' : 'F', more); }
}
