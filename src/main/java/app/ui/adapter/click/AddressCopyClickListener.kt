/*
 * Click handler that copies a position's text to the system clipboard, using the adapter's
 * context, and then shows a toast.
 */
package app.ui.adapter.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.calsalix.wxsjdh.adapter.Tab3Adapter
import com.calsalix.wxsjdh.bean.PositionBean
import util.ToastUtil

class AddressCopyClickListener(val adapter: Tab3Adapter, val bean: PositionBean) : View.OnClickListener {


    override fun onClick(view: View) {
        val cmb = adapter.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The address and title are joined with no separator, so address "A" and title "B" copy as
        // "AB".
        val clipData = ClipData.newPlainText("地址", "${bean.address}${bean.title}")
        cmb.setPrimaryClip(clipData)
        ToastUtil.show(adapter.context, "复制成功")
    }

}
