/*
 * Click handler that runs searchPlace with the search input text.
 */
package app.home.listener

import com.calsalix.wxsjdh.ui.home.SearchPlaceActivity
import util.ToastUtil

class SearchSubmitClickListener(private val activity: SearchPlaceActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val keyword = activity.binding!!.searchInputEdit.text.toString()
        // Only empty text is stopped with a prompt toast; whitespace-only text still gets
        // searched.
        if (keyword.isEmpty()) {
            ToastUtil.showToast(activity, "请输入搜索内容")
            return
        }
        activity.searchPlace(keyword)
    }
}
