/*
 * Shows today's fuel prices for the city found by a single Tencent location fix. initView sets up
 * the list adapter once and calls requestLocation right away if fine location permission is
 * already granted. onResume swaps between the no-permission layout and the price layout on every
 * return. requestLocation shows one shared loading popup, asks for one fresh fix on the main
 * looper, and passes the city string it receives to a coroutine that runs CityOilPriceLoader. Each
 * button's click handling is delegated to a listener class that is given this activity.
 */
package com.calsalix.wxsjdh.ui.cost

import android.Manifest
import android.annotation.SuppressLint
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import app.ad.AdManager
import app.ad.OneShotLocationListener
import com.calsalix.wxsjdh.adapter.OilAdapter
import app.cost.city.CityOilPriceLoader
import app.cost.city.OilCloseClickListener
import app.cost.city.OilLocationCallback
import app.cost.city.OilPriceLoadAction
import app.cost.city.OilPermissionClickListener
import app.cost.city.OilRequestClickListener
import com.calsalix.wxsjdh.databinding.ActivityOilBinding
import com.tencent.map.geolocation.TencentLocationManager
import com.yanzhenjie.permission.AndPermission
import kotlinx.coroutines.launch

/**
 * 今日油价页面
 * 使用腾讯定位获取当前城市，已有定位权限时自动加载油价
 */
@SuppressLint("SetTextI18n")
class OilActivity : MvvmActivity<ActivityOilBinding, BaseViewModel>() {
    /**
     * Created on the first requestLocation call and reused on later calls; onPause dismisses it.
     */
    var loadingPopup: LoadingPopupView? = null
    /** 定位权限 */
    var permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun getViewModelId(): Int {
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_oil
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(BaseViewModel::class.java)
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener(OilCloseClickListener(this))
        binding.btnRequest.setOnClickListener(OilRequestClickListener(this))
        binding.btnPermission.setOnClickListener(OilPermissionClickListener(this))
    }

    override fun loadData() {
    }

    override fun initView() {
        AdManager.getInstance().showPopup(this, 8, "今日油价弹窗插屏", null)
        // 初始化油价列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty mutable list, so the list is blank until prices are
        // loaded.
        adapter = OilAdapter(mutableListOf())
        // 将适配器绑定到列表，只允许绑定一次
        val recyclerView: RecyclerView = binding.recyclerView
        // boundRecyclerView is set to the list on first bind; finding it already set throws instead
        // of binding the same adapter a second time.
        if (adapter.boundRecyclerView != null) {
            throw RuntimeException("Don't bind twice")
        }
        adapter.boundRecyclerView = recyclerView
        recyclerView.adapter = adapter
        binding.recyclerView.adapter = adapter
        // 如果已有权限，立即请求定位
        if (AndPermission.hasPermissions(this, permissions)) {
            // Without permission, no location is requested here; onResume shows the no-permission
            // layout instead.
            requestLocation()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /** 油价列表适配器，延迟初始化 */
    lateinit var adapter: OilAdapter

    /**
     * 发起定位请求
     * 展示 Loading 对话框，调用定位并加载油价
     */
    fun requestLocation() {
        // 显示加载对话框，避免重复创建
        if (loadingPopup != null) {
            // If the popup already exists but is hidden, for example after onPause dismissed it,
            // it is shown again rather than built anew.
            if (!loadingPopup!!.isShow()) {
                loadingPopup!!.show()
            }
        } else {
            val builder = XPopup.Builder(this)
            // A back press does not close the loading popup while data is loading.
            builder.dismissOnBackPressed(false)
            builder.isDestroyOnDismiss(true)
            loadingPopup = builder
                .asLoading("正在加载数据...", LoadingPopupView.Style.Spinner)
                .also { it.show() }
        }
        // Invoked with the city string; the loader runs in lifecycleScope, so the coroutine is
        // cancelled when the activity is destroyed.
        val cityCallback: (String) -> Unit = { city ->
            lifecycleScope.launch(block = { CityOilPriceLoader(this@OilActivity, OilPriceLoadAction(this@OilActivity), city).fetch() })
        }
        val locationCallback = OilLocationCallback(this, cityCallback)
        val loc = TencentLocationManager.getInstance(applicationContext, null)
        val tencentListener = OneShotLocationListener(locationCallback, loc)
        // A non-zero return means the single request did not start, so the failure is reported
        // directly with that code in the message.
        val error = loc.requestSingleLocationFresh(tencentListener, Looper.getMainLooper())
        if (error != 0) {
            locationCallback.onFailure("启动定位失败: $error")
        }
    }

    /**
     * 页面暂停时隐藏加载对话框
     */
    override fun onPause() {
        super.onPause()
        // The popup is hidden whenever the page leaves the foreground, even if loading is still
        // running.
        loadingPopup?.dismiss()
    }

    /**
     * 页面恢复时根据权限状态切换布局
     */
    override fun onResume() {
        super.onResume()
        // This check runs on each resume, so granting permission elsewhere and coming back
        // switches the layout; it does not start a location request by itself.
        if (AndPermission.hasPermissions(this, permissions)) {
            // 有权限，显示油价视图
            binding.layoutNoPermission.visibility = View.GONE
            binding.layoutOil.visibility = View.VISIBLE
        } else {
            // 无权限，显示权限提示视图
            binding.layoutNoPermission.visibility = View.VISIBLE
            binding.layoutOil.visibility = View.GONE
        }
    }
}
