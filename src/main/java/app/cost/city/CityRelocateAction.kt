/*
 * Adapts a no-argument callback to CityActivity's location request.
 */
package app.cost.city

import com.calsalix.wxsjdh.ui.cost.CityActivity

class CityRelocateAction(private val activity: CityActivity) : Function0<Unit> {

    override fun invoke() {
        activity.requestLocation()
    }
}
