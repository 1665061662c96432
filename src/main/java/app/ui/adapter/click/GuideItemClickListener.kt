/*
 * On click, passes the position captured at bind time to the adapter's pageListener, and does
 * nothing when pageListener is null.
 */
package app.ui.adapter.click

import android.view.View
import com.calsalix.wxsjdh.adapter.GuideAdapter

class GuideItemClickListener(val adapter: GuideAdapter, val position: Int) : View.OnClickListener {


    override fun onClick(view: View) {
        adapter.pageListener?.invoke(position)
    }

}
