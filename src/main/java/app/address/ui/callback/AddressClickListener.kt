/*
 * Click handler. When the HHADSDK reward-ad switch is on, it shows an UnlockDialog whose action is
 * LocationMarkAdAction. Otherwise it opens AddressActivity directly from the fragment.
 */
package app.address.ui.callback

import android.content.Intent
import android.view.View
import com.hhjz.adlib.HHADSDK
import com.calsalix.wxsjdh.dialog.UnlockDialog
import com.calsalix.wxsjdh.ui.tool.AddressActivity
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class AddressClickListener(val toolFragment: ToolFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (HHADSDK.getRewardAdSwitch(toolFragment.requireContext())) {
            UnlockDialog(toolFragment.requireContext())
                .show("观看视频可免费查看！", LocationMarkAdAction(toolFragment))
        } else {
            toolFragment.startActivity(Intent(toolFragment.requireContext(), AddressActivity::class.java))
        }
    }
}
