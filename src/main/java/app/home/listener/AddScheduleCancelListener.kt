/*
 * Closes the add-schedule screen on click by finishing the activity, without saving anything.
 */
package app.home.listener

import android.view.View
import com.calsalix.wxsjdh.ui.home.AddScheduleActivity

class AddScheduleCancelListener(private val activity: AddScheduleActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
