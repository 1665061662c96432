/*
 * Click handler that switches the fragment back to its main view. It shows the main scroll view
 * and sets the future one to GONE, so the future view takes no layout space.
 */
package app.weather.task.ry;

import android.view.View;

import com.calsalix.weatherlib.ry.SVWeatherFragmentRyOneBlack;

public final class RyOneMainTabListener implements View.OnClickListener {

    public final SVWeatherFragmentRyOneBlack fragment;

    public RyOneMainTabListener(SVWeatherFragmentRyOneBlack fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.scrollViewMain.setVisibility(View.VISIBLE);
        fragment.scrollViewFuture.setVisibility(View.GONE);
    }
}
