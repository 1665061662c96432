/*
 * Opens CheckInActivity through the fragment's permissionLauncher rather than startActivity, using
 * the fragment's context for the Intent.
 */
package app.address.ui.callback

import android.content.Intent
import android.view.View
import com.calsalix.wxsjdh.ui.tool.CheckInActivity
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class CheckInClickListener(val toolFragment: ToolFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        toolFragment.permissionLauncher.launch(
            Intent(
                toolFragment.requireContext(),
                CheckInActivity::class.java
            )
        )
    }
}
