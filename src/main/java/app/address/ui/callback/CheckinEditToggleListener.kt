/*
 * Toggles edit mode on the check-in screen. The tvEdit selected state is the only store of the
 * flag, its label switches between the exit-edit and edit texts, and all three section adapters
 * receive the same flag and a full redraw.
 */
package app.address.ui.callback

import android.view.View
import com.calsalix.wxsjdh.ui.tool.CheckInActivity

class CheckinEditToggleListener(private val activity: CheckInActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    // The state is flipped first and then read back, so the label and the adapters always match
    // the view's new state.
    activity.binding.tvEdit.isSelected = !activity.binding.tvEdit.isSelected
    val editMode = activity.binding.tvEdit.isSelected
    if (editMode) {
      activity.binding.tvEdit.text = "退出编辑"
    } else {
      activity.binding.tvEdit.text = "编辑"
    }
    activity.firstAdapter.editMode = editMode
    activity.firstAdapter.notifyDataSetChanged()
    activity.secondAdapter.editMode = editMode
    activity.secondAdapter.notifyDataSetChanged()
    activity.thirdAdapter.editMode = editMode
    activity.thirdAdapter.notifyDataSetChanged()
  }
}
