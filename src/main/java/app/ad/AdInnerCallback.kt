package app.ad

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

/**
 * Callback handed to the ad library's loaders: an ad that is shown stamps the manager's
 * lastShowTime, and every outcome goes on to the screen's listener (if any).
 */
class AdInnerCallback(private val adManager: AdManager, private val listener: ADSDKListener?) : ADSDKListener {
    override fun success() {
        listener?.success()
    }

    override fun skip() {
        listener?.skip()
    }

    override fun error(code: Int, message: String?) {
        listener?.error(code, message)
    }

    override fun show() {
        adManager.lastShowTime = System.currentTimeMillis()
        listener?.show()
    }
}
