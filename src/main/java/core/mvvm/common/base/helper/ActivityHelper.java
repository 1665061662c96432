package core.mvvm.common.base.helper;

import com.calsalix.basemvvm.base.BaseActivity;

/** Holds the activity it was made for. */
public class ActivityHelper {
    public final BaseActivity activity;

    public ActivityHelper(BaseActivity activity) {
        this.activity = activity;
    }
}
