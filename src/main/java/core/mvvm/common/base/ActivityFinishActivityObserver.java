/*
 * Finishes the held activity each time the observed Void event is emitted.
 */
package core.mvvm.common.base;

import androidx.lifecycle.Observer;

import com.calsalix.basemvvm.base.MvvmActivity;

/** Closes the page. */
public class ActivityFinishActivityObserver implements Observer<Void> {
    public final MvvmActivity activity;

    public ActivityFinishActivityObserver(MvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void value) {
        // The value is never read, so any emission closes the page.
        activity.finish();
    }
}
