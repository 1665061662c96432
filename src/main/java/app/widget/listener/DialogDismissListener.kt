/*
 * Click listener that dismisses its TimePickerDialog, whichever view was clicked.
 */
package app.widget.listener

import android.view.View
import com.wpf.tools.widgets.TimePickerDialog

class DialogDismissListener(private val dialog: TimePickerDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
