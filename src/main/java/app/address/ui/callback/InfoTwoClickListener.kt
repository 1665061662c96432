/*
 * Opens InfoActivity with the Intent extra "id" set to 2. The Zero and One listeners differ only
 * in passing 0 and 1 under that same key.
 */
package app.address.ui.callback

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.tool.InfoActivity
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class InfoTwoClickListener(val toolFragment: ToolFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        toolFragment.startActivity(
            Intent(
                toolFragment.requireContext(),
                InfoActivity::class.java
            ).apply {
                putExtra("id", 2)
            }
        )
    }
}
