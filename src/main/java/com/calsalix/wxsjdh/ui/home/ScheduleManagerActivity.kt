/*
 * Lists one day's schedule entries under a calendar header and keeps both in step with
 * ScheduleStorage. initView sets selectedDate to today, builds ScheduleAdapter with an empty view
 * and a ScheduleHeaderView whose calendar gets a dot on each date that has entries, registers
 * storageChangeListener and fills the list. Picking a date in the header reloads the list for that
 * day. A storage change reloads the list and rebuilds the dots. onDestroy removes the listener
 * only while it is still the one this activity registered.
 */
package com.calsalix.wxsjdh.ui.home

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.listener.ScheduleAddTimeComparator
import app.home.listener.ScheduleAddTimeComparatorAlt
import app.home.listener.ScheduleDeleteClickListener
import app.home.listener.ScheduleEditClickListener
import app.home.listener.ScheduleManagerBackClickListener
import app.ad.AdManager
import app.ad.ScheduleStorage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.CalendarView
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.bean.ScheduleItem
import com.calsalix.wxsjdh.databinding.ActivityScheduleManagerBinding
import com.calsalix.wxsjdh.widget.ScheduleHeaderView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.haibin.calendarview.Calendar as CalendarDay

class ScheduleManagerActivity : MvvmActivity<ActivityScheduleManagerBinding, BaseViewModel>() {

    //适配器
    private var adapter: ScheduleManagerActivity.ScheduleAdapter? = null
    //选中的
    var selectedDate: String = ""
    //日历控件
    private var calendarView: CalendarView? = null
    // 数据变化，同时更新adapter中的日程列表 日历标记
    private val storageChangeListener: (String) -> Unit = {
        adapter?.setList(ScheduleStorage.getSchedule(selectedDate)?.sortedWith(ScheduleAddTimeComparatorAlt()))
        markSchemeDates()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_schedule_manager
    }

    override fun initView() {
        //初始化选择日期
        val curDate = Date(System.currentTimeMillis())
        // This pattern must match the one markSchemeDates uses to parse storage keys back into
        // dates.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        selectedDate = formatter!!.format(curDate!!)

        //适配器
        binding.scheduleRecyclerView.setLayoutManager(LinearLayoutManager(this))
        adapter = ScheduleAdapter()
        //空布局
        val emptyView = View.inflate(this, R.layout.view_empty_3, null)
        // The empty view is 300 dp tall, converted with the system display metrics; at a density
        // of 3.0 that is 900 px.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                300F, Resources.getSystem()
                    .getDisplayMetrics()
            ).toInt()
        )
        emptyView.layoutParams = layoutParams
        adapter!!.setEmptyView(emptyView)

        // 添加头布局
        adapter?.apply {
            // 创建一个传递监听器的头部视图
            val headerView = ScheduleHeaderView(this@ScheduleManagerActivity).apply {
                // calendarView has to be assigned before markSchemeDates runs, because
                // markSchemeDates does nothing while calendarView is null.
                val calendar = this.findViewById<CalendarView>(com.calsalix.wxsjdh.R.id.calendarView)
                calendarView = calendar
                markSchemeDates()
                onAdd = {
                    AddScheduleActivity.start(this@ScheduleManagerActivity, selectedDate, null)
                }
                // The picked date is stored first, so later adds and storage refreshes use the new
                // day. A null result from getSchedule is passed on to setList.
                onDataChange = {
                    selectedDate = it
                    // 重新获取计划数据
                    val list = ScheduleStorage.getSchedule(it)?.sortedWith(ScheduleAddTimeComparator())
                    adapter?.setList(list)
                }
            }
            // 💡 关键：手动调用 addHeaderView 将视图添加到适配器中
            addHeaderView(headerView)

        }
        // This lets the header and the empty view show together, so the calendar stays visible on
        // a day with no entries.
        adapter?.headerWithEmptyEnable = true
        binding.scheduleRecyclerView.setAdapter(adapter)
        // 数据变化，同时更新adapter中的日程列表 日历标记
        ScheduleStorage.dataChangeListener = storageChangeListener
        // The first load is sorted with AddTimeComparator, which puts the newest addTime first.
        adapter?.setList(ScheduleStorage.getSchedule(selectedDate)?.sortedWith(AddTimeComparator()))
        //返回
        binding.scheduleImageView.setOnClickListener(ScheduleManagerBackClickListener(this))
    }

    //日程列表适配器
    inner class ScheduleAdapter :
        BaseQuickAdapter<ScheduleItem, BaseViewHolder>(R.layout.list_item_schedule, null) {
        /**
         * addTime is read as epoch milliseconds and shown as yyyy/MM/dd HH:mm. On each bind, the
         * row and its delete view get fresh listeners that capture this item.
         */
        override fun convert(holder: BaseViewHolder, item: ScheduleItem) {
            val title = holder.getView<TextView>(R.id.titleTextView)
            title.setText(item!!.content)
            val time = holder.getView<TextView>(R.id.timeTextView)
            val createTime = Date(item!!.addTime)
            val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm")
            time.setText(formatter!!.format(createTime!!))

            //获取root的View
            var itemView: View = holder.getView(R.id.root)
            //计划item点击事件
            itemView!!.setOnClickListener(
                ScheduleEditClickListener(this@ScheduleManagerActivity, item)
            )
            //删除点击事件
            var delete = holder.getView<View>(R.id.deleteView)
            delete!!.setOnClickListener(
                ScheduleDeleteClickListener(
                    this@ScheduleManagerActivity,
                    item
                )
            )
        }
    }

    override fun loadData() {
        //加载插屏广告
        AdManager.getInstance().showInterstitial(this,13,"日程安排页面弹窗插屏",null)
    }

    override fun createViewModel(): BaseViewModel? {
        return getViewModel(BaseViewModel::class.java)
    }

    override fun onDestroy() {
        // The identity check keeps a listener registered by a newer screen from being cleared when
        // this one is destroyed.
        if (ScheduleStorage.dataChangeListener === storageChangeListener) {
            ScheduleStorage.dataChangeListener = null
        }
        super.onDestroy()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun markSchemeDates() {
        try {
            // Any exception thrown while building the marks, such as a ParseException for a key
            // not in yyyy-MM-dd form, is caught and printed, and no new marks are set.
            calendarView?.let { calendar ->
                val map = ScheduleStorage.scheduleMap

                // 生成 setSchemeDate() 所需的 Pair 数组
                val scheduleDates = map.filter { it.value.isNotEmpty() }.map { (dateStr, _) ->
                    // 字符串转 Date
                    // 转换为 Calendar
                    val date = SimpleDateFormat("yyyy-MM-dd").parse(dateStr)
                    val millis = date.time
                    val calendarInstance = Calendar.getInstance().apply {
                        timeInMillis = millis
                    }
                    // 生成 Pair<String, b> 类型
                    val scheme = CalendarDay().apply {
                        year = calendarInstance.get(Calendar.YEAR)
                        // Calendar.MONTH counts from zero, so a March key yields 2 here and month
                        // 3 on the dot.
                        month = calendarInstance.get(Calendar.MONTH) + 1
                        day = calendarInstance.get(Calendar.DAY_OF_MONTH)
                        scheme = "1"//小圆点提示
                    }
                    // Each pair is keyed by the day object's own toString form, which is the form
                    // the map handed to setSchemeDate is keyed by.
                    Pair(scheme.toString(), scheme)
                }.toTypedArray()

                // 传入日历标记
                calendar.setSchemeDate(mapOf(*scheduleDates))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getViewModelId(): Int {
        return BR.baseViewModel
    }

    // 按添加时间倒序排列
    class AddTimeComparator<T> : Comparator<T> {
        /**
         * The arguments are swapped, so the order is descending: an item with addTime 200 sorts
         * before one with 100. Casting a value that is not a ScheduleItem throws
         * ClassCastException.
         */
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o2 as ScheduleItem).addTime, (o1 as ScheduleItem).addTime)
        }
    }
}
