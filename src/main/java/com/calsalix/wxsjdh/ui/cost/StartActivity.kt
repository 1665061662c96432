/*
 * Runs the trip meter page for a TemplateEntity passed in the "bean" extra. initView seeds a fresh
 * RecordEntity and the template into StartViewModel, then sets the title from the city name and
 * the day or night flag. It also starts continuous Tencent location updates into the shared
 * LocationHelper, but only once, guarded by isStarted. LocationTrackTimer runs only while the page
 * is visible: it is started in onResume and cancelled in onPause and onDestroy. The view model's
 * driving and idle timers are stopped in onDestroy.
 */
package com.calsalix.wxsjdh.ui.cost

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Looper
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import app.ad.AdManager
import app.ad.LocationHelper
import app.cost.city.EndFeeClickListener
import app.cost.city.LocationTrackTimer
import app.cost.city.StartToggleClickListener
import app.cost.city.StartWaitClickListener
import app.db.dao.RecordEntity
import app.db.dao.TemplateEntity
import com.calsalix.wxsjdh.databinding.ActivityStartBinding
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import util.ToastUtil

class StartActivity : MvvmActivity<ActivityStartBinding, StartViewModel>() {

    /**
     * Holds the LocationTrackTimer from the latest onResume; the one before it was already
     * cancelled in onPause.
     */
    var countDownTimer: CountDownTimer? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_start
    }

    override fun getViewModelId(): Int = BR.startViewModel

    override fun createViewModel(): StartViewModel {
        return getViewModel(StartViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 初始化行程记录
        viewModel.locationLiveData.value = RecordEntity(0, System.currentTimeMillis(), 0L, 0L, "", "", "", "", "")
        // The cast throws if the "bean" extra is missing or of another type, so open this page
        // through start.
        viewModel.tripLiveData.value = intent.getSerializableExtra("bean") as TemplateEntity
        // The suffix is 白天 only when isDay is true; false or null gives 黑夜, producing a title like
        // "cityName(黑夜)".
        binding.tvTitle.text = "${viewModel.tripLiveData.value?.cityName}(${if (viewModel.tripLiveData.value?.isDay == true) "白天" else "黑夜"})"

        // 启动定位服务
        LocationHelper.locationCallback = { isSuccess: Boolean ->
            val msg = if (isSuccess) "位置服务启动成功" else "位置服务启动失败"
            ToastUtil.showToast(this, msg)
            viewModel.locationLiveData.value?.startTime = System.currentTimeMillis()
            viewModel.locationLiveData.value?.startAddress = LocationHelper.address
        }
        // 定位服务只启动一次，持续更新位置
        if (!LocationHelper.isStarted) {
            // The flag is set before requesting, so later openings of this page skip starting
            // updates again and only replace locationCallback.
            LocationHelper.isStarted = true
            val request = TencentLocationRequest.create()
            // Updates arrive every 10000 ms, with GPS and direction allowed.
            request.setInterval(10000L)
            request.setRequestLevel(4)
            request.setAllowGPS(true)
            request.setAllowDirection(true)
            val manager = TencentLocationManager.getInstance(this, null)
            LocationHelper.locationManager = manager
            // LocationHelper itself is the listener, and updates are delivered on the main looper.
            manager?.requestLocationUpdates(request, LocationHelper, Looper.getMainLooper(), 0)
        }
    }

    override fun loadData() {
        // 信息流广告
        AdManager.getInstance().showBanner(this, binding.btnStartMeter, 3, "开始计费页面信息流", null)
        // 弹窗插屏广告
        AdManager.getInstance().showPopup(this, 26, "开始计费页面弹窗插屏", null)
    }

    override fun initListener() {
        binding.btnBlue.setOnClickListener(StartToggleClickListener(this))
        binding.btnOrange.setOnClickListener(StartWaitClickListener(this))
        binding.btnRed.setOnClickListener(EndFeeClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the per-second timers so they stop ticking once the page closes; onCleared in the
        // view model stops them as well.
        viewModel.stopDrivingTimer()
        viewModel.stopIdleTimer()
        countDownTimer?.cancel() // 页面关闭时取消定时器
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel(); // 页面隐藏时取消定时器
    }

    override fun onResume() {
        super.onResume()
        // Creating a fresh timer on each resume pairs with the cancel in onPause, so only one
        // timer is active while the page is visible.
        countDownTimer = LocationTrackTimer(this).start()
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
        /**
         * This is how the "bean" extra reaches initView, which casts it to TemplateEntity.
         */
        fun start(context: Context, bean: TemplateEntity) {
            val intent = Intent(context, StartActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }
}
