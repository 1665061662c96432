package core.mvvm.common.base;

/** Which fragment a page switches to. */
public class SwitchType {
    public final int index;

    public SwitchType(int index) {
        this.index = index;
    }
}
