/*
 * Click listener that dismisses the given PhotoSelectTypeDialog, whichever view was clicked.
 */
package app.dialog

import android.view.View
import com.wpf.tools.dialog.PhotoSelectTypeDialog

class PhotoDialogCancelListener(private val dialog: PhotoSelectTypeDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }

}
