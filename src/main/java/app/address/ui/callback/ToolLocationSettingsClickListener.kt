/*
 * Dialog button handler. Whichever button was pressed, it opens the system location source
 * settings screen from the fragment.
 */
package app.address.ui.callback

import android.content.DialogInterface
import android.content.Intent
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class ToolLocationSettingsClickListener(val toolFragment: ToolFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        toolFragment.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
