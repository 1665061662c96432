/*
 * Finishes the held activity on every Boolean emission.
 */
package core.mvvm.common.base;

import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.MvvmActivity;

/** Closes the page. */
public class ActivityFinishObserver implements Observer<Boolean> {
    public final MvvmActivity activity;

    public ActivityFinishObserver(MvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean value) {
        // The value is ignored, so false finishes the page just as true does.
        activity.finish();
    }
}
