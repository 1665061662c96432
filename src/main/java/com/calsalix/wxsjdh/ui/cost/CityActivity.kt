/*
 * City picker that shows CityConstants.cityNames as a list and offers search and one-shot
 * location. initView parses the bundled city.json into CityConstants.defaultCities, which
 * showSuggestions filters by substring for its dropdown. requestLocation shows one reused loading
 * popup and starts a single fresh location request. Its callback writes the found city into
 * emptyText, sets locationFound and closes the popup.
 */
package com.calsalix.wxsjdh.ui.cost

import android.graphics.Color
import android.os.Looper
import app.cost.city.CityConfirmClickListener
import app.cost.city.CityResultCallback
import app.cost.city.CityReturnClickListener
import app.cost.city.CitySearchClickListener
import app.cost.city.CitySearchEditorListener
import app.cost.city.LocationCityCallback
import app.ad.AdManager
import app.ad.CityConstants
import app.ad.NestedMapTypeToken
import app.ad.OneShotLocationListener
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.calsalix.basemvvm.adapter.BaseRecycleAdapter
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.ActivityCityBinding
import com.calsalix.wxsjdh.databinding.ItemCityBinding
import com.tencent.map.geolocation.TencentLocationManager
import com.yanzhenjie.permission.AndPermission
import java.io.InputStreamReader
import com.lxj.xpopup.enums.PopupAnimation
import util.ToastUtil

class CityActivity : MvvmActivity<ActivityCityBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * initView checks this permission and starts location only if it is already granted.
     */
    var locationPermissions: Array<String> =
        arrayOf(
            "android.permission.ACCESS_FINE_LOCATION"
        )

    // 加载 Popup
    var loadingPopup: LoadingPopupView? = null

    // 定位成功标志
    var locationFound = false


    override fun getLayoutId(): Int {
        return R.layout.activity_city
    }

    override fun getViewModelId(): Int {
        return BR.baseViewModel
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(BaseViewModel::class.java)
    }

    override fun initView() {
        // 加载城市数据
        try {
            val inputStream = assets.open("city.json")
            val reader = InputStreamReader(inputStream, "UTF-8")
            val gson = Gson()
            val type = NestedMapTypeToken().type
            // The JSON maps outer keys to maps keyed by city name, and only the inner keys are
            // kept. For example, {"A":{"X":[],"Y":[]},"B":{"X":[]}} yields X and Y once each,
            // because the set drops repeats.
            val nestedMap: Map<String, Map<String, List<String>>> = gson.fromJson(reader, type)

            // 提取所有城市名称到集合
            val citySet: MutableSet<String> = mutableSetOf()
            nestedMap.forEach { (_, subMap) ->
                subMap.keys.forEach { cityName ->
                    citySet.add(cityName)
                }
            }
            // mutableSetOf keeps insertion order, so the list follows the order of the file.
            CityConstants.defaultCities = citySet.toList()
            reader.close()
            inputStream.close()
        } catch (e: Exception) {
            // If opening or parsing throws, only the stack trace is printed and defaultCities is
            // not assigned by this call.
            e.printStackTrace()
        }

        // 渲染城市列表
        binding!!.cityList.adapter = object : BaseRecycleAdapter<String, ItemCityBinding>(this, CityConstants.cityNames) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_city
            }

            override fun bindItem(binding: ItemCityBinding?, item: String, position: Int) {
                if (binding != null) {
                    binding.setLifecycleOwner(this@CityActivity)
                    binding.text.text = item
                    binding.root.setOnClickListener(CityReturnClickListener(item, this@CityActivity))
                }
            }
        }

        // 已有定位权限时开启定位
        if (AndPermission.hasPermissions(this@CityActivity, locationPermissions)) {
            // Without the permission, no location request starts here.
            requestLocation()
        }
    }

    override fun initListener() {
        binding!!.confirmText.setOnClickListener(CitySearchClickListener(this))

        // 编辑回车键监听
        binding!!.searchEdit.setOnEditorActionListener(CitySearchEditorListener(this))

        binding!!.emptyText.setOnClickListener(CityConfirmClickListener(this))
    }

    override fun loadData() {
        // 默认加载广告
        AdManager.getInstance().showInterstitialAd(
            this,
            24,
            "选择城市界面弹窗插屏", null
        )
    }

    fun requestLocation() {
        // A single popup is reused. It is shown again if hidden, otherwise built once with
        // back-press dismissal turned off so back cannot close it while locating.
        if (loadingPopup !== null) {
            if (!loadingPopup!!.isShow()) {
                loadingPopup!!.show()
            }
        } else {
            val builder = XPopup.Builder(this)
            builder.dismissOnBackPressed(false)
            builder.isDestroyOnDismiss(true)
            val popup = builder.asLoading("正在获取定位数据...", LoadingPopupView.Style.Spinner)
            popup.show()
            loadingPopup = popup
        }

        // 初始化定位
        val callback = LocationCityCallback { city ->
            run {
                binding!!.emptyText.text = city
                locationFound = true
                loadingPopup?.dismiss()
            }
        }
        // 创建定位管理器
        val locationManager = TencentLocationManager.getInstance(
            applicationContext,
            null,
        )
        // 执行单次定位
        val errcode = locationManager.requestSingleLocationFresh(
            OneShotLocationListener(callback, locationManager), Looper.getMainLooper()
        )
        // A nonzero code means the request did not start. The failure goes through the same
        // callback, with the code in the message.
        if (errcode != 0) {
            "启动定位失败: $errcode".apply {
                callback.onFailure(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps the spinner from staying up while the activity is in the
        // background.
        loadingPopup?.dismiss()
    }

    fun showSuggestions() {
        // An empty query and a query contained in no name both give an empty list and the same
        // tip. Matching is a case-sensitive contains, so a one-character query matches every city
        // name containing that character.
        val searchText = binding!!.searchEdit.text.toString()
        // 地址搜索
        val filtered: List<String> = if (searchText.isEmpty()) emptyList() else {
            CityConstants.defaultCities.filter { it.contains(searchText) }
        }
        if (filtered.isEmpty()) {
            ToastUtil.showTip(this@CityActivity, "请输入城市名称")
        } else {
            // 在搜索框下方弹出匹配的城市列表
            val builder = XPopup.Builder(context)
            val popupInfo = builder.a
            popupInfo.h = Color.BLACK
            popupInfo.g = 7.0f
            popupInfo.m = 0
            popupInfo.j = Color.WHITE
            popupInfo.b = false
            val width = binding!!.searchEdit.width
            val attachInfo = builder.a
            attachInfo.f = width
            attachInfo.k = true
            attachInfo.d = PopupAnimation.ScrollAlphaFromTop
            attachInfo.c = binding!!.searchEdit
            // The empty IntArray passes no icons for the entries, and a picked entry goes to
            // CityResultCallback with this activity.
            builder.asAttachList(filtered.toTypedArray(), IntArray(0), CityResultCallback(this@CityActivity))
                .show()
        }
    }
}
