/*
 * Shows a contact line built from the server value for key telNumber and makes it clickable.
 * initView splits the value into a nick name and a number, displays them and passes both to
 * ContactClickListener; loadData does nothing.
 */
package com.calsalix.wxsjdh.ui.mine

import android.annotation.SuppressLint
import android.text.TextUtils

import com.hhjz.adlib.HHADSDK
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.ActivityContactUsBinding

import app.base.core.ui.mine.ContactClickListener

class ContactUsActivity : MvvmActivity<ActivityContactUsBinding, BaseViewModel>() {

    override fun loadData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    override fun getViewModelId(): Int {
        return BR.baseViewModel
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(BaseViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        try {
            var telNumberNick = HHADSDK.getServerValueByKey(this, "telNumber")
            // A null or empty value becomes an empty string, so the split below still runs.
            if (TextUtils.isEmpty(telNumberNick)) {
                telNumberNick = ""
            }
            // Example: the value A_123 gives nickName A and number 123. With no underscore, split
            // returns one element and split[1] throws, which the catch logs, leaving the text and
            // listener unset.
            val split = telNumberNick.split('_')
            val nickName = split[0]
            val number = split[1]
            binding.contactText.text = "$nickName：$number"
            binding.contactText.setOnClickListener(
                ContactClickListener(this, number, nickName)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
