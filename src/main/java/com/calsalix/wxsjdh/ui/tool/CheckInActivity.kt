/*
 * Shows three check sections whose items fall due after a day, a week or a month. Each section has
 * its own list, adapter and TextView/background pair. View model LiveData for types 0, 1 and 2 is
 * watched by three separate observers. A row action in any adapter either deletes the entity or
 * stamps it as checked with the current time. refreshSection then recomputes that section's status
 * label and colour through updateCheckStatus.
 */
package com.calsalix.wxsjdh.ui.tool

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.db.dao.CheckinEntity
import app.address.ui.callback.CheckInListObserver
import app.address.ui.callback.CheckinCloseClickListener
import app.address.ui.callback.CheckinDialogClickListener
import app.address.ui.callback.CheckinEditToggleListener
import app.address.ui.callback.CheckinLeftListObserver
import app.address.ui.callback.CheckinRightListObserver
import app.ad.AdManager
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.adapter.CheckinAdapter
import com.calsalix.wxsjdh.databinding.ActivityCheckinBinding
import kotlin.math.min

class CheckInActivity : MvvmActivity<ActivityCheckinBinding, CheckinViewModel>() {
    /**
     * These are the section lists for types 0, 1 and 2. Each is passed to its adapter and read by
     * refreshSection for the matching section.
     */
    var firstItems: MutableList<CheckinEntity> = ArrayList()

    var secondItems: MutableList<CheckinEntity> = ArrayList()

    var thirdItems: MutableList<CheckinEntity> = ArrayList()


    lateinit var firstAdapter: CheckinAdapter
    lateinit var secondAdapter: CheckinAdapter
    lateinit var thirdAdapter: CheckinAdapter

    override fun getLayoutId() = R.layout.activity_checkin


    override fun getViewModelId() = BR.checkinViewModel

    override fun loadData() {
        AdManager.getInstance().showInterstitial(this, 22, "车辆检查界面弹窗插屏", null)
        binding.back.setOnClickListener(CheckinCloseClickListener(this))

        binding.tvEdit.setOnClickListener(CheckinEditToggleListener(this))

        binding.title.setOnClickListener(CheckinDialogClickListener(this))

        // 初始化适配器
        firstAdapter = CheckinAdapter(this, firstItems, 0, object : CheckinAdapter.CheckinListener {
            // In all three adapters onCheckin deletes the entity, while onRemove is the callback
            // that stamps it as checked.
            override fun onCheckin(entity: CheckinEntity) {
                viewModel.delete(entity)
                refreshSection(0)
            }

            override fun onRemove(entity: CheckinEntity) {
                // Status 1 with the current time restarts the period, because updateCheckStatus
                // treats the item as due at checkTime plus the section's period.
                entity.checkStatus = 1
                entity.checkTime = System.currentTimeMillis()
                viewModel.checkin(entity)
                refreshSection(0)
            }
        })
        binding.recycler.setAdapter(firstAdapter)

        secondAdapter = CheckinAdapter(this, secondItems, 1, object : CheckinAdapter.CheckinListener {
            override fun onCheckin(entity: CheckinEntity) {
                viewModel.delete(entity)
                refreshSection(1)
            }

            override fun onRemove(entity: CheckinEntity) {
                entity.checkStatus = 1
                entity.checkTime = System.currentTimeMillis()
                viewModel.checkin(entity)
                refreshSection(1)
            }
        })
        binding.recycler1.setAdapter(secondAdapter)

        thirdAdapter = CheckinAdapter(this, thirdItems, 2, object : CheckinAdapter.CheckinListener {
            override fun onCheckin(entity: CheckinEntity) {
                viewModel.delete(entity)
                refreshSection(2)
            }

            override fun onRemove(entity: CheckinEntity) {
                entity.checkStatus = 1
                entity.checkTime = System.currentTimeMillis()
                viewModel.checkin(entity)
                refreshSection(2)
            }
        })
        binding.recycler2.setAdapter(thirdAdapter)


        viewModel.zeroTypeItems.observe(this,
            CheckinLeftListObserver(this))

        viewModel.oneTypeItems.observe(this,
            CheckInListObserver(this))

        viewModel.twoTypeItems.observe(this,
            CheckinRightListObserver(this))
    }

    override fun initView() {
        AdManager.getInstance().showFeedAd(this, binding.frameLayout, 6, "车辆检查信息流广告", null)

        // 加载数据
        viewModel.load()


    }


    override fun createViewModel() = getViewModel(CheckinViewModel::class.java)

    fun updateCheckStatus(
        items: List<CheckinEntity>, type: Int, tv: TextView, bg: View
    ) {
        // Unknown types fall back to the daily period.
        val period = when (type) {
            0 -> 86400000L        // 1日
            1 -> 604800000L       // 1周
            2 -> 2592000000L      // 1月
            else -> 86400000L
        }

        var hasUncheck = false
        val now = System.currentTimeMillis()
        // minTime starts at the current epoch time as a marker. If items is empty it is never
        // lowered, and minTime == now then selects the completed text.
        var minTime = now

        for (item in items) {
            val nextCheck = item.checkTime + period
            // An item is pending when its due time has passed or its status is 0. One pending item
            // turns the whole section red.
            if (nextCheck < System.currentTimeMillis() || item.checkStatus == 0) {
                hasUncheck = true
            }
            // This keeps the smallest remaining time to the next due moment. For items that are
            // not overdue, that time is zero or positive.
            minTime = min(nextCheck - System.currentTimeMillis(), minTime)
        }

        if (!hasUncheck) {
            // Remaining time is truncated: 216000000 ms (2.5 days) shows 2天, 18000000 ms shows 5时,
            // and anything under an hour shows 1时.
            tv.text = if (minTime == now) "完成检查"
                else "下次检查" + (if (minTime >= 86400000L) "${minTime / 86400000}天" else if (minTime >= 3600000L) "${minTime / 3600000}时" else "1时") + "后"
            tv.setTextColor(Color.parseColor("#FF16B930"))
            bg.setBackgroundResource(R.drawable.bg_checkin_green)
        } else {
            tv.text = "待检查项"
            tv.setTextColor(Color.parseColor("#FFD13B3B"))
            bg.setBackgroundResource(R.drawable.bg_checkin_red)
        }
    }

    fun refreshSection(section: Int) {
        // Sections other than 0, 1 and 2 are ignored.
        when (section) {
            0 -> updateCheckStatus(
                firstItems,
                0,
                binding.text,
                binding.red
            )

            1 -> {
                updateCheckStatus(
                    secondItems,
                    1,
                    binding.text1,
                    binding.red1
                )
            }

            2 -> {
                updateCheckStatus(
                    thirdItems,
                    2,
                    binding.text2,
                    binding.red2
                )
            }
        }
    }



    companion object {
    }

}
