/*
 * Clicking the bound view calls CarActivity.resetFields to clear the car screen's fields.
 */
package app.home.listener

import android.view.View
import com.calsalix.wxsjdh.ui.home.CarActivity

class CarActivityClickListener(private val carActivity: CarActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        carActivity.resetFields()
    }
}
