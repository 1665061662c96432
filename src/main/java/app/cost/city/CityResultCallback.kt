/*
 * Hands the chosen city back to the caller under the "data" extra with RESULT_OK, then closes the
 * city screen; position is unused.
 */
package app.cost.city

import android.app.Activity
import android.content.Intent
import app.widget.CityPickListener
import com.calsalix.wxsjdh.ui.cost.CityActivity

class CityResultCallback(private val activity: CityActivity) : CityPickListener {
    override fun onCityChosen(position: Int, city: String) {
        val intent = Intent()
        intent.putExtra("data", city)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
