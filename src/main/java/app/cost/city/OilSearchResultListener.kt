/*
 * Takes the gas-station search response, loads it into OilActivity's adapter and fills the three
 * summary rows from the first three results. Both the success path and the failure path dismiss
 * the loading popup, so it closes however the search ends.
 */
package app.cost.city

import android.util.Log
import com.calsalix.wxsjdh.ui.cost.OilActivity
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SearchResultObject

class OilSearchResultListener(private val activity: OilActivity) : HttpResponseListener<Any> {
    override fun onSuccess(code: Int, result: Any?) {
        // The cast throws if result is null or not a SearchResultObject. When data is null,
        // only the loading popup is closed.
        val data = (result as SearchResultObject).data
        if (data != null) {
            activity.adapter?.apply {
                searchResults = data
                // Clears the selection, because an index from the previous list may not fit the
                // new one.
                selectedPosition = -1
                notifyDataSetChanged()
            }
            // Each summary row is filled only when that many results exist, and rows without a
            // result keep their earlier text.
            if (data.size > 0) {
                activity.binding.firstTitleText.text = data[0].title
                // Turns metres into kilometres with two decimals; for example, a distance of
                // 1500.0 shows as "1.50KM".
                activity.binding.firstDistanceText.text =
                    String.format("%.2f", data[0].distance.div(1000).toDouble()) + "KM"
            }
            if (data.size > 1) {
                activity.binding.secondTitleText.text = data[1].title
                activity.binding.secondDistanceText.text =
                    String.format("%.2f", data[1].distance.div(1000).toDouble()) + "KM"
            }
            if (data.size > 2) {
                activity.binding.thirdTitleText.text = data[2].title
                activity.binding.thirdDistanceText.text =
                    String.format("%.2f", data[2].distance.div(1000).toDouble()) + "KM"
            }
        }
        activity.loadingPopup?.dismiss()
    }

    override fun onFailure(code: Int, msg: String?, throwable: Throwable?) {
        // Failure is only logged here, with no message to the user.
        Log.e("加油站---搜索失败", "code: $code, msg: $msg")
        activity.loadingPopup?.dismiss()
    }

}
