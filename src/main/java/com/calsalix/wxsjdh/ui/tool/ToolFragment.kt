/*
 * Runs the tool screen's flow. On first launch it seeds default maintenance items through the view
 * model and then counts overdue cost entries for a badge; on later launches it counts straight
 * away. After wiring the icon clicks and choosing the permission-dependent UI, locate shows a
 * loading popup and gets a city, either from MainActivity's cached value or from one fresh Tencent
 * location fix. searchParking then queries nearby parking and rebuilds the pager and tabs from the
 * results. The loading popup is shared by both methods, and either search callback dismisses it.
 */
package com.calsalix.wxsjdh.ui.tool

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.calsalix.basemvvm.base.MvvmFragment
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.adapter.MyViewPager2Adapter
import com.calsalix.wxsjdh.database.AppDatabase
import com.calsalix.wxsjdh.databinding.FragmentToolBinding
import com.calsalix.wxsjdh.ui.MainActivity
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.yanzhenjie.permission.AndPermission
import util.ToastUtil
import app.ad.DefaultData
import app.ad.OneShotLocationListener
import app.address.ui.callback.AddAllInsertCoroutine
import app.address.ui.callback.AddressClickListener
import app.address.ui.callback.CheckInClickListener
import app.address.ui.callback.InfoOneClickListener
import app.address.ui.callback.InfoTwoClickListener
import app.address.ui.callback.InfoZeroClickListener
import app.address.ui.callback.LocationResultCallbackImpl
import app.address.ui.callback.ToolActivityResultCallback
import app.address.ui.callback.ToolInfoClickListener
import app.address.ui.callback.ToolLocationClickListener
import app.address.ui.callback.ToolTabConfigurator
import app.address.ui.callback.ToolTabIconListener
import app.address.ui.callback.ToolTabPageListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ToolFragment : MvvmFragment<FragmentToolBinding, ToolViewModel>() {
    /**
     * searchParking's success callback fills this list and hands it to the pager adapter. It is
     * cleared only when a response carries data, so a response with null data rebuilds the pager
     * from the previous results.
     */
    val searchResults = arrayListOf<SearchResultObject.SearchResultData>()
    /**
     * locate creates this popup on its first call and shows it again on later calls if it is not
     * showing.
     */
    var loadingPopup: LoadingPopupView? = null
    /**
     * This is registered as a field initializer, so registration happens while the fragment is
     * being constructed. The Activity Result API requires registration before the fragment reaches
     * STARTED. Results go to ToolActivityResultCallback.
     */
    val permissionLauncher = registerForActivityResult(
         ActivityResultContracts.StartActivityForResult(),
         ToolActivityResultCallback(this)
    )

    override fun getLayoutId() = R.layout.fragment_tool

    /**
     * locate and updatePermissionUi both test this array, which holds only the coarse location
     * permission.
     */
    var permissions = arrayOf("android.permission.ACCESS_COARSE_LOCATION")

    override fun initView(view: View) {
        run {
            // The isinit flag in this preferences file records whether the default items have
            // already been seeded.
            val sp = requireContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
            if (sp.getBoolean("isinit", false) == false) {
                // seed the default items on first start, then refresh the counter
                val model = viewModel
                val list = DefaultData.maintenanceItemList
                val oncall = { update() }
                // The insert runs on IO inside the view model's scope. update runs afterwards only
                // if the fragment is still attached, because update calls requireContext, which
                // throws once the fragment is detached.
                model.viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        AddAllInsertCoroutine(list, model).invokeSuspend()
                    }
                    if (isAdded) {
                        oncall()
                    }
                }
                // commit writes the flag synchronously. This line runs right after the coroutine
                // is launched, without waiting for the insert to complete.
                val edit = requireContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                edit.putBoolean("isinit", true)
                edit.commit()
            } else {
                update()
            }
        }

        binding.thirdIcon.setOnClickListener(InfoZeroClickListener(this))

        binding.fourthIcon.setOnClickListener(InfoOneClickListener(this))

        binding.fifthIcon.setOnClickListener(InfoTwoClickListener(this))

        binding.sixthIcon.setOnClickListener(ToolInfoClickListener(this))

        binding.secondIcon.setOnClickListener(CheckInClickListener(this))

        binding.firstIcon.setOnClickListener(AddressClickListener(this))
        // The UI is chosen by permission before locate runs. locate itself does nothing when the
        // permission is missing.
        updatePermissionUi()
        locate()
    }

    override fun createViewModel() = getViewModel(ToolViewModel::class.java)

    override fun getViewModelId() = BR.toolViewModel

    override fun initData() {

    }
    /**
     * Without the location permission this method returns without showing a popup or searching.
     */
    fun locate() {
        if (AndPermission.hasPermissions(requireContext(), permissions)) {
            if (loadingPopup == null) {
                loadingPopup =
                    XPopup.Builder(requireContext())
                        .dismissOnBackPressed(false)
                        .isDestroyOnDismiss(true).asLoading("正在加载数据...")
                loadingPopup?.show()
            } else {
                if (loadingPopup?.isShow() == false) {
                    loadingPopup?.show()
                }
            }

            // A null or blank cached city triggers a single fresh location request; any other
            // value goes straight to the search.
            val cityName = MainActivity.cityName
            if (cityName.isNullOrBlank()) {
                val resultCallback = LocationResultCallbackImpl(
                    callback = { city ->
                        showCity(city)
                        searchParking()
                    },
                    fragment = this@ToolFragment
                )

                val locationManager = TencentLocationManager.getInstance(requireContext().applicationContext, null)

                val listener =
                    OneShotLocationListener(
                        callback = resultCallback,
                        locationManager = locationManager
                    )

                // The fix is delivered on the main looper. A non-zero return code means the
                // request did not start, and that code is passed into the callback's failure
                // message.
                val requestResultCode =
                    locationManager.requestSingleLocationFresh(
                        listener,
                        Looper.getMainLooper()
                    )

                if (requestResultCode != 0) {
                    resultCallback.onFailure("启动定位失败: $requestResultCode")
                }
            } else {
                showCity(MainActivity.cityName?:"--")
                searchParking()
            }

        }
    }

    fun searchParking() {
        // Each call builds a new search client.
        val tencentSearch = TencentSearch(requireContext(), "YOUR_TENCENT_SEARCH_KEY")

        // The region is the cached city, centred on MainActivity's cached coordinates, with
        // autoExtend allowing results beyond the city. The query asks for at most 12 parking
        // results.
        val region = SearchParam.Region(MainActivity.cityName).autoExtend(true).center(
            LatLng(
               MainActivity.latitude,
                MainActivity.longitude
            )
        )
        val builder = SearchParam("停车场", region).pageSize(12) // 设置返回结果数量
        tencentSearch.search(
            builder,
            object : HttpResponseListener<Any> {
                // On failure the toast is shown, the popup is dismissed and the pager keeps
                // whatever it showed before.
                override fun onFailure(statusCode: Int, message: String?, error: Throwable?) {
                    ToastUtil.showToast(requireContext(), "获取定位失败")
                    loadingPopup?.dismiss()
                }

                override fun onSuccess(statusCode: Int, response: Any?) {
                    val result = (response as SearchResultObject)
                    if (result.data != null) {
                        searchResults.clear()
                        // Null entries in the result data are skipped, so the pager receives only
                        // non-null items.
                        for (info in result.data) {
                            if (info != null) {
                                searchResults.add(info)
                            }
                        }
                    }

                    // The adapter is replaced on every successful response, so the pages always
                    // match the current searchResults. TabLayoutMediator then rebuilds the tabs
                    // using ToolTabConfigurator.
                    binding.viewPager.adapter = null
                    val adapter = MyViewPager2Adapter(requireActivity(), searchResults)
                    binding.viewPager.adapter = adapter
                    TabLayoutMediator(binding.tabLayout, binding.viewPager, ToolTabConfigurator(this@ToolFragment)).attach()

                    binding.tabLayout.addOnTabSelectedListener(ToolTabIconListener(this@ToolFragment));

                    binding.viewPager.registerOnPageChangeCallback( PageChangeListener(this@ToolFragment))

                    binding.tabLayout.addOnTabSelectedListener(ToolTabPageListener(this@ToolFragment));
                    loadingPopup?.dismiss()
                }
            }
        )

    }

    /**
     * Keeps the tabs in step with swipes: selecting page n selects tab n. If getTabAt returns null
     * for an out-of-range position, nothing happens.
     */
    class PageChangeListener(private val fragment: ToolFragment) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            fragment.binding.tabLayout.getTabAt(position)?.select()
        }
    }

    fun showCity(city: String) {
        binding.backLabel.text = "当前城市：" + city
    }

    /**
     * With the permission, the bottom bar is shown and the prompt label is hidden. Without it, the
     * reverse happens and taps on the label go to ToolLocationClickListener.
     */
    fun updatePermissionUi() {
        if (AndPermission.hasPermissions(requireContext(), permissions)) {
            //有权限
            binding.bottomBar.visibility = View.VISIBLE
            binding.nameLabel.visibility = View.GONE
        } else {
            binding.bottomBar.visibility = View.GONE
            binding.nameLabel.visibility = View.VISIBLE
            binding.nameLabel.setOnClickListener(ToolLocationClickListener(this))
        }
    }

    /**
     * Counts entries that need attention. The check interval is one day for type 0, seven days for
     * type 1, 30 days for type 2, and one day for any other type. For example, a type 1 entry
     * checked eight days ago is counted, while one checked three days ago with checkStatus 1 is
     * not.
     */
    fun update() {
        val costDao = AppDatabase.getDatabase(requireContext()).costDao()
        this@ToolFragment.lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                costDao.getAll()
            }
            withContext(Dispatchers.Main) {
                var count = 0
                if (list != null) {
                    for (entity in list) {
                        var addTime = 24 * 60 * 60 * 1000L
                        when (entity.type) {
                            0 -> {
                                addTime = 24 * 60 * 60 * 1000L
                            }
                            1 -> {
                                addTime = 24 * 60 * 60 * 1000L * 7
                            }
                            2 -> {
                                addTime = 24 * 60 * 60 * 1000L * 30
                            }
                        }
                        // The empty branch skips entries still inside their window with a non-zero
                        // checkStatus. Entries whose window has passed, or whose checkStatus is 0,
                        // are counted.
                        if (entity.checkTime + addTime >= System.currentTimeMillis() && entity.checkStatus != 0) {
                        } else {
                            count += 1
                        }
                    }
                }
                // A count of 0 hides the badge. Otherwise the count is shown with a suffix, so
                // three entries give "3项".
                if (count == 0) {
                    binding.statusLabel.visibility = View.GONE
                } else {
                    binding.statusLabel.visibility = View.VISIBLE
                    binding.statusLabel.text = "${count}项"
                }
            }
        }
    }
}
