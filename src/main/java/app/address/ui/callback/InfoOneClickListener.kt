/*
 * Opens InfoActivity with the Intent extra "id" set to 1. InfoZeroClickListener and
 * InfoTwoClickListener are identical except that they pass 0 and 2.
 */
package app.address.ui.callback

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.tool.InfoActivity
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class InfoOneClickListener(val toolFragment: ToolFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        toolFragment.startActivity(
            Intent(
                toolFragment.requireContext(),
                InfoActivity::class.java
            ).apply {
                putExtra("id", 1)
            }
        )
    }
}
