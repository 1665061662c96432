/*
 * Checks the mileage typed into amountEdit and multiplies it by a per-unit rate. The rate comes
 * from the mode in FeeViewModel.menuVisible and the radio button checked in that mode's group.
 * Mode 0 reads typeGroup and mode 1 reads payGroup; FeeModeZeroAction and FeeModeOneAction set the
 * mode. A positive total is shown in a DialogFee popup, and a zero total gives a toast instead. A
 * new DialogFee is created on every click.
 */
package app.cost.city

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.dialog.listeners.DialogFeeDismissListener
import com.calsalix.wxsjdh.databinding.DialogFeeBinding
import com.calsalix.wxsjdh.dialog.DialogFee
import com.calsalix.wxsjdh.ui.cost.FeeActivity
import com.calsalix.wxsjdh.ui.cost.FeeViewModel
import util.ToastUtil

class FeeSubmitClickListener(private val activity: FeeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.submitText.requestFocus()
        // toIntOrNull returns null for empty, non-numeric or out-of-Int-range text, and zero is
        // rejected as well, so both cases give the enter-mileage toast.
        if (activity.binding.amountEdit.text.toString().toIntOrNull() == null
            || activity.binding.amountEdit.text.toString().toInt() == 0
        ) {
            ToastUtil.showToast(activity, "请输入里程")
        } else {
            val num = activity.binding.amountEdit.text.toString().toInt()

            // Stays 0.0 when the mode is null or not 0 or 1, or when no radio in the mode's group
            // is checked, and the final check turns that into the choose-an-option toast.
            var total = 0.0
            // 根据不同的选项计算费用
            val viewModel: FeeViewModel = activity.viewModel
            val value = viewModel.menuVisible.value
            if (value != null) {
                when (value) {
                    // Mode 0 has four rates: 0.5, 0.8, 1.2 and 1.8; for example, 10 with
                    // firstRadio checked gives 5.0.
                    0 -> {
                        if (activity.binding.typeGroup.checkedRadioButtonId == activity.binding.firstRadio.id) {
                            total = num * 0.5
                        }
                        if (activity.binding.typeGroup.checkedRadioButtonId == activity.binding.eighthRadio.id) {
                            total = num * 0.8
                        }
                        if (activity.binding.typeGroup.checkedRadioButtonId == activity.binding.ninthRadio.id) {
                            total = num * 1.2
                        }
                        if (activity.binding.typeGroup.checkedRadioButtonId == activity.binding.tenthRadio.id) {
                            total = num * 1.8
                        }
                    }

                    // Mode 1 has six rates, from 0.5 to 2.58; for example, 100 with fourthRadio
                    // checked gives 144.0.
                    1 -> {
                        if (activity.binding.payGroup.checkedRadioButtonId == activity.binding.secondRadio.id) {
                            total = num * 0.5
                        }
                        if (activity.binding.payGroup.checkedRadioButtonId == activity.binding.thirdRadio.id) {
                            total = num * 0.9
                        }
                        if (activity.binding.payGroup.checkedRadioButtonId == activity.binding.fourthRadio.id) {
                            total = num * 1.44
                        }
                        if (activity.binding.payGroup.checkedRadioButtonId == activity.binding.fifthRadio.id) {
                            total = num * 1.88
                        }
                        if (activity.binding.payGroup.checkedRadioButtonId == activity.binding.sixthRadio.id) {
                            total = num * 2.0
                        }
                        if (activity.binding.payGroup.checkedRadioButtonId == activity.binding.seventhRadio.id) {
                            total = num * 2.58
                        }
                    }
                }
            }
            if (total != 0.0) {
                val dialogFee = DialogFee(activity)
                // Whole totals drop the decimals, so 144.0 becomes "144". Other totals get two
                // decimals in the default locale's format, so 3 with thirdRadio gives 2.7, shown
                // as "2.70".
                val title = if (total % 1 != 0.0) {
                    String.format("%.2f", total)
                } else {
                    total.toInt().toString()
                }
                // 首次显示时创建对话框
                if (dialogFee.dialog == null) {
                    // Builds the layout and Dialog only if this DialogFee has none yet. Tapping
                    // outside or pressing back cancels it, and closeView dismisses it through
                    // DialogFeeDismissListener.
                    dialogFee.binding = DialogFeeBinding.inflate(LayoutInflater.from(dialogFee.context))
                    dialogFee.dialog = Dialog(dialogFee.context)
                    dialogFee.dialog!!.setContentView(dialogFee.binding!!.root)
                    dialogFee.dialog!!.setCanceledOnTouchOutside(true)
                    dialogFee.dialog!!.setCancelable(true)
                    dialogFee.binding!!.closeView.setOnClickListener(DialogFeeDismissListener(dialogFee))
                }
                // The !! calls here need binding and dialog to be set, either by the block above
                // or by DialogFee itself.
                dialogFee.binding!!.feeText.text = title + "元"
                dialogFee.dialog!!.show()
                // Removes the default window background and widens the dialog to match the parent
                // width.
                val window = dialogFee.dialog!!.window
                if (window != null) {
                    window.setBackgroundDrawable(null)
                    val attributes = window.attributes
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                    window.attributes = attributes
                }
            } else {
                ToastUtil.showToast(activity, "请先选择选项")
            }
        }
    }

}
