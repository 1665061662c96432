/*
 * On click, returns the string given at construction under the "data" extra with RESULT_OK and
 * closes the city screen.
 */
package app.cost.city

import android.app.Activity
import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.cost.CityActivity

class CityReturnClickListener(private val data: String, private val activity: CityActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent()
        intent.putExtra("data", data)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
