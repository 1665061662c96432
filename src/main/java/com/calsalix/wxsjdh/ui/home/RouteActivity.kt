/*
 * Plans a route between two coordinates on a Tencent map and lets the user pick among the results.
 * initView sets the start point from MainActivity's stored location or from a passed NaviEntity.
 * It sets the end point from that entity or from intent extras, then either calls searchRoute at
 * once or registers a map-loaded callback when the end point is incomplete. searchRoute picks a
 * car, ride or walk manager from the view model's tab value and hands it routeSearchCallback; on
 * success the first route is drawn with traffic colours and framed, and up to three routes are
 * listed. Clicks, results and map loading are handled by listener classes that receive this
 * activity.
 */
package com.calsalix.wxsjdh.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.adapter.RouteAdapter
import com.calsalix.wxsjdh.databinding.ActivityRouteBinding
import com.calsalix.wxsjdh.ui.MainActivity
import com.tencent.map.navi.TencentRouteSearchCallback
import com.tencent.map.navi.car.CarRouteSearchOptions
import com.tencent.map.navi.car.TencentCarNaviManager
import com.tencent.map.navi.data.CalcRouteResult
import com.tencent.map.navi.data.NaviPoi
import com.tencent.map.navi.data.RouteData
import com.tencent.map.navi.data.TrafficItem
import com.tencent.map.navi.ride.RideRouteSearchOptions
import com.tencent.map.navi.ride.TencentRideNaviManager
import com.tencent.map.navi.walk.TencentWalkNaviManager
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import util.ToastUtil
import app.ad.AdManager
import app.db.dao.NaviEntity
import app.home.listener.RouteActivityResultCallback
import app.home.listener.RouteCloseClickListener
import app.home.listener.RouteEndPointClickListener
import app.home.listener.RouteMapLoadedCallback
import app.home.listener.RouteResultObserver
import app.home.listener.RouteStartListener
import app.home.listener.RouteStartPointClickListener
import app.home.listener.RouteSwapClickListener
import app.home.listener.RouteViewBinder

/**
 * 功能：路线规划
 */
@SuppressLint("SetTextI18n")
class RouteActivity: MvvmActivity<ActivityRouteBinding, BaseViewModel>() {
    //开始点经纬度
    var startLatitude: Double = 0.0
    /**
     * Zero in either coordinate means the start is unknown; searchRoute also refuses any value
     * that is not above zero.
     */
    var startLongitude: Double = 0.0
    //结束点经纬度
    var endLatitude: Double = 0.0
    /**
     * Same rule as the start pair: zero marks an end point that is still missing.
     */
    var endLongitude: Double = 0.0
    //当前选中的路线
    var routeIndex = defaultIndex

    //驾车导航Api 入口类
    var carNaviManager: TencentCarNaviManager? = null
    //骑行导航Api 入口类
    var rideNaviManager: TencentRideNaviManager? = null
    //步行导航Api 入口类
    var walkNaviManager: TencentWalkNaviManager? = null
    //腾讯地图Api 入口类
    lateinit var tencentMap: TencentMap

    //开始点
    var startPoi: NaviPoi? = null
    //结束点
    var endPoi: NaviPoi? = null

    //导航实体类
    var naviEntity: NaviEntity? = null
    /**
     * Filled from MainActivity's district name or from the NaviEntity; stays empty when neither
     * supplies one.
     */
    var startAddress: String = ""
    var endAddress: String = ""

    /**
     * 生命周期销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // The managers were built with this activity, so the references are dropped here once the
        // activity is destroyed.
        carNaviManager = null
        rideNaviManager = null
        walkNaviManager = null
        // The map view gets each activity lifecycle call forwarded to it, here and in the
        // callbacks below.
        binding.mapView.onDestroy()
    }

    /**
     * 生命周期暂停
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * 生命周期恢复
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * 生命周期开始
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    /**
     * 生命周期停止
     */
    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * 页面的点击监听
     */
    override fun initListener() {
        //关闭页面
        binding.ivBack.setOnClickListener(RouteCloseClickListener(this))
        //切换开始点
        binding.tvStart.setOnClickListener(RouteStartPointClickListener(this))
        //切换结束点
        binding.tvTitle.setOnClickListener(RouteEndPointClickListener(this))
        //交换开始点和结束点
        binding.ivLocate.setOnClickListener(RouteSwapClickListener(this))
        //开启导航
        binding.tvEnd.setOnClickListener(RouteStartListener(this))
    }

    /**
     * Asks AdManager to show a popup ad for this screen; the slot number and label are passed
     * through as given.
     */
    override fun loadData() {
        //路线规划页面的弹窗广告
        AdManager.getInstance().showAd(
            this,
            14,
            "路线规划页面弹窗插屏",
            null
        )
    }

    /**
     * 页面初始化
     */
    override fun initView() {
        // address is never reassigned, so without a known location the start label is set to an
        // empty string.
        var address="";
        // MainActivity's static location counts as known only when both parts are non-zero.
        if(MainActivity.latitude!=0.0&&MainActivity.longitude!=0.0){
            startLatitude= MainActivity.latitude
            startLongitude= MainActivity.longitude
            startAddress=MainActivity.districtName ?: ""
            binding.tvStart.setText("我的位置")
        }else{
            binding.tvStart.setText(address);
        }
        // Must run before the branches below, since both may call into tencentMap.
        tencentMap = binding.mapView.getMap() //赋值地图
        //获取导航实体类
        naviEntity = (intent.getSerializableExtra("naviEntity") as? NaviEntity)
        // A NaviEntity overrides the start set above, so a saved trip replaces the current
        // location; missing fields become 0.0 or empty, which makes searchRoute return without
        // searching.
        if(naviEntity!=null){
            val startName = naviEntity?.startPlaceName ?: ""
            binding.tvStart.text = startName
            startLatitude = naviEntity?.startLatitude ?: 0.0
            startLongitude = naviEntity?.startLongitude ?: 0.0

            startAddress = naviEntity?.startAddress ?: ""
            val desName = naviEntity?.endPlaceName ?: ""
            binding.tvTitle.text = desName
            endLatitude = naviEntity?.endLatitude ?: 0.0
            endLongitude = naviEntity?.endLongitude ?: 0.0
            endAddress = naviEntity?.endAddress ?: ""
            //直接搜路线
            searchRoute()
        }else{
            //获取跳转传进来的 目标位置
            val endPlace = intent.getStringExtra("endPlace")?: ""
            //获取目标位置的经纬度
            endLatitude  = intent.getDoubleExtra("endLatitude",0.0)
            endLongitude  = intent.getDoubleExtra("endLongitude",0.0)
            // orEmpty keeps a missing extra from leaving endAddress null.
            endAddress  = intent.getStringExtra("endAddress").orEmpty()

            //缺少目标位置数据时，等待地图加载完成
            if (endLatitude == 0.0 || endLongitude == 0.0 || endPlace.isNullOrBlank()) {
                //地图加载完成的回调
                tencentMap.addOnMapLoadedCallback(RouteMapLoadedCallback(this))
            } else {
                // Reached only when both end coordinates are non-zero and a non-blank place name
                // was passed.
                binding.tvTitle.text = endPlace
                //直接搜路线
                searchRoute()
            }
        }


        (viewModel as HomeViewModel).loadingLiveData.observe(this, RouteResultObserver(this))


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_route
    }

    /**
     * The view model is always a HomeViewModel, which is what makes the casts in initView and
     * searchRoute hold.
     */
    override fun createViewModel(): BaseViewModel {
        return getViewModel(HomeViewModel::class.java)
    }
    override fun getViewModelId(): Int {
        return BR.homeViewModel
    }

    /**
     * 画路线的 图层
     */
    fun drawRoute(data: RouteData) {
        // Clears every overlay first, so a second call replaces the markers and line instead of
        // stacking them.
        tencentMap.clearAllOverlays()
        if (startPoi != null) {
            val latLng = LatLng(startPoi!!.latitude, startPoi!!.longitude)
            // Anchor (0.5, 1.0) puts the bottom centre of the icon on the coordinate.
            tencentMap.addMarker(
                MarkerOptions(latLng).icon(
                BitmapDescriptorFactory.fromAsset("navi_marker_start.png")
                ).anchor(0.5f, 1.0f))
        }

        if (endPoi != null) {
            val latLng = LatLng(endPoi!!.latitude, endPoi!!.longitude)
            tencentMap.addMarker(
                MarkerOptions(latLng).icon(
                BitmapDescriptorFactory.fromAsset("navi_marker_end.png")
                ).anchor(0.5f, 1.0f))
        }

        //解析路况数据
        val trafficIndex = data.trafficIndexList
        val trafficItemList: MutableList<TrafficItem> = ArrayList()
        // trafficIndexList is a flat run of triples: traffic state, first point, end point. For
        // example, [0,0,2, 2,2,5] yields two items covering points 0 to 2 and 2 to 5.
        for (index in trafficIndex.indices step 3) {
            val trafficItem = TrafficItem()
            trafficItem.traffic = trafficIndex[index]
            trafficItem.fromIndex = trafficIndex[index + 1]
            trafficItem.toIndex = trafficIndex[index + 2]
            trafficItemList.add(trafficItem)
        }

        //生成每段路线对应的颜色值
        val routeLineSize = data.routePoints.size
        val size = trafficItemList.size
        // colorIndex holds one colour per written entry and indexArr holds that entry's position;
        // entries after colorCount stay 0.
        val colorIndex = IntArray(routeLineSize)
        val indexArr = IntArray(routeLineSize)
        //当前处理到的路线点
        var k = 0
        //已写入的颜色数量
        var colorCount = 0
        for (i in 0 until size) {
            val fromIndex = trafficItemList[i].fromIndex
            // coerceAtLeast keeps k from moving back when a segment starts before the point where
            // the last one stopped, so no point is coloured twice.
            k = fromIndex.coerceAtLeast(k)
            val toIndex = trafficItemList[i].toIndex
            val traffic = trafficItemList[i].traffic
            //路况不同设置不同的颜色
            val color = when (traffic) {
                // Traffic codes 0 to 4 get fixed ARGB colours; any other code falls back to opaque
                // white.
                0 -> 0xFF00CC66.toInt()
                1 -> 0xFFF5CC00.toInt()
                2 -> 0xFFF24854.toInt()
                3 -> 0xFF4E8CFF.toInt()
                4 -> 0xFF992529.toInt()
                else -> 0xFFFFFFFF.toInt()
            }
            // Writes one colour per point up to toIndex, exclusive; the second condition also
            // colours the final point. Trace with 6 points and the triples above: the first item
            // writes entries 0 and 1. The second starts at k = 2 and writes 2, 3 and 4. Then k = 5
            // equals the last index, so entry 5 is written too, ending with colorCount 6.
            while (k < toIndex || k == routeLineSize - 1) {
                colorIndex[colorCount] = color
                indexArr[colorCount] = colorCount
                colorCount++
                k++
            }
            // The next segment starts from this segment's end, subject to the coerceAtLeast above.
            k = toIndex
        }
        //绘制路径规划折线
        val polylineOptions = PolylineOptions()
            .addAll(data.routePoints)
            .width(15F)
            .arrow(true)
            .colors(colorIndex, indexArr)
            .zIndex(10)
        tencentMap.addPolyline(polylineOptions)
    }

    /**
     * 搜索路线
     */
    fun searchRoute() {
        //开始点结束点校验
        if (startLatitude <= 0 || startLongitude <= 0) return
        // Both checks reject zero and negative values, so an unset point, or one with a negative
        // latitude or longitude, ends the call with no search and no message.
        if (endLatitude <= 0 || endLongitude <= 0) return
        // startPoi and endPoi are kept so drawRoute can place the markers.
        startPoi = NaviPoi(startLatitude, startLongitude)
        endPoi = NaviPoi(endLatitude, endLongitude)
        // Tab 0 means car and 1 means ride; any other value, null included, falls through to
        // walking. A new manager of that kind is built on every call.
        val type = (viewModel as HomeViewModel).tabLiveData.value
        //根据选择的不同的tab 驾乘方式，创建不同的导航数据类
        if (type == 0) {
            //驾车
            carNaviManager = TencentCarNaviManager(this)
        } else if (type == 1) {
            //骑行
            rideNaviManager = TencentRideNaviManager(this)
        } else {
            //步行
            walkNaviManager = TencentWalkNaviManager(this)
        }
        // Exceptions thrown while searching are logged and swallowed, leaving the bottom panel as
        // it was.
        try {
            // The tab is read again here; if it changed after the first read, the matching manager
            // may be null and the ?. call does nothing.
            val type = (viewModel as HomeViewModel).tabLiveData.value
            //执行不同的路线规划
            if (type == 0) {
                //驾车路线规划
                val options = CarRouteSearchOptions.create().avoidHighway(true)
                // avoidHighway(true) applies to every car search; the empty list means no
                // waypoints.
                carNaviManager?.searchRoute(startPoi, endPoi, ArrayList(), options, routeSearchCallback)
            } else if (type == 1) {
                //骑行路线规划
                val options = RideRouteSearchOptions()
                options.type(0)
                rideNaviManager?.searchRoute(startPoi, endPoi, options, routeSearchCallback)
            } else {
                //步行路线规划
                walkNaviManager?.searchRoute(startPoi, endPoi, routeSearchCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("routePlan:", "鉴权异常" + e.localizedMessage)
        }
    }


    /**
     * Results for all three travel modes arrive through this one callback; the calc-route methods
     * are left empty.
     */
    val routeSearchCallback: TencentRouteSearchCallback =
        object : TencentRouteSearchCallback {
            override fun onRouteSearchSuccess(routeData: ArrayList<RouteData>) {
                // An empty result hides the bottom panel instead of showing an empty list.
                if (routeData. isNotEmpty()) {
                    // routeIndex resets to the first route, which is the one drawn and framed
                    // next.
                    routeIndex = 0
                    drawRoute(routeData[defaultIndex])
                    fitRouteBounds(routeData[defaultIndex])
                    //处理路线数据
                    val data= routeData.take(3)
                    // At most three routes are kept, and the grid's span count equals that number,
                    // so each route gets one equal column.
                    val list= data.toMutableList()

                    //路线条目
                    binding.rvRoutes.setLayoutManager( GridLayoutManager(this@RouteActivity, list!!.size))
                    val adapter = RouteAdapter(list)
                    // RouteViewBinder gets the adapter and the same list that is displayed, so a
                    // click maps to a shown route.
                    adapter.setOnItemClickListener(RouteViewBinder(this@RouteActivity,adapter,list))
                    adapter.onAttachedToRecyclerView(binding.rvRoutes)
                    binding.rvRoutes.adapter = adapter
                    //页面展示
                    binding.rvRoutes.visibility= View.VISIBLE
                    binding.llBottom.visibility= View.VISIBLE
                } else {
                    binding.llBottom.visibility= View.GONE
                }
            }

            override fun onRouteSearchFailure(errorCode: Int, message: String) {
                Log.e("route","error:"+errorCode)
                // On failure the bottom panel is hidden and a toast is shown; the error code goes
                // only to the log.
                binding.llBottom.visibility= View.GONE
                ToastUtil.showToast(this@RouteActivity,"服务异常，请稍后再试")
            }

            override fun onCalcRouteSuccess(routeResult: CalcRouteResult) {}
            override fun onCalcRouteFailure(calcRouteResult: CalcRouteResult) {}
        }

    /**
     * 设置路线规划 地图的显示范围
     */
    fun fitRouteBounds(data: RouteData) {
        // Padding in pixels from dimens; it is passed to newLatLngBoundsRect in left, top, right,
        // bottom order, not in the order declared here.
        val left = resources.getDimensionPixelSize(R.dimen.dp_30)
        val right = resources.getDimensionPixelSize(R.dimen.dp_15)
        val top = resources.getDimensionPixelSize(R.dimen.dp_40)
        val bottom = resources.getDimensionPixelSize(R.dimen.dp_20)

        val builder = LatLngBounds.Builder()
        // The bounds include every route point, so the whole line fits inside the padded area.
        builder.include(data.routePoints)
        val latLngBounds = builder.build()
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, left, top, right, bottom)
        )
    }

    /**
     * Registered as a field initializer so it exists before the activity is started, as AndroidX
     * requires for registerForActivityResult.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RouteActivityResultCallback(this)
    )

    /**
     * defaultIndex 0 picks the first returned route for the initial drawing and framing.
     */
    companion object{
        //默认选中的路线线条
        const val defaultIndex =0
    }
}
