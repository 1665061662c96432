/*
 * Copies the shared MainActivity.cityName into the view model's searchKeyword when run.
 */
package app.cost.city

import com.calsalix.wxsjdh.ui.MainActivity
import com.calsalix.wxsjdh.ui.cost.CostFragment

class CityUpdateRunnable(private val fragment: CostFragment): Runnable {
    override fun run() {
        fragment.viewModel.searchKeyword.value = MainActivity.cityName
    }

}
