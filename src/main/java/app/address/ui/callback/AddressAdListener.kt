/*
 * Handles ad outcomes for the tool fragment: a successful ad opens AddressActivity from the
 * fragment, a skipped ad shows a toast saying the feature stays locked, errors are only logged,
 * and the show event does nothing.
 */
package app.address.ui.callback

import android.content.Intent
import android.util.Log
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.calsalix.wxsjdh.ui.tool.AddressActivity
import com.calsalix.wxsjdh.ui.tool.ToolFragment
import util.ToastUtil

class AddressAdListener(private val fragment: ToolFragment) : ADSDKListener {
  override fun success() {
    Log.i("6666", "成功")
    // requireContext throws if the fragment is no longer attached when the callback arrives.
    fragment.startActivity(
      Intent(
        fragment.requireContext(),
        AddressActivity::class.java
      )
    )
  }

  override fun error(code: Int, message: String?) {
    Log.i("6666", "错误")
  }

  override fun show() {
  }

  override fun skip() {
    ToastUtil.showToast(
      fragment.requireContext(),
      "跳过广告，无法解锁哦！"
    )
  }
}
