package core.mvvm.common.base;

import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.MvvmActivity;

import java.util.Map;

/** Observes the event-parameter event (which no view model of the app posts). */
public class ActivityEventParamsObserver implements Observer<Map<String, Object>> {
    public final MvvmActivity activity;

    public ActivityEventParamsObserver(MvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Map<String, Object> value) {
        // No page of the app reads event parameters; nothing posts this event.
    }
}
