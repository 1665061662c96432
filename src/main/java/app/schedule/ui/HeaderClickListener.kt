/*
 * Click listener that invokes the header's onAdd callback, if one is set, on any click.
 */
package app.schedule.ui

import android.view.View
import com.calsalix.wxsjdh.widget.ScheduleHeaderView

class HeaderClickListener(private val header: ScheduleHeaderView) : View.OnClickListener {
    override fun onClick(v: View) {
        header.onAdd?.invoke()
    }

}
