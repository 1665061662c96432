/*
 * Clears the search place screen's input field on click; it throws if the binding is already null.
 */
package app.home.listener

import android.view.View
import com.calsalix.wxsjdh.ui.home.SearchPlaceActivity

class SearchClearClickListener(private val activity: SearchPlaceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding!!.searchInputEdit.setText("")
    }
}
