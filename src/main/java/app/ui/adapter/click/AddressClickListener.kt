/*
 * Click handler bound to one AddressBean that passes it to the adapter's oncall when its view is
 * tapped.
 */
package app.ui.adapter.click

import android.view.View
import com.calsalix.wxsjdh.adapter.AddressAdapter
import com.calsalix.wxsjdh.database.AddressBean

class AddressClickListener(val adapter: AddressAdapter, val bean: AddressBean) : View.OnClickListener {


    override fun onClick(view: View) {
        adapter.oncall(bean)
    }

}
