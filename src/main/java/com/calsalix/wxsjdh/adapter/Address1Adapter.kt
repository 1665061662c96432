/*
 * Binds each AddressBean to the single text view of item_address1, showing the address followed
 * directly by the name with no separator: address "A St" and name "Home" give "A StHome".
 */
package com.calsalix.wxsjdh.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.calsalix.basemvvm.adapter.BaseRecycleAdapter
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.database.AddressBean
import com.calsalix.wxsjdh.databinding.ItemAddress1Binding

class Address1Adapter(val context: Context, private val list: List<AddressBean>) :
    BaseRecycleAdapter<Any, ViewDataBinding>(context, list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_address1
    }

    override fun convert(binding: ViewDataBinding, item: Any, position: Int) {
        val binding1: ItemAddress1Binding = binding as ItemAddress1Binding
        // The cast throws ClassCastException if an item that is not an AddressBean reaches this
        // adapter.
        val AddressBean: AddressBean = item as AddressBean
        binding1.textView.text=AddressBean.address+AddressBean.name
    }
}
