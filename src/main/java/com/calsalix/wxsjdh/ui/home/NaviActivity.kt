/*
 * A car-navigation screen: it reads start and end coordinates and a route index from the launching
 * intent, checks them, and asks the navigation manager for routes that avoid highways. When the
 * route search reports success, its callback starts guidance on the chosen route. The manager,
 * created in initView, is shared by that callback and by onDestroy. The lifecycle overrides pass
 * each Activity event on to the embedded navigation view. The navigation-progress callbacks are
 * registered, but none of them acts on the events it receives.
 */
package com.calsalix.wxsjdh.ui.home

import android.annotation.SuppressLint
import app.ad.AdManager
import app.home.listener.NaviBackListener
import app.home.listener.NaviStopListener
import app.support.ui.ActivityUtil
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.ActivityNaviBinding
import com.tencent.map.location.core.FusionGeoLocationAdapter
import com.tencent.map.navi.TencentNaviCallback
import com.tencent.map.navi.TencentRouteSearchCallback
import com.tencent.map.navi.car.CarRouteSearchOptions
import com.tencent.map.navi.car.TencentCarNaviManager
import com.tencent.map.navi.data.AttachedLocation
import com.tencent.map.navi.data.CalcRouteResult
import com.tencent.map.navi.data.IdleRangeInfo
import com.tencent.map.navi.data.NaviPoi
import com.tencent.map.navi.data.NaviTts
import com.tencent.map.navi.data.ParallelRoadStatus
import com.tencent.map.navi.data.RouteData
import com.tencent.map.navi.data.TollStationInfo
import com.tencent.map.navi.ui.car.CarNaviInfoPanel
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import util.ToastUtil

@SuppressLint("SetTextI18n")
class NaviActivity : MvvmActivity<ActivityNaviBinding, HomeViewModel>() {
    companion object {
        /**
         * Fallback for routeIndex when the launching intent carries no "routeIndex" extra.
         */
        const val DEFAULT_INDEX = 0
    }
    
    /**
     * The four coordinates default to 0.0 when their extra is missing, and initView treats that
     * value as invalid.
     */
    private var startLatitude: Double = 0.0
    private var startLongitude: Double = 0.0
    private var endLatitude: Double = 0.0
    private var endLongitude: Double = 0.0
    private var routeIndex: Int = 0


    /**
     * Null until initView builds it; every use goes through ?. so calls made before that are
     * skipped.
     */
    var naviManager: TencentCarNaviManager? = null


    override fun loadData() {
        AdManager.getInstance().showAd(this,10, "驾车导航页面弹窗插屏",null)
    }

    override fun getViewModelId(): Int {
        return BR.homeViewModel
    }


    override fun initListener() {
        // The cancel button's handling lives in NaviStopListener, which receives this Activity.
        binding.btnCancel.setOnClickListener(NaviStopListener(this))
    }

    override fun initView() {
        ActivityUtil.init(this)
        startLatitude =  intent.getDoubleExtra("startLatitude", 0.0)
        startLongitude =  intent.getDoubleExtra("startLongitude", 0.0)
        endLatitude =  intent.getDoubleExtra("endLatitude", 0.0)
        endLongitude =  intent.getDoubleExtra("endLongitude", 0.0)
        // Example: an intent with no "routeIndex" extra leaves routeIndex at DEFAULT_INDEX, so
        // startNavi later gets 0.
        routeIndex =  intent.getIntExtra("routeIndex", DEFAULT_INDEX)

        //初始化导航管理器并添加导航视图
        naviManager = TencentCarNaviManager(this).apply {
            // The manager is built and attached to the layout's navi view before any check on the
            // coordinates, so onDestroy still has a manager to stop when the check fails.
            addNaviView(binding.naviView)
        }
        //设置导航回调并开启内置TTS语音播报能力
        naviManager?.setNaviCallback(naviCallback)
        naviManager?.setInternalTtsEnabled(true)

        //设置底部导航条信息回调
        val naviInfoPanel: CarNaviInfoPanel = binding.naviView.showNaviInfoPanel()
        naviInfoPanel.setOnNaviInfoListener(NaviBackListener(this))

        //设置导航界面配置
        val naviInfoPanelConfig = CarNaviInfoPanel.NaviInfoPanelConfig()
        naviInfoPanel.setNaviInfoPanelConfig(naviInfoPanelConfig)


        //起终点坐标须均大于0，否则提示数据异常
        if (!(startLatitude > 0 && startLongitude > 0 && endLatitude > 0 && endLongitude > 0)) {
            ToastUtil.show(this, "数据异常，请稍后再试")
            return;
        }

        // NaviPoi takes latitude first, then longitude.
        val startPoint = NaviPoi(
            startLatitude,
            startLongitude
        )
        val endPoint = NaviPoi(
            endLatitude,
            endLongitude
        )

        //设置路线偏好：避开高速
        val routeSearchOptions = CarRouteSearchOptions.create()
            .avoidHighway(true)

        try {
            // The empty ArrayList means no waypoints lie between start and end. The result arrives
            // asynchronously in routeSearchCallback.
            naviManager?.searchRoute(
                startPoint,
                endPoint,
                ArrayList<NaviPoi>(),
                routeSearchOptions,
                routeSearchCallback
            )

        } catch (e: Exception) {
            // A thrown search error is logged and reported with the same toast as invalid
            // coordinates.
            e.printStackTrace()
            ToastUtil.show(this, "数据异常，请稍后再试")
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_navi
    }

    override fun createViewModel(): HomeViewModel {
        return getViewModel(HomeViewModel::class.java)
    }

    /**
     * 导航过程回调
     */
    private val naviCallback: TencentNaviCallback = object : TencentNaviCallback {
        override fun onStartNavi() {}
        override fun onStopNavi() {}
        override fun onArrivedDestination() {}

        override fun onPassedWayPoint(waypointIndex: Int) {}
        override fun onOffRoute() {}

        override fun onUpdateParallelRoadStatus(parallelRoadStatus: ParallelRoadStatus) {}
        override fun onUpdateRoadType(roadType: Int) {}
        override fun onUpdateAttachedLocation(attachedLocation: AttachedLocation) {}
        override fun onEnterIdleSection(idleRangeInfo: IdleRangeInfo) {}

        /**
         * 重新算路成功
         * @param calcRouteResult 路线结果
         */
        override fun onRecalculateSuccess(calcRouteResult: CalcRouteResult) {}

        /**
         * 重新算路失败
         */
        override fun onRecalculateFailure(calcRouteResult: CalcRouteResult) {}

        /**
         * 重新算路成功
         * @param routeType 算路类型
         * @param routeList 路线结果
         */
        override fun onRecalculateRouteSuccess(
            routeType: Int,
            routeList: ArrayList<RouteData>
        ) {
        }

        /**
         * 重新算路开始
         * @param routeType 算路类型
         */
        override fun onRecalculateRouteStarted(routeType: Int) {}

        /**
         * 重新算路取消
         */
        override fun onRecalculateRouteCanceled() {}

        /**
         * 重新算路失败
         * @param routeType 算路类型
         * @param errorCode 错误码
         * @param message   错误信息
         */
        override fun onRecalculateRouteFailure(
            routeType: Int,
            errorCode: Int,
            message: String
        ) {
        }

        override fun onRecalculateRouteSuccessInFence(routeType: Int) {}
        override fun onTollStationInfoUpdate(tollStationInfo: TollStationInfo) {}
        override fun onFollowRouteClick(name: String, dest: ArrayList<LatLng>) {
        }

        // Internal TTS is enabled in initView; this override only returns 0 and plays nothing
        // itself.
        override fun onVoiceBroadcast(naviTts: NaviTts): Int {
            return 0
        }
    }

    /**
     * Only onRouteSearchSuccess does anything; the failure and calc-route callbacks leave the
     * screen as it is.
     */
    private val routeSearchCallback: TencentRouteSearchCallback = object : TencentRouteSearchCallback {
        override fun onRouteSearchSuccess(routes: ArrayList<RouteData>) {
            /** 路线规划成功，开始导航  */
            try {
                // The route list passed in is not read here; only the intent's routeIndex picks
                // the route given to startNavi.
                naviManager?.startNavi(routeIndex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onRouteSearchFailure(errorCode: Int, message: String) {
        }

        override fun onCalcRouteSuccess(calcRouteResult: CalcRouteResult) {
        }

        override fun onCalcRouteFailure(calcRouteResult: CalcRouteResult) {
        }
    }


    override fun onDestroy() {
        // Navigation is stopped before the view is destroyed, and both happen before
        // super.onDestroy.
        naviManager?.stopNavi()
        binding.naviView.onDestroy()
        super.onDestroy()
    }

    /**
     * Location updates pause whenever the activity leaves the foreground and onResume restarts
     * them; navigation goes on until the screen is destroyed.
     */
    override fun onPause() {
        //暂停位置服务
        FusionGeoLocationAdapter.getInstance(this).pauseAllLocation()
        binding.naviView.onPause()
        super.onPause()
    }

    override fun onResume() {
        //恢复位置服务
        FusionGeoLocationAdapter.getInstance(this).resumeAllLocation()
        // Location is resumed before the view resumes, the reverse of the order in onPause.
        binding.naviView.onResume()
        super.onResume()
    }

    override fun onStart() {
        // onStart and onStop forward to the navi view first and then call super, the same order as
        // the other lifecycle overrides.
        binding.naviView.onStart()
        super.onStart()
    }

    override fun onStop() {
        binding.naviView.onStop()
        super.onStop()
    }
}
