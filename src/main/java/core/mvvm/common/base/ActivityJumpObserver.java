/*
 * Starts the page named by each emitted JumpTarget, passing along its bundle.
 */
package core.mvvm.common.base;

import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.MvvmActivity;

import core.mvvm.common.route.model.JumpTarget;

/** Opens the target page. */
public class ActivityJumpObserver implements Observer<JumpTarget> {
    public final MvvmActivity activity;

    public ActivityJumpObserver(MvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(JumpTarget value) {
        // value is dereferenced, so an emitted JumpTarget must not be null; the third argument is
        // always 0.
        activity.startActivity(value.target, value.bundle, 0);
    }
}
