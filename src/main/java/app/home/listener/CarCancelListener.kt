/*
 * Closes the car consumption screen on click by finishing the activity.
 */
package app.home.listener

import android.view.View
import com.calsalix.wxsjdh.ui.home.CarActivity

class CarCancelListener(private val activity: CarActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
