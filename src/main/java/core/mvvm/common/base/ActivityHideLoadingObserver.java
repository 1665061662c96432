/*
 * Hides the held activity's two loading stubs on every Boolean emission.
 */
package core.mvvm.common.base;

import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.MvvmActivity;

/** Hides both loading views. */
public class ActivityHideLoadingObserver implements Observer<Boolean> {
    public final MvvmActivity activity;

    public ActivityHideLoadingObserver(MvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean value) {
        // Both calls pass false whatever the value, so even a true emission hides initLoadingStub
        // and transLoadingStub.
        LoadingViews.show(activity.initLoadingStub, false);
        LoadingViews.show(activity.transLoadingStub, false);
    }
}
