package core.mvvm.common.base;

import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.MvvmFragment;

/** Shows the loading overlay while the view model is loading. */
public class FragmentLoadingObserver implements Observer<Boolean> {
    public final MvvmFragment fragment;

    public FragmentLoadingObserver(MvvmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean value) {
        LoadingViews.show(fragment.transLoadingStub, Boolean.TRUE.equals(value));
    }
}
