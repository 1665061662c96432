// Stand-in for the tagged binary serialization runtime: the reader of the format f_2 writes. A
// field is looked up by its tag; an absent optional field leaves the value passed in (or null).
package m.x.b.a;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class e_2 {

    /** Character set of strings. */
    public String b = "UTF-8";

    private final ByteBuffer buf;

    public e_2(byte[] data) {
        this.buf = ByteBuffer.wrap(data == null ? new byte[0] : data);
    }

    /** Moves to the payload of the field with this tag and returns its type, or -1 if absent. */
    private int seek(int tag, boolean required) {
        buf.position(0);
        try {
            while (buf.hasRemaining()) {
                int t = 0;
                int shift = 0;
                int b0;
                do {
                    b0 = buf.get() & 0xff;
                    t |= (b0 & 0x7f) << shift;
                    shift += 7;
                } while ((b0 & 0x80) != 0);
                int type = buf.get();
                if (t == tag) {
                    return type;
                }
                skip(type);
            }
        } catch (BufferUnderflowException e) {
            throw new IllegalStateException("truncated data before tag " + tag, e);
        }
        if (required) {
            throw new IllegalStateException("required field " + tag + " missing");
        }
        return -1;
    }

    private void skip(int type) {
        switch (type) {
            case f_2.INT:
            case f_2.DOUBLE:
                buf.position(buf.position() + 8);
                break;
            case f_2.FLOAT:
                buf.position(buf.position() + 4);
                break;
            case f_2.LIST:
                int n = buf.getInt();
                for (int i = 0; i < n; i++) {
                    skip(buf.get());
                }
                break;
            default:
                int len = buf.getInt();
                buf.position(buf.position() + len);
        }
    }

    private byte[] blob() {
        byte[] data = new byte[buf.getInt()];
        buf.get(data);
        return data;
    }

    private Object value(int type, Object template) {
        switch (type) {
            case f_2.INT:
                return buf.getLong();
            case f_2.FLOAT:
                return buf.getFloat();
            case f_2.DOUBLE:
                return buf.getDouble();
            case f_2.STRING:
                return h_2.decode(blob(), b);
            case f_2.STRUCT:
                byte[] data = blob();
                if (!(template instanceof h_2)) {
                    return null;
                }
                h_2 s = h_2.newOf((h_2) template);
                e_2 inner = new e_2(data);
                inner.b = b;
                s.readFrom(inner);
                return s;
            case f_2.LIST:
                int n = buf.getInt();
                Object itemTemplate = template instanceof List && !((List<?>) template).isEmpty()
                        ? ((List<?>) template).get(0) : null;
                ArrayList<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    int t = buf.get();
                    Object v = value(t, itemTemplate);
                    list.add(t == f_2.INT ? narrow((Long) v, itemTemplate) : v);
                }
                return list;
            case f_2.BYTES:
                return blob();
            default:
                throw new IllegalStateException("unknown type " + type);
        }
    }

    private static Object narrow(long v, Object template) {
        if (template instanceof Long) return v;
        if (template instanceof Short) return (short) v;
        if (template instanceof Byte) return (byte) v;
        if (template instanceof Boolean) return v != 0;
        return (int) v;
    }

    private Number number(int tag, boolean required) {
        int type = seek(tag, required);
        if (type < 0) {
            return null;
        }
        if (type != f_2.INT && type != f_2.FLOAT && type != f_2.DOUBLE) {
            throw new IllegalStateException("tag " + tag + " is not a number");
        }
        return (Number) value(type, null);
    }

    public double c(double v, int tag, boolean required) {
        Number n = number(tag, required);
        return n == null ? v : n.doubleValue();
    }

    public float d(float v, int tag, boolean required) {
        Number n = number(tag, required);
        return n == null ? v : n.floatValue();
    }

    public int e(int v, int tag, boolean required) {
        Number n = number(tag, required);
        return n == null ? v : n.intValue();
    }

    public long f(long v, int tag, boolean required) {
        Number n = number(tag, required);
        return n == null ? v : n.longValue();
    }

    public short k(short v, int tag, boolean required) {
        Number n = number(tag, required);
        return n == null ? v : n.shortValue();
    }

    public byte l(byte v, int tag, boolean required) {
        Number n = number(tag, required);
        return n == null ? v : n.byteValue();
    }

    public h_2 g(h_2 template, int tag, boolean required) {
        int type = seek(tag, required);
        return type < 0 ? null : (h_2) value(type, template);
    }

    public Object h(Object template, int tag, boolean required) {
        int type = seek(tag, required);
        return type < 0 ? null : value(type, template);
    }

    public boolean j(int tag, boolean required) {
        Number n = number(tag, required);
        return n != null && n.longValue() != 0;
    }

    public byte[] m(int tag, boolean required) {
        int type = seek(tag, required);
        return type < 0 ? null : (byte[]) value(type, null);
    }

    public String n(int tag, boolean required) {
        int type = seek(tag, required);
        return type < 0 ? null : (String) value(type, null);
    }
}
