/*
 * Click handler that switches the fragment to its future view. It shows the future scroll view and
 * sets the main one to GONE, so the main view takes no layout space.
 */
package app.weather.task.ry;

import android.view.View;

import com.calsalix.weatherlib.ry.SVWeatherFragmentRyOneBlack;

public final class RyOneFutureTabListener implements View.OnClickListener {

    public final SVWeatherFragmentRyOneBlack fragment;

    public RyOneFutureTabListener(SVWeatherFragmentRyOneBlack fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.scrollViewFuture.setVisibility(View.VISIBLE);
        fragment.scrollViewMain.setVisibility(View.GONE);
    }
}
