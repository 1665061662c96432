// Stand-in for the tagged binary serialization runtime: the writer. Own format: each field is
// its tag (unsigned varint), a type byte and a payload. Types: 0 integer (8 bytes), 1 float,
// 2 double, 3 string (length + bytes), 4 struct (length + fields), 5 list (count + elements, each
// a type byte and a payload), 6 bytes (length + bytes). Multi-byte values are big-endian.
package m.x.b.a;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

public class f_2 {
    static final int INT = 0, FLOAT = 1, DOUBLE = 2, STRING = 3, STRUCT = 4, LIST = 5, BYTES = 6;

    /** Character set of strings. */
    public String b = "UTF-8";

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    private void head(int tag, int type) {
        try {
            int t = tag;
            while ((t & ~0x7f) != 0) {
                out.writeByte((t & 0x7f) | 0x80);
                t >>>= 7;
            }
            out.writeByte(t);
            out.writeByte(type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void c(byte v, int tag) {
        g(v, tag);
    }

    public void d(double v, int tag) {
        head(tag, DOUBLE);
        value(DOUBLE, v);
    }

    public void e(float v, int tag) {
        head(tag, FLOAT);
        value(FLOAT, v);
    }

    public void f(int v, int tag) {
        g(v, tag);
    }

    public void g(long v, int tag) {
        head(tag, INT);
        value(INT, v);
    }

    public void h(h_2 v, int tag) {
        head(tag, STRUCT);
        value(STRUCT, v);
    }

    public void j(String v, int tag) {
        head(tag, STRING);
        value(STRING, v);
    }

    public void k(Collection<?> v, int tag) {
        head(tag, LIST);
        value(LIST, v);
    }

    public void l(byte[] v, int tag) {
        head(tag, BYTES);
        value(BYTES, v);
    }

    public void m(short v, int tag) {
        g(v, tag);
    }

    public void n(boolean v, int tag) {
        g(v ? 1 : 0, tag);
    }

    static int typeOf(Object v) {
        if (v instanceof Float) return FLOAT;
        if (v instanceof Double) return DOUBLE;
        if (v instanceof Number || v instanceof Boolean) return INT;
        if (v instanceof String) return STRING;
        if (v instanceof h_2) return STRUCT;
        if (v instanceof Collection) return LIST;
        if (v instanceof byte[]) return BYTES;
        throw new IllegalArgumentException("cannot write " + (v == null ? "null" : v.getClass().getName()));
    }

    private void value(int type, Object v) {
        try {
            switch (type) {
                case INT:
                    out.writeLong(v instanceof Boolean ? (((Boolean) v) ? 1 : 0) : ((Number) v).longValue());
                    break;
                case FLOAT:
                    out.writeFloat(((Number) v).floatValue());
                    break;
                case DOUBLE:
                    out.writeDouble(((Number) v).doubleValue());
                    break;
                case STRING:
                    blob(((String) v).getBytes(b == null ? "UTF-8" : b));
                    break;
                case STRUCT:
                    f_2 inner = new f_2();
                    inner.b = b;
                    ((h_2) v).writeTo(inner);
                    blob(inner.toByteArray());
                    break;
                case LIST:
                    Collection<?> list = (Collection<?>) v;
                    out.writeInt(list.size());
                    for (Object item : list) {
                        int t = typeOf(item);
                        out.writeByte(t);
                        value(t, item);
                    }
                    break;
                default:
                    blob((byte[]) v);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void blob(byte[] data) throws IOException {
        out.writeInt(data.length);
        out.write(data);
    }
}
