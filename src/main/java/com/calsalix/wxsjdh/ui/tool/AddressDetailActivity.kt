/*
 * Shows a location lookup and a list of addresses passed in through the intent. On start it sets
 * the permission-dependent views. Only when coarse location is already granted does it ask the
 * Tencent location service for a single fresh fix, showing a loading popup meanwhile. Results go
 * to AddressLocationListener, and so does a failure to start the request, through its onFailure.
 */
package com.calsalix.wxsjdh.ui.tool

import android.annotation.SuppressLint
import android.os.Looper
import android.view.View
import app.address.ui.callback.AddressDetailBackClickListener
import app.address.ui.callback.AddressLocationListener
import app.address.ui.callback.AddressSaveClickListener
import app.address.ui.callback.LocationPermissionClickListener
import app.ad.AdManager
import app.ad.OneShotLocationListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.adapter.Address1Adapter
import com.calsalix.wxsjdh.database.AddressBean
import com.calsalix.wxsjdh.databinding.ActivityAddressDetailBinding
import com.tencent.map.geolocation.TencentLocationManager
import com.yanzhenjie.permission.AndPermission

@SuppressLint("SetTextI18n")
class AddressDetailActivity : MvvmActivity<ActivityAddressDetailBinding, AddressDetailViewModel>() {

    var loadingPopup: LoadingPopupView? = null
    /**
     * Only coarse location is checked, and both initView and updatePermissionView test this same
     * array.
     */
    var locationPermissions = arrayOf("android.permission.ACCESS_COARSE_LOCATION")
    lateinit var adapter: Address1Adapter

    override fun getLayoutId() = R.layout.activity_address_detail


    override fun getViewModelId() = BR.addressDetailViewModel

    override fun loadData() {
        binding.name.setOnClickListener(AddressSaveClickListener(this))

        AdManager.getInstance().showInterstitial(this, 21, "地点标记保存界面弹窗插屏", null)
    }

    override fun initView() {

        AdManager.getInstance().showFeedAd(this, binding.bottomLayout, 8, "地点标记保存信息流广告", null)

        binding.back.setOnClickListener(AddressDetailBackClickListener(this))

        updatePermissionView()
        // Without the permission no request is made here; the prompt set up by
        // updatePermissionView covers that case.
        if (AndPermission.hasPermissions(this, locationPermissions)) {
            requestLocation()
        }

        // adapter is assigned only when the intent carries a "list" extra. Without it the lateinit
        // field stays unset and reading it throws.
        val addresses = intent.getParcelableArrayListExtra<AddressBean>("list")
        if (addresses != null) {
            adapter = com.calsalix.wxsjdh.adapter.Address1Adapter(this, addresses)
            binding.infoRecyclerView.apply {
                adapter = this@AddressDetailActivity.adapter
            }
        }
    }

    override fun createViewModel() = getViewModel(AddressDetailViewModel::class.java)

    fun requestLocation() {
        // 显示加载状态
        if (loadingPopup == null) {
            val builder = XPopup.Builder(this)
            builder.dismissOnBackPressed(false)
            builder.isDestroyOnDismiss(true)
            loadingPopup = builder.asLoading("正在加载数据...", LoadingPopupView.Style.Spinner)
            loadingPopup?.show()
        } else {
            if (loadingPopup?.isShow() != true) loadingPopup?.show()
        }

        val callBack: () -> Unit = {
        }

        // 初始化腾讯定位
        val locationListener = AddressLocationListener(this)
        val mLocationManager = TencentLocationManager.getInstance(applicationContext, null)
        // OneShotLocationListener wraps the activity listener together with the manager. The
        // request uses the main looper, so callbacks arrive on the UI thread.
        val lisn = OneShotLocationListener(locationListener, mLocationManager)
        val looper = Looper.getMainLooper()
        val error = mLocationManager.requestSingleLocationFresh(lisn, looper)
        // A non-zero return means the request did not start, so the failure is reported through
        // the same listener with the code in the message.
        if (error != 0) {
            locationListener.onFailure("启动定位失败: $error")
        }
    }

    fun updatePermissionView() {
        if (AndPermission.hasPermissions(this, locationPermissions)) {
            // 已获得权限：隐藏权限提示，显示其他视图
            binding.addressText.visibility = View.GONE
            binding.infoTopLayout.visibility = View.VISIBLE

        } else {
            // 未获得权限：显示权限提示，隐藏其他视图
            binding.addressText.visibility = View.VISIBLE
            binding.infoTopLayout.visibility = View.GONE
            // The click handler is attached only in this branch, where the permission prompt is
            // visible.
            binding.addressText.setOnClickListener(
                LocationPermissionClickListener(this)
            )
        }
    }

    companion object {
    }

}
