/*
 * Computes energy or fuel use per 100 units for the car screen when clicked. The selected tab in
 * CarViewModel picks the formula: 0 is charge per 100 km, 1 adds fuel and 30 % of charge, both
 * over the third input, and any other value, null included, is fuel per 100 km. Inputs are checked
 * first. Then the result text, a red, yellow or green warning and the gauge are set, and the input
 * view is swapped for the result panel. CarModeObserver sets the labels and gauge maximum that
 * match these thresholds.
 */
package app.home.listener

import android.graphics.Color
import android.view.View
import com.calsalix.wxsjdh.databinding.ActivityCarBinding
import com.calsalix.wxsjdh.ui.home.CarActivity
import com.calsalix.wxsjdh.ui.home.CarViewModel
import util.ToastUtil
import java.math.BigDecimal
import java.math.RoundingMode

class CarConsumptionListener(private val activity: CarActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = activity.binding as ActivityCarBinding
        val carViewModel = activity.viewModel as CarViewModel
        val amount = binding.amountInput.text.toString()
        // Each blank or unusable field shows its own hint as the toast, so the message follows the
        // labels set for the current mode.
        if (amount.isBlank()) {
            ToastUtil.showToast(activity, binding.amountInput.hint.toString())
        } else {
            val distance = binding.distanceInput.text.toString()
            if (distance.isBlank()) {
                ToastUtil.showToast(activity, binding.distanceInput.hint.toString())
            } else {
                val extra = binding.electricInput.text.toString()
                val tab = carViewModel.selectedTab.value
                // Tab 1 divides by the third input, so it must be present and non-zero;
                // BigDecimal.divide throws ArithmeticException on a zero divisor.
                if ((tab != null && tab == 1 && extra.isBlank())) {
                    ToastUtil.showToast(activity, binding.electricInput.hint.toString())
                } else if (tab != null && tab == 1 && BigDecimal(extra).signum() == 0) {
                    ToastUtil.showToast(activity, binding.electricInput.hint.toString())
                } else if ((tab == null || tab != 1) && BigDecimal(distance).signum() == 0) {
                    ToastUtil.showToast(activity, binding.distanceInput.hint.toString())
                } else {
                    val result: BigDecimal
                    val formatted: String
                    val tab2 = carViewModel.selectedTab.value
                    if (tab2 != null && tab2 == 0) {
                        // Distance over 100 keeps nine decimals, so 150 km becomes 1.5, and 30 kWh
                        // then gives 20.0 kWh/100km, which is red.
                        val distBig = BigDecimal(distance).divide(BigDecimal(100), 9, RoundingMode.HALF_UP)
                        result = BigDecimal(amount).divide(distBig, 9, RoundingMode.HALF_UP)
                        formatted = String.format("%.1f", result.toDouble())
                        binding.resultText.setText("当前消耗：${formatted}kWh/100km")
                        // Thresholds compare the truncated integer, so 18.9 counts as 18 and is
                        // yellow, while 19.0 is red.
                        if (result.toInt() > 18) {
                            binding.warningText.setText("红色警告，异常消耗，请检查")
                            binding.warningText.setTextColor(Color.parseColor("#FF0000"))
                        } else if (result.toInt() > 12) {
                            binding.warningText.setText("黄色警告，续航待优化")
                            binding.warningText.setTextColor(Color.parseColor("#FFB200"))
                        } else {
                            binding.warningText.setText("绿色，续航正常")
                            binding.warningText.setTextColor(Color.parseColor("#33C624"))
                        }
                        // The gauge also takes the truncated value; its maximum of 18 for this tab
                        // comes from CarModeObserver.
                        binding.gauge.setProgress(result.toInt())
                    } else if (tab2 != null && tab2 == 1) {
                        // Fuel per 100 units of the extra input, plus 30 % of the charge per 100
                        val distBig2 = BigDecimal(extra).divide(BigDecimal(100), 9, RoundingMode.HALF_UP)
                        val consumption = BigDecimal(amount).divide(distBig2, 9, RoundingMode.HALF_UP).toDouble()
                        val extra2 = BigDecimal(distance).divide(distBig2, 9, RoundingMode.HALF_UP).multiply(BigDecimal(0.3)).toDouble()
                        // Example: 3 L and 3 kWh over 100 → 3.0 + 0.9 = 3.9, green because it is
                        // not above 4.0.
                        val total = consumption + extra2
                        formatted = String.format("%.1f", total)
                        binding.resultText.setText("当前消耗：${formatted}L/100km")
                        // Unlike the other tabs, these thresholds use the untruncated Double
                        // total.
                        if (total > 6.0) {
                            binding.warningText.setText("红色警告，异常消耗，请检查")
                            binding.warningText.setTextColor(Color.parseColor("#FF0000"))
                        } else if (total > 4.0) {
                            binding.warningText.setText("黄色警告，续航待优化")
                            binding.warningText.setTextColor(Color.parseColor("#FFB200"))
                        } else {
                            binding.warningText.setText("绿色，续航正常")
                            binding.warningText.setTextColor(Color.parseColor("#33C624"))
                        }
                        binding.gauge.setProgress(total.toInt())
                    } else {
                        // Example: 45 L over 500 km divides by 5.0 to give 9.0 L/100km, which is
                        // yellow since 9 is above 6 but not above 10.
                        val distBig3 = BigDecimal(distance).divide(BigDecimal(100), 9, RoundingMode.HALF_UP)
                        result = BigDecimal(amount).divide(distBig3, 9, RoundingMode.HALF_UP)
                        formatted = String.format("%.1f", result.toDouble())
                        binding.resultText.setText("当前消耗：${formatted}L/100km")
                        if (result.toInt() > 10) {
                            binding.warningText.setText("红色警告，异常消耗，请检查")
                            binding.warningText.setTextColor(Color.parseColor("#FF0000"))
                        } else if (result.toInt() > 6) {
                            binding.warningText.setText("黄色警告，续航待优化")
                            binding.warningText.setTextColor(Color.parseColor("#FFB200"))
                        } else {
                            binding.warningText.setText("绿色，续航正常")
                            binding.warningText.setTextColor(Color.parseColor("#33C624"))
                        }
                        binding.gauge.setProgress(result.toInt())
                    }
                    // The input area is hidden only after a result is shown; a failed check above
                    // leaves it visible.
                    binding.contentView.setVisibility(View.GONE)
                    binding.resultPanel.setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
