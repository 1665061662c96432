/*
 * Lists saved addresses and lets the user delete one through a confirmation dialog. loadAddresses
 * queries the DAO on an IO coroutine and posts the result into the view model's LiveData, which
 * AddressListObserver watches. The query runs again on every onResume. showEmptyState switches
 * between the header and the list using the activity's own addresses list, the same one handed to
 * AddressAdapter. Deletion runs through AddressSaveAction, which is reached only from the dialog's
 * confirm button.
 */
package com.calsalix.wxsjdh.ui.tool

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import app.dialog.listeners.TipDialog3CloseListener
import app.dialog.listeners.TipDialog3ConfirmListener
import app.address.ui.callback.AddressAddClickListener
import app.address.ui.callback.AddressBackClickListener
import app.address.ui.callback.AddressListObserver
import app.address.ui.callback.AddressSaveAction
import app.address.ui.callback.LayoutRefreshRunnable
import app.ad.AdManager
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.adapter.AddressAdapter
import com.calsalix.wxsjdh.database.AddressBean
import com.calsalix.wxsjdh.databinding.ActivityAddressBinding
import com.calsalix.wxsjdh.databinding.DialogTip3Binding
import com.calsalix.wxsjdh.dialog.TipDialog3
import kotlinx.coroutines.launch

class AddressActivity : MvvmActivity<ActivityAddressBinding, AddressViewModel>() {
    /**
     * This is separate from viewModel.addresses, and showEmptyState reads this list, not the
     * LiveData.
     */
    var addresses: MutableList<AddressBean> = ArrayList()
    lateinit var adapter: AddressAdapter


    override fun getLayoutId() = R.layout.activity_address


    override fun getViewModelId() = BR.addressViewModel

    override fun loadData() {
        AdManager.getInstance().showInterstitial(this, 20, "地点标记界面弹窗插屏", null)
        viewModel.addresses.observe(this,
            AddressListObserver(this))
    }

    override fun initView() {
        AdManager.getInstance().showFeedAd(this, binding.frameLayout, 5, "地点标记信息流广告", null)

        binding.back.setOnClickListener(AddressBackClickListener(this))

        binding.tvCancel.setOnClickListener(
            AddressAddClickListener(this))

        // The lambda runs once per tapped row with that row's address. Each tap builds a new
        // TipDialog3 whose confirm button triggers AddressSaveAction for that address.
        adapter = AddressAdapter(this, addresses) { address ->
            // 显示删除确认弹窗
            val tipDialog = TipDialog3(this)
            val listener = AddressSaveAction(this, address)
            // The content view, the cancellable Dialog and the cancel handler are built only when
            // TipDialog3 has no dialog yet. The title, message and confirm handler are set after
            // this block on every path.
            if (tipDialog.dialog == null) {
                tipDialog.binding = DialogTip3Binding.inflate(LayoutInflater.from(tipDialog.context))
                val dialog = Dialog(tipDialog.context)
                dialog.setContentView(tipDialog.binding.root)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                tipDialog.dialog = dialog
                tipDialog.binding.cancel.setOnClickListener(TipDialog3CloseListener(tipDialog))
            }
            tipDialog.binding.tip.text = "删除位置"
            tipDialog.binding.content.text = "是否确定删除数据"
            tipDialog.binding.confirm.setOnClickListener(TipDialog3ConfirmListener(listener, tipDialog))
            // Window attributes are adjusted after show(). The width becomes 95% of the screen, so
            // a 1080 px screen gives 1026 px, and the window background is removed.
            tipDialog.dialog!!.show()
            val window: Window? = tipDialog.dialog!!.window
            if (window != null) {
                window.setBackgroundDrawable(null)
                val attributes: WindowManager.LayoutParams = window.attributes
                attributes.width = (tipDialog.context.resources.displayMetrics.widthPixels.toFloat() * 0.95).toInt()
                window.attributes = attributes
            }
        }
        binding.addressList.adapter = adapter

        // 初始加载数据
        loadAddresses()
        // This runs right after the asynchronous query is launched, so it reflects addresses as
        // they are at this moment, not the query's result.
        showEmptyState()
    }


    override fun createViewModel() = getViewModel(AddressViewModel::class.java)

    fun loadAddresses() {
        val model = viewModel
        // postValue is used because this block runs on an IO thread, and observers receive the
        // list on the main thread.
        model.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            model.addresses.postValue(model.addressDao.getAll())
        }
    }

    override fun onResume() {
        super.onResume()
        // 页面显示时刷新数据
        loadAddresses()
    }

    fun showEmptyState() {
        // With entries, the list is shown and a LayoutRefreshRunnable is posted so it runs after
        // the list's pending layout. With none, the header replaces the list.
        if (addresses.isNotEmpty()) {
            binding.headerLayout.visibility = View.GONE
            binding.addressList.apply {
                visibility = View.VISIBLE
                // 在视图稍后运行
                post(LayoutRefreshRunnable(this@AddressActivity))
            }
        } else {
            binding.headerLayout.visibility = View.VISIBLE
            binding.addressList.visibility = View.GONE
        }
    }

    companion object {
    }
}
