/*
 * Screen for writing a new schedule entry or editing an existing one under a date key. initView
 * reads the "key" extra and the optional "scheduleItem" extra. If an item arrives, its text is
 * pre-filled and the screen counts as editing rather than creating. A text watcher keeps a "length
 * / 300" counter in tvCancel current while the user types. The confirm and back views get
 * listeners built with this activity, so they can read dateKey, isNewSchedule and scheduleItem.
 * The companion start helper builds the intent with both extras that initView expects.
 */
package com.calsalix.wxsjdh.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.bean.ScheduleItem
import com.calsalix.wxsjdh.databinding.ActivityAddScheduleBinding
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import app.home.listener.AddScheduleCancelListener
import app.home.listener.AddScheduleSaveListener
import app.ad.AdManager

class AddScheduleActivity : MvvmActivity<ActivityAddScheduleBinding, BaseViewModel>() {
    /**
     * The date the entry belongs to. initView sets it before any listener is attached, so
     * listeners always see a filled value.
     */
    @JvmField
    public var dateKey: String = ""

    /**
     * Derived from scheduleItem in initView, so after that call it is true exactly when
     * scheduleItem is null.
     */
    @JvmField
    public var isNewSchedule: Boolean = true

    @JvmField
    public var scheduleItem: ScheduleItem? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val keyIntent: Intent? = getIntent()
        val stringExtra: String? = if (keyIntent != null) keyIntent.getStringExtra("key") else null
        if (stringExtra == null) {
            // With no "key" extra, today's date in the default locale and time zone, in yyyy-MM-dd
            // form, becomes the key.
            dateKey = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        } else {
            dateKey = stringExtra
        }
        val itemIntent: Intent? = getIntent()
        val serializableExtra: Serializable? = if (itemIntent != null) itemIntent.getSerializableExtra("scheduleItem") else null
        // A missing extra, or one of any other type, yields null, which makes this a new schedule.
        val item: ScheduleItem? = if (serializableExtra is ScheduleItem) serializableExtra else null
        this.scheduleItem = item
        this.isNewSchedule = item == null
        if (item != null) {
            binding.etContent.setText(item.content)
            // The counter is set by hand here because the watcher is attached only afterwards, so
            // this setText does not reach it. For example, pre-filled text of 12 characters shows
            // "12 / 300".
            binding.tvCancel.setText("${binding.etContent.getText().length} / 300")
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // String.length counts UTF-16 code units, so some characters, such as emoji, add 2
                // to the shown count.
                this@AddScheduleActivity.binding.tvCancel.setText("${editable.toString().length} / 300")
            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.tvConfirm.setOnClickListener(AddScheduleSaveListener(this))
        binding.ivBack.setOnClickListener(AddScheduleCancelListener(this))
    }

    override fun loadData() {
        AdManager.getInstance().showInterstitialAd(this, 19, "\u6dfb\u52a0\u4eca\u65e5\u8ba1\u5212\u754c\u9762\u5f39\u7a97\u63d2\u5c4f", null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_schedule
    }

    override fun getViewModelId(): Int {
        return BR.baseViewModel
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(BaseViewModel::class.java)
    }

    companion object {
        /**
         * A null scheduleItem still goes in as an extra; initView then reads null back and opens
         * the screen in new-entry mode.
         */
        fun start(context: Context, key: String, scheduleItem: ScheduleItem?) {
            val intent: Intent = Intent(context, AddScheduleActivity::class.java)
            intent.putExtra("key", key)
            intent.putExtra("scheduleItem", scheduleItem)
            context.startActivity(intent)
        }
    }
}
