// Stand-in for the tagged binary serialization runtime the route-search protocol structs extend
// (struct base). Own small encoder/decoder: see f_2 for the wire format.
package m.x.b.a;

import java.io.UnsupportedEncodingException;

public abstract class h_2 {

    public abstract void readFrom(e_2 in);

    public abstract void writeTo(f_2 out);

    public void display(StringBuilder sb, int level) {
    }

    public void displaySimple(StringBuilder sb, int level) {
    }

    public String className() {
        return getClass().getName();
    }

    public byte[] toByteArray(String encoding) {
        f_2 out = new f_2();
        out.b = encoding;
        writeTo(out);
        return out.toByteArray();
    }

    public byte[] toByteArray() {
        return toByteArray("UTF-8");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        display(sb, 0);
        return sb.toString();
    }

    static h_2 newOf(h_2 template) {
        try {
            return template.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + template.getClass().getName(), e);
        }
    }

    static String decode(byte[] bytes, String encoding) {
        try {
            return new String(bytes, encoding == null ? "UTF-8" : encoding);
        } catch (UnsupportedEncodingException e) {
            return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
