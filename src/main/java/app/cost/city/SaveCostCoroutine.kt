/*
 * Saves AddActivity's add/edit form as a template row, then shows a success message on the main
 * thread. Database work runs on the IO dispatcher, and the message is chosen afterwards from the
 * same editingItem check.
 */
package app.cost.city

import app.db.dao.TemplateEntity
import com.calsalix.wxsjdh.database.AppDatabase
import com.calsalix.wxsjdh.ui.cost.AddActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveCostCoroutine(private val activity: AddActivity) {

    suspend fun save() {
        withContext(Dispatchers.IO) {
                    // With an item being edited, copy replaces only the form-backed fields and
                    // keeps the rest; otherwise a fresh TemplateEntity is built from the same
                    // inputs. isDay is true only when mode is 0, so a null mode saves false.
                    if (activity.viewModel.editingItem.value != null) {
                        // 修改模板
                        AppDatabase.getDatabase(activity).orderDao().insertTemplate(
                            activity.viewModel.editingItem.value!!.copy(
                                cityName = activity.binding.templateNameInput.text.toString(),
                                isDay = activity.viewModel.mode.value == 0,
                                startPrice = activity.binding.startPriceInput.text.toString(),
                                startDis = activity.binding.startMileageInput.text.toString(),
                                step2Price = activity.binding.mileagePriceInput.text.toString(),
                                freeWait = activity.binding.unitPriceInput.text.toString(),
                                waitPrice = activity.binding.remarkInput.text.toString(),
                            )
                        )
                    } else {
                        // 添加模板
                        AppDatabase.getDatabase(activity).orderDao().insertTemplate(
                            TemplateEntity(
                                cityName = activity.binding.templateNameInput.text.toString(),
                                isDay = activity.viewModel.mode.value == 0,
                                startPrice = activity.binding.startPriceInput.text.toString(),
                                startDis = activity.binding.startMileageInput.text.toString(),
                                step2Price = activity.binding.mileagePriceInput.text.toString(),
                                freeWait = activity.binding.unitPriceInput.text.toString(),
                                waitPrice = activity.binding.remarkInput.text.toString()
                            )
                        )
                    }
        }
        // Back on Main, editingItem is read again, so "修改成功" (modified) or "添加成功" (added) matches
        // the branch taken above as long as it did not change in between.
        withContext(Dispatchers.Main) {
            if (activity.viewModel.editingItem.value != null) {
                activity.runOnUiThread(AddShowTextRunnable(activity, "修改成功"))
            } else {
                activity.runOnUiThread(AddShowTextRunnable(activity, "添加成功"))
            }
        }
    }
}
