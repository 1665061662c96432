/*
 * Opens InfoActivity from the tool fragment on click and passes the integer 3 under the extra key
 * id.
 */
package app.address.ui.callback

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.tool.InfoActivity
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class ToolInfoClickListener(private val fragment: ToolFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    val i = Intent(fragment.requireContext(), InfoActivity::class.java)
    i.putExtra("id", 3)
    fragment.startActivity(i)
  }
}
