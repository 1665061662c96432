/*
 * Opens InfoActivity with the Intent extra "id" set to 0. The One and Two listeners differ only in
 * passing 1 and 2 under that same key.
 */
package app.address.ui.callback

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.tool.InfoActivity
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class InfoZeroClickListener(val toolFragment: ToolFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        toolFragment.startActivity(
            Intent(
                toolFragment.requireContext(),
                InfoActivity::class.java
            ).apply {
                putExtra("id", 0)
            }
        )
    }
}
