/*
 * Shows the taxi-fare template list from the app database, resolves the current city, and connects
 * the screen's views and LiveData to listener and observer classes that each get this fragment.
 * onResume reloads the templates on an IO thread and passes them to showCostList on the main
 * thread, which shows either a fresh adapter or the empty view. initData runs only when location
 * permission is held. It then uses the cached MainActivity.cityName, or asks Tencent location for
 * one fresh fix, and posts the result to the UI thread as a runnable. checkRewardAd either runs a
 * callback at once or puts a reward video in front of it, depending on the SDK switch.
 */
package com.calsalix.wxsjdh.ui.cost

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.db.dao.TemplateEntity
import app.cost.city.AddClickListener
import app.cost.city.CityNameObserver
import app.cost.city.CityPickClickListener
import app.cost.city.CityUpdateRunnable
import app.cost.city.CostClickListener
import app.cost.city.CostPriceObserver
import app.cost.city.CostPriceTextObserver
import app.cost.city.CostResultCallback
import app.cost.city.CostStartClickListener
import app.cost.city.DeleteClickListener
import app.cost.city.EditBeanClickListener
import app.cost.city.LocationCityForwarder
import app.cost.city.OpenFeeClickListener
import app.cost.city.OpenInfoClickListener
import app.cost.city.OpenOilClickListener
import app.cost.city.PermissionBeanClickListener
import app.cost.city.RewardAdListener
import app.cost.city.ValueUpdateRunnable
import app.ad.AdManager
import app.ad.OneShotLocationListener
import com.hhjz.adlib.HHADSDK
import com.calsalix.basemvvm.adapter.BaseRecycleAdapter
import com.calsalix.basemvvm.base.MvvmFragment
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.database.AppDatabase
import com.calsalix.wxsjdh.databinding.FragmentCostBinding
import com.calsalix.wxsjdh.databinding.ItemTemplateBinding
import com.calsalix.wxsjdh.dialog.UnlockDialog
import com.calsalix.wxsjdh.ui.MainActivity
import com.tencent.map.geolocation.TencentLocationManager
import com.yanzhenjie.permission.AndPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CostFragment : MvvmFragment<FragmentCostBinding, CostViewModel>() {
companion object {
                const val DEFAULT_TYPE = 0
        }
    /**
     * initData checks every entry here, and only fine location is listed; when it is missing, no
     * city lookup happens and no permission is requested from this class.
     */
    var locationPermissions = arrayOf(
        "android.permission.ACCESS_FINE_LOCATION"

    )
    /**
     * When the reward switch is off, the callback runs straight away on the caller's thread. When
     * it is on, the callback is handed to RewardAdListener, and the dialog's confirm action
     * decides whether the video starts at all.
     */
    fun checkRewardAd(callback: () -> Unit) {
        // 调用 SDK 检查激励视频开关
        if (HHADSDK.getRewardAdSwitch(requireActivity())) {
            // 开关打开，弹出解锁对话框
            UnlockDialog(requireContext()).show("观看视频可免费使用！") {
                // 用户同意观看视频，调用广告管理器显示激励视频
                AdManager.getInstance().showRewardAd(requireActivity(), 2,"添加计费模板激励视频", RewardAdListener(this,callback))
            }
        } else {
            // 开关关闭，直接执行下一步操作
            callback()
        }
    }
    override fun onResume() {
        super.onResume()
        // The query runs again on every resume, so templates added or changed on other screens
        // appear when the user returns here.
        lifecycleScope.launch {
            //查询数据库中的模板
            val allCallPermission = withContext(Dispatchers.IO) {
                AppDatabase.getDatabase(requireContext()).orderDao().getAll()
            }
            // The binding and adapter may only be touched on the main thread, so the result is
            // applied there.
            withContext(Dispatchers.Main) {
                showCostList(allCallPermission)
            }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onLayoutReady() {
            // These observers use the fragment view's lifecycle, so they stay active only as long
            // as this fragment's view does.
            viewModel.searchKeyword.observe(viewLifecycleOwner,
                CityNameObserver(this))
            // The cast lets the observer accept a nullable selection, which matches selectedCost's
            // type of TemplateEntity?.
            viewModel.selectedCost.observe(viewLifecycleOwner, CostPriceTextObserver(this) as androidx.lifecycle.Observer<in TemplateEntity?>)
            viewModel.totalCount.observe(viewLifecycleOwner,
                CostPriceObserver(this))
            binding.cityView.setOnClickListener(CityPickClickListener(this))
            binding.emptyView.setOnClickListener(CostClickListener(this))
                // Each image gets its position in this array (0, 1 or 2), so reordering the array
                // changes which index each image sends.
                arrayOf(binding.infoImage1, binding.infoImage2, binding.infoImage3).forEachIndexed { index, imageView ->
                imageView.setOnClickListener(OpenInfoClickListener(this,index))
            }
            binding.addView.setOnClickListener(AddClickListener(this))
            binding.startView.setOnClickListener(CostStartClickListener(this))
            binding.feeView.setOnClickListener(OpenFeeClickListener(this))
            binding.oilView.setOnClickListener(OpenOilClickListener(this))
        }
        /**
         * Loads feed ad slot 4 into adContainer with no listener, so this fragment never learns
         * whether the ad loaded.
         */
        override fun initView(view: View?) {
            AdManager.getInstance().showFeedAd(
                requireActivity(),
                binding.adContainer, // 容器
                4,
                "出租计价信息流",
                null
            )
        }

        override fun getLayoutId(): Int {
            return R.layout.fragment_cost
        }

        override fun createViewModel(): CostViewModel {
            return getViewModel(CostViewModel::class.java)
        }

        /**
         * The cached city has priority. A location request is made only when no usable city is
         * cached.
         */
        override fun initData() {
            // 先检查权限，再判断缓存，最后请求一次定位。
            if (AndPermission.hasPermissions(requireContext(), locationPermissions)) {
                val cachedCity = MainActivity.cityName
                // Both null and whitespace-only names count as missing, so "  " also triggers a
                // fresh lookup.
                if (cachedCity.isNullOrBlank()) {
                    val retriever = LocationCityForwarder { city ->
                        if (city.isNotEmpty()) {
                            // runOnUiThread makes the view-model update run on the UI thread,
                            // whichever thread calls the forwarder.
                            requireActivity().runOnUiThread(ValueUpdateRunnable(this, city))
                        }
                    }
                    val locationManager = TencentLocationManager.getInstance(
                        requireContext().applicationContext,
                        null
                    )
                    // The listener is called back on the main looper. A non-zero return code means
                    // the request did not start.
                    val result = locationManager.requestSingleLocationFresh(
                        OneShotLocationListener(retriever, locationManager),
                        Looper.getMainLooper()
                    )
                    // When the request does not start, no callback will come, so the failure and
                    // its code are reported through the same forwarder.
                    if (result != 0) {
                        retriever.onFailure("启动定位失败: $result")
                    }
                } else {
                    requireActivity().runOnUiThread(CityUpdateRunnable(this))
                }
            }
        }

        override fun getViewModelId():  Int {
            return BR.costViewModel
        }


    /**
     * The launcher is created while the fragment object is built, before it starts, as
     * registerForActivityResult requires. Every result is passed to CostResultCallback.
     */
    @SuppressLint("SetTextI18n")
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CostResultCallback(this)
        )


    fun showCostList(list: List<TemplateEntity>) {
        if (list.isNotEmpty()) {
            binding.emptyView.visibility = View.GONE
            // A new adapter is built on each call and replaces the old one, so the list always
            // matches the latest query.
            binding.recyclerView.adapter = object : BaseRecycleAdapter<TemplateEntity?, ViewDataBinding>(requireActivity(), list) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.item_template
                }

                override fun onBindItem(binding: ViewDataBinding?, item: TemplateEntity?, position: Int) {
                    val binding1 = binding as ItemTemplateBinding?
                    val templateEntity = item
                    if (binding1 != null) {
                        // Giving the item binding a lifecycle owner lets any LiveData used in the
                        // item layout update the row.
                        binding1.setLifecycleOwner(this@CostFragment)
                        binding1.setBean(templateEntity)
                        // Each row's select, edit and delete buttons get listeners that carry that
                        // row's own entity.
                        binding1.selectView.setOnClickListener(PermissionBeanClickListener(this@CostFragment,templateEntity))
                        binding1.editView.setOnClickListener(EditBeanClickListener(this@CostFragment,templateEntity))
                        binding1.deleteView.setOnClickListener(DeleteClickListener(this@CostFragment,templateEntity))
                    }
                }
            }
        } else {
            // When the list is empty, the adapter is also removed so that no old rows stay behind
            // the empty view.
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.adapter = null
        }
    }
    }
