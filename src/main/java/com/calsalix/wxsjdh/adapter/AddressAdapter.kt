/*
 * Fills an item_address row for each AddressBean with its name, address, formatted time and a
 * one-based index. Clicks on the copy button go to an AddressClickListener built with this adapter
 * and that bean.
 */
package com.calsalix.wxsjdh.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.calsalix.basemvvm.adapter.BaseRecycleAdapter
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.database.AddressBean
import com.calsalix.wxsjdh.databinding.ItemAddressBinding

import app.ui.adapter.click.AddressClickListener

import java.text.SimpleDateFormat
import java.util.Locale

class AddressAdapter(val context: Context, private val list: List<AddressBean>,
                     val oncall: (AddressBean) -> Unit) :
    BaseRecycleAdapter<Any, ViewDataBinding>(context, list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_address
    }

    override fun convert(binding: ViewDataBinding, item: Any, position: Int) {
        val binding1: ItemAddressBinding = binding as ItemAddressBinding
        val AddressBean: AddressBean = item as AddressBean

        binding1.nameText.text=AddressBean.name
        binding1.addressText.text=AddressBean.address
        // Each row builds a new formatter in the device locale; format accepts a Date or a
        // millisecond Number, so time must be one of these.
        binding1.timeText.text= SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault()).format(AddressBean.time)
        // position is zero-based, so the first row reads 位置1 and the third reads 位置3.
        binding1.indexText.text="位置${position+1}"
        binding1.copyButton.setOnClickListener(
            AddressClickListener(
                this@AddressAdapter,
                AddressBean
            )
        )

    }
}
