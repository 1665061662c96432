/*
 * Click handler that closes the address detail screen by finishing its activity.
 */
package app.address.ui.callback

import android.view.View
import com.calsalix.wxsjdh.ui.tool.AddressDetailActivity

class AddressDetailBackClickListener(private val activity: AddressDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
