/*
 * On click, passes its fixed position to the fragment's onItemClick; a null callback does nothing.
 */
package app.widget.listener

import android.view.View
import com.wpf.tools.widgets.LeadViewFragment

class LeadViewClickListener(private val fragment: LeadViewFragment, private val position: Int): View.OnClickListener{

    override fun onClick(v: View?) {
        fragment.onItemClick?.invoke(position)
    }
}
