package core.mvvm.common.base;

import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.MvvmActivity;

/** Observes the fragment-switch event (which no view model of the app posts). */
public class ActivitySwitchFragmentObserver implements Observer<SwitchType> {
    public final MvvmActivity activity;

    public ActivitySwitchFragmentObserver(MvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(SwitchType value) {
        // No page of the app switches fragments through its view model; nothing posts this event.
    }
}
