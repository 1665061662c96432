package app.cost.city

import androidx.lifecycle.lifecycleScope
import com.calsalix.wxsjdh.ui.cost.OilActivity
import kotlinx.coroutines.launch

class OilPriceLoadAction(private val activity: OilActivity) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed. The loader
        // receives GasStationSearchAction to run the search.
        activity.lifecycleScope.launch(
            block = { OilPriceLoader(type, activity, GasStationSearchAction(activity)).fetch() }
        )
    }
}
