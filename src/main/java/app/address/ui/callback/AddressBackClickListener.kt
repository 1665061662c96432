/*
 * Click handler that closes the address list screen by finishing its activity.
 */
package app.address.ui.callback

import android.view.View
import com.calsalix.wxsjdh.ui.tool.AddressActivity

class AddressBackClickListener(private val activity: AddressActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
