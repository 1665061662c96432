/*
 * Calls the held activity's onBackPressed each time the observed Void event is emitted.
 */
package core.mvvm.common.base;

import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.MvvmActivity;

/** Goes back. */
public class ActivityBackPressObserver implements Observer<Void> {
    public final MvvmActivity activity;

    public ActivityBackPressObserver(MvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void value) {
        // Runs once per emission; the value is never read.
        activity.onBackPressed();
    }
}
