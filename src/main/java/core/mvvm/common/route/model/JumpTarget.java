package core.mvvm.common.route.model;

import android.os.Bundle;

/** A page to open, with its extras. */
public class JumpTarget {
    public final Class<?> target;
    public final Bundle bundle;

    public JumpTarget(Class<?> target, Bundle bundle) {
        this.target = target;
        this.bundle = bundle;
    }
}
