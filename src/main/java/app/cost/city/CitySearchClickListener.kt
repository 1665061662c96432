/*
 * Shows the city screen's suggestions each time the search view is clicked.
 */
package app.cost.city

import android.view.View
import com.calsalix.wxsjdh.ui.cost.CityActivity

class CitySearchClickListener(private val activity: CityActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showSuggestions()
    }
}
