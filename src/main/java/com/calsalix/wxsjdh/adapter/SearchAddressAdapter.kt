/*
 * Shows search results as rows holding a title and an address. Each row's layout gets a
 * SearchResultClickListener built with this adapter and that result.
 */
package com.calsalix.wxsjdh.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.calsalix.basemvvm.adapter.BaseRecycleAdapter
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.AdapterSearchBinding
import com.tencent.lbssearch.`object`.result.SearchResultObject.SearchResultData

import app.ui.adapter.click.SearchResultClickListener

class SearchAddressAdapter(
    val context: Context,
    list: ArrayList<SearchResultData>
) :
    BaseRecycleAdapter<Any, ViewDataBinding>(context, list) {
    /**
     * Selection callback taking the chosen result; it stays null until a caller sets it.
     */
    var onItemSelected: ((SearchResultData) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_search
    }

    override fun convert(binding: ViewDataBinding, item: Any, position: Int) {
        val binding1: AdapterSearchBinding = binding as AdapterSearchBinding
        val data: SearchResultData = item as SearchResultData
        binding1.titleText.text= data.title
        binding1.addressText.text= data.address
        binding1.itemLayout.setOnClickListener(
            SearchResultClickListener(
                this@SearchAddressAdapter,
                data
            )
        )
    }
}
