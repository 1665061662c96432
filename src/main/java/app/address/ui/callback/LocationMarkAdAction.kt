/*
 * Function object that asks the shared AdManager to show an ad for the location-mark feature and
 * reports the result to an AddressAdListener for the same fragment.
 */
package app.address.ui.callback

import app.ad.AdManager
import com.calsalix.wxsjdh.ui.tool.ToolFragment

class LocationMarkAdAction(private val fragment: ToolFragment) : () -> Unit {
  override fun invoke() {
    AdManager.getInstance().showAd(
      fragment.requireContext(), 1,
      "地点标记", AddressAdListener(fragment)
    )
  }
}
