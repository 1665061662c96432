/*
 * Forwards the bound search result to the adapter's onItemSelected callback when tapped. It does
 * nothing if no callback is set, and the view argument may be null and is unused.
 */
package app.ui.adapter.click

import android.view.View
import com.calsalix.wxsjdh.adapter.SearchAddressAdapter
import com.tencent.lbssearch.`object`.result.SearchResultObject

class SearchResultClickListener(
    val adapter: SearchAddressAdapter,
    val bean: SearchResultObject.SearchResultData) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.onItemSelected?.invoke(bean)
    }
}
