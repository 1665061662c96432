/*
 * Click handler that opens the address detail screen and passes the activity's current addresses
 * to it under the "list" extra.
 */
package app.address.ui.callback

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.calsalix.wxsjdh.ui.tool.AddressActivity
import com.calsalix.wxsjdh.ui.tool.AddressDetailActivity

class AddressAddClickListener(private val activity: AddressActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(activity, AddressDetailActivity::class.java)
        // The ArrayList constructor copies the current elements into a new list that the extra can
        // hold.
        intent.putParcelableArrayListExtra("list", ArrayList<Parcelable>(activity.addresses))
        activity.startActivity(intent)
    }
}
