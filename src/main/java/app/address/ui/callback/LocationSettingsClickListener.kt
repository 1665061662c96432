/*
 * Dialog button listener that opens the system location source settings from the address detail
 * activity, ignoring which dialog or button fired.
 */
package app.address.ui.callback

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.calsalix.wxsjdh.ui.tool.AddressDetailActivity

class LocationSettingsClickListener(private val activity: AddressDetailActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val action = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivity(action)
    }
}
