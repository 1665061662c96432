/*
 * Click handler that pops the back stack of the fragment's manager. It does nothing when the
 * fragment has no manager, for example when it is not attached.
 */
package app.weather.task.ry;

import android.view.View;

import com.calsalix.weatherlib.ry.SVWeatherFragmentRyTwoBlack;

public final class RyTwoBackListener implements View.OnClickListener {

    public final SVWeatherFragmentRyTwoBlack fragment;

    public RyTwoBackListener(SVWeatherFragmentRyTwoBlack fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.getFragmentManager() != null) {
            fragment.getFragmentManager().popBackStack();
        }
    }
}
