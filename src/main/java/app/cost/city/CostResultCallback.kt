/*
 * Takes the city chosen on another screen and writes it into the fragment's search keyword when
 * the result is OK.
 */
package app.cost.city

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calsalix.wxsjdh.ui.cost.CostFragment

class CostResultCallback(private val fragment: CostFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // 获取返回的数据
            val data: Intent? = result.data
            // A missing intent or absent "data" extra yields null, which still overwrites
            // searchKeyword; non-OK results leave it unchanged.
            val selectedCityName = data?.getStringExtra("data")
            fragment.viewModel.searchKeyword.value = selectedCityName
        }
    }
}
