/*
 * Hosts the main tab screen and keeps app-wide location values in its companion object. The
 * selected tab lives in MainViewModel.tabIndex, which initListener observes with a
 * MainTabObserver. The SelectTab event and the back key both write that value. initView registers
 * with EventBus and onDestroy unregisters, so the hot-start, click and tab subscribers run only
 * between those calls. Agreeing to the privacy prompt shows an interstitial and enables the map
 * and navigation SDKs.
 */
package com.calsalix.wxsjdh.ui

import android.content.Intent
import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.main.callbacks.MainTabObserver
import app.ad.AdManager
import app.support.ui.ActivityUtil
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.bean.EB_ClickEvent
import com.calsalix.wxsjdh.bean.HotSetUpToFront
import com.calsalix.wxsjdh.bean.SelectTab
import com.calsalix.wxsjdh.ui.cost.CostFragment
import com.calsalix.wxsjdh.ui.home.HomeFragment
import com.calsalix.wxsjdh.ui.mine.MineFragment
import com.calsalix.wxsjdh.ui.tool.ToolFragment
import com.tencent.map.navi.TencentNavi
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import kotlin.system.exitProcess
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.ToastUtil

class MainActivity : MvvmActivity<ViewDataBinding, BaseViewModel>(),
    AppStartPrivacyBuilder.AgreeListener {
    /**
     * These are static mutable fields exposed to Java as plain fields. Coordinates start at 0.0
     * and names start empty until something assigns them.
     */
    companion object {
        @JvmField
        var latitude: Double = 0.0
        @JvmField
        var longitude: Double = 0.0
        @JvmField
        var latitudeText: String = "0.0"
        @JvmField
        var longitudeText: String = "0.0"
        @JvmField
        var cityName: String = ""
        @JvmField
        var districtName: String = ""
    }

    @JvmField
    var mFragmentManager: FragmentManager? = null
    @JvmField
    var currentFragment: Fragment? = null
    @JvmField
    var homeFragment: HomeFragment? = null
    @JvmField
    var costFragment: CostFragment? = null
    @JvmField
    var toolFragment: ToolFragment? = null
    @JvmField
    var mineFragment: MineFragment? = null
    /**
     * Time in milliseconds of the back press that last showed the exit hint. 0 means no press yet.
     */
    @JvmField
    var lastBackPressTime: Long = 0

    // 布局
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    // ViewModelId
    override fun getViewModelId(): Int {
        return BR.mainViewModel
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(MainViewModel::class.java)
    }

    override fun loadData() {

    }

    override fun initView() {
        ActivityUtil.setup(this)
        EventBus.getDefault().register(this)
        println("onCreate=============")
        mFragmentManager = supportFragmentManager

        // Reaching this screen stores the same "agree" flag the guide stores, so later launches
        // through HomeSplashActivity.goHome go straight here.
        val edit = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).edit()
        edit.putBoolean("agree", true)
        edit.commit()
    }

    override fun initListener() {
        // 切换TabFragment
        (viewModel as MainViewModel).tabIndex.observe(this, MainTabObserver(this))
    }

    // 热启动广告页面显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(hotSetUpToFront: HotSetUpToFront?) {
        // This is posted by HomeSplashActivity.goToMainActivity on hot launches. ThreadMode.MAIN
        // delivers it on the UI thread whichever thread posted it.
        AdManager.getInstance().showInterstitialAd(
            this,
            2,
            "首页热启动展示插屏", null
        )
    }

    override fun agree() {
        AdManager.getInstance().showInterstitialAd(
            this,
            3,
            "首页冷启动展示插屏", null
        )
        // Both SDK privacy flags are set before TencentNavi.init is called.
        TencentMapInitializer.setAgreePrivacy(true)
        TencentNavi.setUserAgreePrivacy(true)
        TencentNavi.init(this, TencentNavi.Config())
    }

    override fun disagree() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eb_clickEvent: EB_ClickEvent) {
        // Feedback plays only when both clickEvent and clickFromAdd are true.
        if (eb_clickEvent.clickEvent && eb_clickEvent.clickFromAdd) {
            playFeedback()
        }
    }

    // 切换到其他Tab页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTab(bean: SelectTab) {
        (viewModel as MainViewModel).tabIndex.value = bean.index
    }

    // 不适应系统状态栏
    override fun useFitSystemWindows(): Boolean {
        return false
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 返回键：不在首页时切回首页；在首页时两秒内再按一次退出
        var isDownKey: Boolean
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On any tab other than home, back switches tabIndex to 0 and consumes the key instead
            // of exiting.
            if (currentFragment != homeFragment) {
                (viewModel as MainViewModel).tabIndex.value = 0
                return true
            }
            // This is a double-press exit. With a last press at 10000 ms, a press at 11500 ms
            // gives 1500, which is not over 2000, so the app exits. A press at 12500 ms gives
            // 2500, so the time is stored, the hint is shown and the key is consumed. The first
            // press compares against 0, so it shows the hint.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtil.showToast(this, "再点一次退出应用")
                return true
            }
            finish()
            // exitProcess ends the whole process right after finish, so control never returns from
            // here.
            exitProcess(0)
        }
        // Keys other than back fall through to the default handling.
        isDownKey = super.onKeyDown(keyCode, event)
        return isDownKey
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent makes later getIntent calls return the newest launch intent
        // rather than the one that created the activity.
        setIntent(intent)
    }

    @JvmField
    var firstLaunch = true

}
