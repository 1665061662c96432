/*
 * Holds the meter state for StartActivity as LiveData, plus two java.util.Timer tasks that each
 * add one second per tick to driving or idle time and then recompute the fare. updateCost reads
 * the template prices from tripLiveData along with the running driving time and distance, then
 * posts the total to costLiveData. The timer tasks run on background threads, so all their writes
 * go through postValue. Each start method cancels its previous timer first, and the timers are
 * stopped again from onCleared and from the activity's onDestroy.
 */
package com.calsalix.wxsjdh.ui.cost

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.calsalix.basemvvm.base.BaseViewModel
import app.db.dao.RecordEntity
import app.db.dao.TemplateEntity
import java.util.Timer
import java.util.TimerTask

/**
 * 计费页面 ViewModel，管理计费计时与费用计算
 */
class StartViewModel(app: Application) : BaseViewModel(app) {
    var lastLocation: Location? = null
    // 计费状态
    val statusLiveData = MutableLiveData(2)
    // 当前计费类型
    val typeLiveData = MutableLiveData(0)
    // 当前起步价（元）
    val basePriceLiveData = MutableLiveData(0.0)
    // 当前里程
    val speedLiveData = MutableLiveData(0.0)
    // 当前计费金额（元）
    val costLiveData = MutableLiveData(0.0)
    // 模板数据
    val tripLiveData = MutableLiveData<TemplateEntity>()
    // 行程记录数据
    var locationLiveData = MutableLiveData<RecordEntity>()
    // 行驶/待机时长（秒）
    val drivingSecondsLiveData = MutableLiveData(0L)
    val idleSecondsLiveData = MutableLiveData(0L)

    // 定时器缓存
    var idleTimer: Timer? = null    // 待机计时器
    var drivingTimer: Timer? = null // 行驶计时器

    /**
     * 动态计算并更新总费用：
     * - 时长部分：以起步价为基础，按行驶分钟计算，超出 freeWaitMinutes 后每分钟加价 waitPrice。
     * - 里程部分：里程大于 0 时再加起步价；超出 startDis 后每公里加价 step2Price。
     */
    fun updateCost() {
        // With no template there is nothing to price, so no cost is posted.
        val bean = tripLiveData.value ?: return
        val drivingSeconds = drivingSecondsLiveData.value ?: 0L
        val idleSeconds = idleSecondsLiveData.value ?: 0L
        val distance = speedLiveData.value ?: 0.0 // 当前里程

        // 基础配置解析
        val startPrice = bean.startPrice.toDoubleOrNull() ?: 0.0
        // A null or unparseable string counts as 0.0, which turns off the matching charge.
        val startDis = bean.startDis.toDoubleOrNull() ?: 0.0
        val freeWaitMinutes = bean.freeWait?.toDoubleOrNull() ?: 0.0
        val waitPrice = bean.waitPrice?.toDoubleOrNull() ?: 0.0
        val step2Price = bean.step2Price.toDoubleOrNull() ?: 0.0

        // 时长部分计费（免费等待后按分钟累计）
        var totalCost = startPrice
        // 行驶时长（分钟）
        val totalMinutes = drivingSeconds / 60.0
        // Only driving time is charged. For example, startPrice 10, freeWait 3, waitPrice 1 and
        // 300 s of driving give 5 minutes, so the total is 10 + (5 − 3) × 1 = 12.
        if (freeWaitMinutes > 0 && waitPrice > 0 && totalMinutes > freeWaitMinutes) {
            totalCost += (totalMinutes - freeWaitMinutes) * waitPrice
        }

        // 里程部分计费（超出 startDis 后按 step2Price 每公里计费）
        val totalKilometers = distance // speedLiveData 存储累计里程
        // Any distance above 0 adds startPrice again, then step2Price per km beyond startDis.
        // Continuing the example with 5 km, startDis 3 and step2Price 2: 12 + 10 + 2 × 2 = 26.
        if (totalKilometers > 0) {
            totalCost += startPrice
            if (totalKilometers > startDis) {
                totalCost += (totalKilometers - startDis) * step2Price
            }
        }

        // postValue is used because this runs on a Timer thread when called from a tick.
        costLiveData.postValue(totalCost)
    }

    /**
     * 将秒数格式化为 HH:MM:SS
     */
    fun formatDuration(seconds: Long): String {
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        // For example, 3725 s gives "01:02:05". Hours are not capped, so 90000 s gives "25:00:00".
        return String.format("%02d:%02d:%02d", h, m, s)
    }

    /**
     * 启动待机计时器，每秒累加待机时长并更新费用
     */
    fun startIdleTimer() {
        // Cancelling first keeps at most one idle timer; two timers would count two seconds per
        // second.
        stopIdleTimer() // 防止重复
        idleTimer = Timer().apply {
            // With a delay of 0 and a period of 1000 ms, the first tick fires immediately, so the
            // count reaches 1 as soon as the timer starts.
            schedule(object : TimerTask() {
                override fun run() {
                    // 计时逻辑
                    idleSecondsLiveData.postValue((idleSecondsLiveData.value ?: 0L) + 1)
                    updateCost() // *** 每次计时增加，费用联动更新 ***
                }
            }, 0, 1000)
        }
    }


    /**
     * 启动行驶计时器，每秒累加行驶时长并更新费用
     */
    fun startDrivingTimer() {
        // The same guard as for the idle timer, so driving time never runs at double rate.
        stopDrivingTimer() // 防止重复
        drivingTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // 计时逻辑
                    drivingSecondsLiveData.postValue((drivingSecondsLiveData.value ?: 0L) + 1)
                    updateCost() // *** 每次计时增加，费用联动更新 ***
                }
            }, 0, 1000)
        }
    }

    /**
     * 停止待机计时器
     */
    fun stopIdleTimer() {
        idleTimer?.cancel()
        idleTimer = null
    }

    /**
     * 停止行驶计时器
     */
    fun stopDrivingTimer() {
        drivingTimer?.cancel()
        drivingTimer = null
    }

    /**
     * Stops both timers when the view model is cleared, so no tick runs after that.
     */
    override fun onCleared() {
        super.onCleared()
        stopDrivingTimer()
        stopIdleTimer()
    }


}
