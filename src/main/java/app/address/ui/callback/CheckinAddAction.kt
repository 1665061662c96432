/*
 * Turns a (day, text) callback into a new check-in that is added through the activity's view
 * model.
 */
package app.address.ui.callback

import app.db.dao.CheckinEntity
import com.calsalix.wxsjdh.ui.tool.CheckInActivity

class CheckinAddAction(private val activity: CheckInActivity) :
    (Int, String) -> Unit {

    override fun invoke(day: Int, text: String) {
        // Constructor order is text, day, 0, the current epoch-millisecond time, then 0.
        activity.viewModel.add(
            CheckinEntity(
                text,
                day,
                0,
                System.currentTimeMillis(),
                0
            )
        )
    }
}
