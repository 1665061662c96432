package app.cost.city

import com.calsalix.wxsjdh.ui.cost.OilActivity

/**
 * Action that calls [OilActivity.requestLocation].
 *  @param activity the parent activity
 */
class OilActivityRefreshAction(
    private val activity: OilActivity
) : () -> Unit {

    /**
     * Same effect as OilActivityReloadAction: both only call requestLocation.
     */
    override fun invoke() {
        activity.requestLocation()
    }
}
