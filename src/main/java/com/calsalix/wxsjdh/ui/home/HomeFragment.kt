/*
 * Home screen that shows a Tencent map with the user's position, plus entry buttons for other
 * features. initView takes the map from mapView. onLayoutReady then registers a map-loaded
 * callback and one click listener per view, each given this fragment. requestLocation asks for a
 * single fresh fix; the nested callback copies the coordinates, city and an address into
 * MainActivity's static fields, then runs the caller's action. moveToLocation reads those same
 * fields to move the camera and keep one position marker. Lifecycle overrides forward to mapView,
 * and onResume also refreshes the permission hint.
 */
package com.calsalix.wxsjdh.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmFragment
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.FragmentHomeBinding
import com.calsalix.wxsjdh.ui.MainActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.yanzhenjie.permission.AndPermission
import java.util.Objects
import app.home.listener.HomeCarClickListener
import app.home.listener.HomeHotSearchClickListener
import app.home.listener.HomeMapLoadedListener
import app.home.listener.HomePermissionClickListener
import app.home.listener.HomePickerClickListener
import app.home.listener.HomeQuickSearchClickListener
import app.home.listener.HomeRouteClickListener
import app.home.listener.HomeSceneryClickListener
import app.home.listener.HomeScheduleClickListener
import app.home.listener.HomeSearchButtonListener
import app.home.listener.HomeSearchClickListener
import app.home.listener.HomeSearchPlaceClickListener
import app.home.listener.HomeWeatherClickListener
import app.ad.OneShotLocationListener

@SuppressLint("SetTextI18n")
class HomeFragment : MvvmFragment<FragmentHomeBinding, BaseViewModel>() {
    /**
     * Null until moveToLocation first runs with known coordinates. After that the same marker is
     * moved, so this code adds at most one.
     */
    var marker: Marker? = null
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException, so
     * onLayoutReady and moveToLocation need initView to have run.
     */
    lateinit var tencentMap: TencentMap

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getViewModelId(): Int {
        return BR.homeViewModel
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(HomeViewModel::class.java)
    }

    override fun initData() {
    }

    override fun onLayoutReady() {
        // The map-loaded listener gets this fragment, so it can use tencentMap and the companion
        // helpers once the map is ready.
        tencentMap.addOnMapLoadedCallback(HomeMapLoadedListener(this))
        binding.permissionButton.setOnClickListener(HomePermissionClickListener(this))
        binding.pickerView.setOnClickListener(HomePickerClickListener(this))
        binding.routeButton.setOnClickListener(HomeRouteClickListener(this))
        binding.tvQuickSearch.setOnClickListener(HomeQuickSearchClickListener(this))
        binding.tvHotSearch.setOnClickListener(HomeHotSearchClickListener(this))
        binding.tvSearchPlace.setOnClickListener(HomeSearchPlaceClickListener(this))
        binding.tvSearchKeyword.setOnClickListener(HomeSearchButtonListener(this))
        binding.searchView.setOnClickListener(HomeSearchClickListener(this))
        binding.weatherView.setOnClickListener(HomeWeatherClickListener(this))
        binding.carButton.setOnClickListener(HomeCarClickListener(this))
        binding.sceneryButton.setOnClickListener(HomeSceneryClickListener(this))
        binding.scheduleButton.setOnClickListener(HomeScheduleClickListener(this))
    }

    override fun initView(view: View) {
        this.tencentMap = binding.mapView.getMap()
    }

    /**
     * Shows the hint while fine location permission is missing and hides it once granted. It runs
     * on every resume and after each successful fix, so a grant made in settings is reflected on
     * return.
     */
    fun updatePermissionHint() {
        if (AndPermission.hasPermissions(
                requireContext(),
                arrayOf("android.permission.ACCESS_FINE_LOCATION")
            )
        ) {
            binding.permissionHint.setVisibility(View.GONE)
        } else {
            binding.permissionHint.setVisibility(View.VISIBLE)
        }
    }

    //请求一次定位，成功后回调onLocated
    fun requestLocation(onLocated: () -> Unit) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        val context = requireContext()
//        创建定位结果回调
        val callback = LocationCallback(onLocated, this)
//      获取腾讯定位管理器 TencentLocationManager
        val manager = TencentLocationManager.getInstance(context.applicationContext, null)
//        创建一个OneShotLocationListener
        val listener: TencentLocationListener = OneShotLocationListener(callback, manager)
//        向TencentLocationManager 发起一次单次定位请求
        val result: Int = manager.requestSingleLocationFresh(listener, Looper.getMainLooper())
        // A nonzero return code means the request never started. The callback's failure path then
        // toasts the message with the code appended, so code 2 shows "启动定位失败: 2".
        if (result != 0) {
            callback.onFailure("启动定位失败: $result")
        }
    }

    //查询地址
    fun openSearchPlace(strAddress: String) {
        // The address and a locationType of 2 go to SearchPlaceActivity as extras; that activity
        // decides how to use them.
        val intent = Intent(requireContext(), SearchPlaceActivity::class.java)
        intent.putExtra("locationType", 2)
        intent.putExtra("strAddress", strAddress)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each lifecycle override calls super first, then forwards the same event to mapView so
        // the map follows the fragment's lifecycle.
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Checked on every resume, because the permission can change while the fragment is in the
        // background.
        updatePermissionHint()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Receives the single fix delivered through OneShotLocationListener, or a failure from
     * requestLocation itself.
     */
    private class LocationCallback(
        private val onLocated: () -> Unit,
        private val fragment: HomeFragment
    ) :
        app.ad.LocationCallback {
        override fun onLocationReceived(location: TencentLocation) {
            val cityName = location.city
            val province = location.province
            // A null or blank address falls back to the first POI's address, or to "--" if the POI
            // list is empty. For example, an empty address with no POIs stores "--" in
            // districtName.
            val poiAddress = if ((location.address == null) || location.address.isBlank()) {
                if (location.poiList.isEmpty()) "--" else location.poiList[0].address
            } else {
                location.address
            }
            val poiName = if ((location.name == null) || location.name.isBlank()) {
                if (location.poiList.isEmpty()) null else location.poiList[0].name
            } else {
                location.name
            }

            // The statics are written before onLocated runs, so a caller's action such as
            // moveToLocation sees the new fix.
            MainActivity.latitude = (location.latitude)
            MainActivity.longitude = (location.longitude)
            MainActivity.cityName = (cityName)
            MainActivity.districtName = (poiAddress)
            val show = MainActivity.cityName
            onLocated()
            fragment.updatePermissionHint()
        }

        override fun onFailure(reason: String) {
            // If the fragment has been detached when the failure arrives, no toast is shown.
            val context = fragment.context ?: return
            Toast.makeText(context, reason, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val placeholder: Int = 0

        @JvmStatic
        fun moveToLocation(fragment: HomeFragment) {
            Objects.requireNonNull<HomeFragment?>(fragment)
            // Both coordinates must be nonzero. While MainActivity still holds 0.0 the camera and
            // marker stay unchanged.
            if (MainActivity.latitude != 0.0 && MainActivity.longitude != 0.0) {
                val latLng = LatLng(MainActivity.latitude, MainActivity.longitude)
                // moveCamera jumps straight to the fix at zoom 12; the animateCamera call below
                // then eases bearing and tilt back to 0 at the same zoom.
                fragment.binding.mapView.getMap().moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng, 12f
                    )
                )
                if (fragment.marker == null) {
                    // Marker anchored at its centre with zIndex 100 so the location icon sits on
                    // the exact point above other overlays.
                    fragment.marker = fragment.tencentMap.addMarker(
                        MarkerOptions().position(latLng).anchor(0.5f, 0.5f).icon(
                            BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location)
                        ).zIndex(100f)
                    )
                } else {
                    fragment.marker!!.setPosition(latLng)
                }
                val build: CameraPosition = CameraPosition.Builder().bearing(0.0f).tilt(0.0f).zoom(
                    12.0f
                ).build()
                fragment.tencentMap.animateCamera(CameraUpdateFactory.newCameraPosition(build))
            }
        }
    }
}
