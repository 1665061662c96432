package app.ad

import android.content.Context
import android.view.ViewGroup
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

/**
 * The app's one door to the ad library. The screens call it under several names: interstitials as
 * showInterstitial / showInterstitialAd / showAd / showPopup, feeds as showFeed / showFeedAd /
 * showBanner, and showRewardAd. With the library's switch off no ad is asked for and the listener
 * is told success() at once, the same "switch off" path the screens take themselves (the feature
 * goes on without an ad).
 */
class AdManager private constructor() {

    /** Time of the last interstitial request (ms); MainTabObserver throttles on it. */
    var lastShowTime: Long = 0L

    fun showInterstitial(context: Context?, position: Int, desc: String, listener: ADSDKListener?) {
        if (context == null) return
        if (!HHADSDK.getAllSwitch(context)) {
            listener?.success()
            return
        }
        HHADSDK.loadInner(context, "cp" + position, desc, AdInnerCallback(this, listener))
    }

    fun showInterstitialAd(context: Context?, position: Int, desc: String, listener: ADSDKListener?) =
        showInterstitial(context, position, desc, listener)

    fun showAd(context: Context?, position: Int, desc: String, listener: ADSDKListener?) =
        showInterstitial(context, position, desc, listener)

    fun showPopup(context: Context?, position: Int, desc: String, listener: ADSDKListener?) =
        showInterstitial(context, position, desc, listener)

    fun showFeed(context: Context?, container: ViewGroup?, position: Int, desc: String, listener: ADSDKListener?) {
        if (context == null || container == null) return
        if (!HHADSDK.getAllSwitch(context)) {
            listener?.success()
            return
        }
        HHADSDK.loadFeed(context, container, "feed" + position, desc, AdInnerCallback(this, listener))
    }

    fun showFeedAd(context: Context?, container: ViewGroup?, position: Int, desc: String, listener: ADSDKListener?) =
        showFeed(context, container, position, desc, listener)

    fun showBanner(context: Context?, container: ViewGroup?, position: Int, desc: String, listener: ADSDKListener?) =
        showFeed(context, container, position, desc, listener)

    fun showRewardAd(context: Context?, position: Int, desc: String, listener: ADSDKListener?) {
        if (context == null) return
        if (!HHADSDK.getRewardAdSwitch(context)) {
            listener?.success()
            return
        }
        HHADSDK.loadReward(context, "reward" + position, desc, AdInnerCallback(this, listener))
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}
