/*
 * Re-labels the car screen's inputs, scale and gauge whenever the selected mode changes. Mode 0 is
 * electric with a gauge up to 18, mode 1 is fuel plus charge up to 6, and any other value, null
 * included, is fuel up to 10. The middle and top scale marks equal the yellow and red thresholds
 * in CarConsumptionListener.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.calsalix.wxsjdh.databinding.ActivityCarBinding
import com.calsalix.wxsjdh.ui.home.CarActivity

class CarModeObserver(private val activity: CarActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = activity.binding as ActivityCarBinding
        val mode = value as Int?
        if (mode != null && mode == 0) {
            binding.amountLabel.setText("充电量（kWh）")
            binding.distanceLabel.setText("行驶里程（公里）")
            binding.amountInput.setHint("请输入充电量")
            binding.distanceInput.setHint("请输入行驶里程")
            binding.scaleMin.setText("0kWh")
            binding.scaleMid.setText("12kWh")
            binding.scaleMax.setText("18kWh")
            binding.gauge.setMax(18)
        } else if (mode != null && mode == 1) {
            binding.amountLabel.setText("燃油消耗量（升）")
            // In mode 1 the distance field holds charge in kWh, which CarConsumptionListener
            // weights by 0.3.
            binding.distanceLabel.setText("充电量（kWh）")
            binding.amountInput.setHint("请输入燃油消耗量")
            binding.distanceInput.setHint("请输入充电量")
            binding.scaleMin.setText("0L")
            binding.scaleMid.setText("4L")
            binding.scaleMax.setText("6L")
            binding.gauge.setMax(6)
        } else {
            binding.amountLabel.setText("加油量（升）")
            binding.distanceLabel.setText("行驶里程（公里）")
            binding.amountInput.setHint("请输入加油量")
            binding.distanceInput.setHint("请输入行驶里程")
            binding.scaleMin.setText("0L")
            binding.scaleMid.setText("6L")
            binding.scaleMax.setText("10L")
            binding.gauge.setMax(10)
        }
        // resetFields runs after every mode change, once the new labels are in place.
        activity.resetFields()
    }
}
