/*
 * Finishes FeeActivity when the bound view is clicked.
 */
package app.cost.city

import android.view.View
import com.calsalix.wxsjdh.ui.cost.FeeActivity

class FeeCloseListener(private val activity: FeeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }

}
