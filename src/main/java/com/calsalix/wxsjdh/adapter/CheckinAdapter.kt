/*
 * Shows check-in entries whose icon reflects either edit mode or whether the entry is still
 * checked in for its period. The constructor's type picks the period: 0 is daily, 1 weekly, 2
 * thirty days, and any other value daily. In edit mode an icon click goes to
 * CheckinSecondaryClickListener; on an unchecked entry it goes to CheckinPrimaryClickListener.
 * Each listener gets the adapter and the entity.
 */
package com.calsalix.wxsjdh.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.calsalix.basemvvm.adapter.BaseRecycleAdapter
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.ItemCheckinBinding

import app.db.dao.CheckinEntity
import app.ui.adapter.click.CheckinPrimaryClickListener
import app.ui.adapter.click.CheckinSecondaryClickListener

class CheckinAdapter(val context: Context, private val list: List<CheckinEntity>, private val type: Int, val listener: CheckinListener) :
    BaseRecycleAdapter<Any, ViewDataBinding>(context, list) {

    /**
     * Only convert reads this, so a change takes effect on each row as that row is rebound.
     */
    var editMode: Boolean = false

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_checkin
    }

    override fun convert(binding: ViewDataBinding, item: Any, position: Int) {
        val checkinBinding = binding as ItemCheckinBinding
        val checkinEntity = item as CheckinEntity
        checkinBinding.label.text = checkinEntity.content

        // Period lengths in milliseconds; the L suffix makes each product a Long, for example
        // 86,400,000 for one day.
        val timeDiff = when (type) {
            0 -> 1000 * 60 * 60 * 24L // 每日
            1 -> 1000 * 60 * 60 * 24 * 7L //每周
            2 -> 1000 * 60 * 60 * 24 * 30L //每月
            else -> 1000 * 60 * 60 * 24L
        }

        if (editMode) {
            checkinBinding.image.setImageResource(R.drawable.remove)
            checkinBinding.image.setOnClickListener(CheckinSecondaryClickListener(this, checkinEntity))
        } else {
            // An entry counts as checked in while checkTime plus the period has not yet passed and
            // checkStatus is nonzero. On a weekly list, an entry checked six days ago still shows
            // checked, and one checked eight days ago shows unchecked again.
            val isCheckin = checkinEntity.checkTime + timeDiff >= System.currentTimeMillis() && checkinEntity.checkStatus != 0
            if (isCheckin) {
                checkinBinding.image.setImageResource(R.drawable.icon_check)
                // a recycled view may still carry a listener from another state
                checkinBinding.image.setOnClickListener(null)
            } else {
                checkinBinding.image.setImageResource(R.drawable.icon_uncheck)
                checkinBinding.image.setOnClickListener(CheckinPrimaryClickListener(this, checkinEntity))
            }
        }
    }

    /**
     * Callbacks a caller supplies for checking in and removing an entity.
     */
    interface CheckinListener {
        fun onCheckin(checkinEntity: CheckinEntity)

        fun onRemove(checkinEntity: CheckinEntity)
    }
}
