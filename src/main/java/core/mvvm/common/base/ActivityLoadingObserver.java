package core.mvvm.common.base;

import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.MvvmActivity;

/** Shows the loading overlay while the view model is loading. */
public class ActivityLoadingObserver implements Observer<Boolean> {
    public final MvvmActivity activity;

    public ActivityLoadingObserver(MvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean value) {
        LoadingViews.show(activity.transLoadingStub, Boolean.TRUE.equals(value));
    }
}
