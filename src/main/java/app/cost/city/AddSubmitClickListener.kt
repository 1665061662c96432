/*
 * Checks the form on click and, only if all six inputs hold text, saves it with SaveCostCoroutine
 * in the view model's coroutine scope.
 */
package app.cost.city

import android.view.View
import androidx.lifecycle.viewModelScope
import com.calsalix.wxsjdh.ui.cost.AddActivity
import kotlinx.coroutines.launch
import util.ToastUtil

class AddSubmitClickListener(private val activity: AddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        for (editText in listOf(activity.binding.templateNameInput,activity.binding.startPriceInput,activity.binding.startMileageInput,activity.binding.mileagePriceInput,activity.binding.unitPriceInput,activity.binding.remarkInput)) {
            // The first empty input's hint is shown as a toast and the click ends, so later inputs
            // are not checked and nothing is saved.
            if (editText.text.toString().isEmpty()){
                ToastUtil.showToast(activity, editText.hint.toString())
                return
            }
        }
        activity.viewModel.viewModelScope.launch {
            SaveCostCoroutine(activity).save()
        }
    }
}
