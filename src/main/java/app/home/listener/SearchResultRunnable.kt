/*
 * Applies a Tencent place-search result to the search screen. On a non-empty result it refills the
 * activity's shared searchResults list and shows the list; otherwise it shows the title text and
 * hides the list. The adapter is created lazily on the first success and bound to that same list,
 * so later runs only call notifyDataSetChanged. It touches views, so it must run on the UI thread.
 */
package app.home.listener

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsalix.wxsjdh.adapter.SearchAddressAdapter
import com.calsalix.wxsjdh.ui.home.SearchPlaceActivity
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.`object`.result.SearchResultObject

/**
 * 搜索结果处理任务 - 更新UI以处理搜索结果
 * 该Runnable接收搜索结果数据，并更新UI以展示搜索结果
 */
class SearchResultRunnable(
    private val result: SearchResultObject, // 搜索结果数据
    private val response: BaseObject, // 响应对象
    private val activity: SearchPlaceActivity // 搜索结果展示Activity
) : Runnable {
    /**
     * response is cast to SearchResultObject before its data is read, and both result.data and
     * response.data must be non-empty.
     */
    override fun run() {
        // 判断搜索结果是否有效
        if (result.data != null && result.data.size > 0 && (response as SearchResultObject).data.size > 0) {
            // 结果有效，显示搜索结果列表
            activity.searchResults.clear() // 清空旧结果
            activity.searchResults.addAll(response.data) // 添加新结果
            activity.binding!!.searchResultList.visibility = View.VISIBLE // 显示结果列表
            activity.binding!!.searchTitleText.visibility = View.GONE // 隐藏标题文本
            // The adapter wraps activity.searchResults itself, so refilling that list in place is
            // what later runs display.
            if (activity.adapter == null) {
                // 初始化适配器
                val searchAdapter = SearchAddressAdapter(activity, activity.searchResults)
                searchAdapter.onItemSelected = SearchPlaceResultCallback(activity)
                activity.adapter = searchAdapter
                activity.binding!!.searchResultList.setLayoutManager(
                    LinearLayoutManager(
                        activity,
                        LinearLayoutManager.VERTICAL, false
                    )
                )
                activity.binding!!.searchResultList.setAdapter(activity.adapter)
            } else {
                // 通知适配器数据变更
                activity.adapter!!.notifyDataSetChanged()
            }
        } else {
            // 搜索结果无效，显示提示信息
            activity.binding!!.searchTitleText.setVisibility(View.VISIBLE)
            activity.binding!!.searchResultList.setVisibility(View.GONE) // 隐藏结果列表
        }
    }
}
