/*
 * Success callback after an address is saved: it shows a toast and then closes the detail screen.
 */
package app.address.ui.callback

import com.calsalix.wxsjdh.ui.tool.AddressDetailActivity
import util.ToastUtil

class SaveSuccessAction(private val activity: AddressDetailActivity) : () -> Unit {
    override fun invoke() {
        ToastUtil.showToast(activity, "保存成功")
        activity.finish()
    }
}
