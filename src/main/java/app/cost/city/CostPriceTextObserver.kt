package app.cost.city

import androidx.lifecycle.Observer
import app.db.dao.TemplateEntity
import com.calsalix.wxsjdh.ui.cost.CostFragment

/**
 * Observer used to update the base price text on the cost fragment from a
 * [TemplateEntity].
 *  @param fragment the CostFragment instance
 */
class CostPriceTextObserver(
    private val fragment: CostFragment
) : Observer<TemplateEntity> {

    override fun onChanged(templateEntity: TemplateEntity) {
        val vm = fragment.viewModel
        val totalCount = vm.totalCount.value
        // A null totalCount takes the else branch and shows nightStartPrice. step2Price appears
        // either way, e.g. start 10, step 2 gives "起步价10元里程2元/公里".
        if (totalCount != null && totalCount == 0) {
            fragment.binding.priceText.text = "起步价" +
                    templateEntity.startPrice + "元里程" + templateEntity.step2Price + "元/公里"
        } else {
            fragment.binding.priceText.text = "起步价" +
                    templateEntity.nightStartPrice + "元里程" + templateEntity.step2Price + "元/公里"
        }
    }
}
