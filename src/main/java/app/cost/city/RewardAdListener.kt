/*
 * Maps reward-ad outcomes: completion runs the callback, while skipping shows a toast and
 * withholds the callback.
 */
package app.cost.city

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.calsalix.wxsjdh.ui.cost.CostFragment
import util.ToastUtil

/**
 * 激励视频播放回调
 */
class RewardAdListener(
    private val fragment: CostFragment,
    private val callback: () -> Unit
): ADSDKListener {
    override fun success() {
        // 广告播放完成，执行回调
        callback.invoke()
    }

    override fun skip() {
        // 广告播放被跳过，提示用户
        fragment.hostActivity?.let {
            ToastUtil.showToast(it, "跳过激励视频，无法获取奖励~")
        }
    }

    /**
     * Errors are ignored, so the callback never runs when the ad fails.
     */
    override fun error(errorCode: Int, message: String?) {
        // 广告出错
    }

    override fun show() {
        // 广告开始显示
    }
}
