/*
 * Lists SearchResultData rows in layout_oil_station through the project's BaseQuickAdapter.
 * searchResults reads the adapter's data and replaces it through setList, and selectedPosition
 * holds a row index that starts at -1.
 */
package com.calsalix.wxsjdh.adapter

import androidx.databinding.DataBindingUtil

import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.base.recyclerviewbase.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calsalix.wxsjdh.databinding.LayoutOilStationBinding
import com.calsalix.wxsjdh.ui.MainActivity
import com.tencent.lbssearch.`object`.result.SearchResultObject.SearchResultData

class OilAdapter(data: MutableList<SearchResultData>) :
    BaseQuickAdapter<SearchResultData>(R.layout.layout_oil_station, data) {

    /** The stations shown; setting it replaces the list. */
    var searchResults: List<SearchResultData>
        get() = this.data
        set(value) = setList(value)

    /** The highlighted row, -1 for none. */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: SearchResultData) {
        // Binds the row's item view and asserts the binding exists.
        val binding: LayoutOilStationBinding = DataBindingUtil.bind<LayoutOilStationBinding>(holder.itemView)!!
        // Each row shows the result's title, and its distance in kilometres in priceText.
        binding.run {
            addressText.text = item.title
            // The distance is divided by 1000 and shown with two decimals, so 1534 gives 1.53KM.
            priceText.text = "${String.format("%.2f", item.distance / 1000)}KM"
            nameText.text = MainActivity.latitudeText + "元"
            distanceText.text = MainActivity.longitudeText + "元"
        }
    }
}
