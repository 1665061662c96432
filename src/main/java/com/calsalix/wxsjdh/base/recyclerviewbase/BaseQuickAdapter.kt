package com.calsalix.wxsjdh.base.recyclerviewbase

import androidx.recyclerview.widget.RecyclerView
import app.address.adapter.binder.ItemViewStyler
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The project's quick adapter over BaseRecyclerViewAdapterHelper: one item layout, BRVAH's
 * BaseViewHolder, the list it is bound to (boundRecyclerView, set once by the screen) and the
 * load-more item styler.
 */
abstract class BaseQuickAdapter<T>(layoutResId: Int, data: MutableList<T>?) :
    com.chad.library.adapter.base.BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    @JvmField
    var boundRecyclerView: RecyclerView? = null

    @JvmField
    val itemViewStyler = ItemViewStyler()
}
