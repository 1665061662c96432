// Stand-in for XPopup's OnSelectListener under the obfuscated name the app's code uses (XPopup is
// not served on Maven Central): a(position, text) reports the chosen list entry.
package m.v.b.e;

public interface c_2 {
    void a(int position, String text);
}
