/*
 * Dismisses the held PhotoSelectTypeDialog on any click and ignores which view fired.
 */
package app.dialog

import android.view.View
import com.wpf.tools.dialog.PhotoSelectTypeDialog

class PhotoDialogDismissListener(private val dialog: PhotoSelectTypeDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }

}
