/*
 * Runs the phone login screen: an agreement checkbox, a get-code button with a 60-second
 * countdown, and inputs that set how the login button looks. onCreate inflates the binding first,
 * registers with EventBus and attaches listener objects, each given this activity. An
 * EB_WxLoginCode event delivers a code that goes to TrackManager.loginByWx with a
 * CheckinDialogCallback. onDestroy cancels the timer and unregisters from the bus.
 */
package com.calsalix.wxsjdh.ui.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer

import androidx.appcompat.app.AppCompatActivity

import com.hhjz.adlib.vip.bean.EB_WxLoginCode
import com.calsalix.lib_trackz.TrackManager
import com.calsalix.wxsjdh.databinding.ActivityLoginPhoneBinding

import app.ad.ServiceUrlProvider

import app.base.core.ui.mine.AgreeClickListener
import app.base.core.ui.mine.BackClickListener
import app.base.core.ui.mine.CheckinDialogCallback
import app.base.core.ui.mine.GetCodeClickListener
import app.base.core.ui.mine.LoginButtonClickListener
import app.base.core.ui.mine.PhoneLoginClickListener
import app.base.core.ui.mine.PhoneTextWatcher
import app.base.core.ui.mine.PrivacyClickListener
import app.base.core.ui.mine.ServiceClickListener
import app.base.core.ui.mine.VerifyTextWatcher

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginPhoneBinding
    /**
     * Copied into agreeCheck.isSelected at creation; it is one of the three conditions
     * updateLoginButtonState checks.
     */
    var agreed = false
    val TAG = "LoginActivity"

    /**
     * Negative means no countdown is running; updateCountdown treats any value below zero as idle.
     */
    var countdownSeconds = -1
    val totalCountdownMillis: Long = 60000 // 60秒
    val countdownIntervalMillis: Long = 1000 // 每秒触发一次

    /**
     * Not started in this class. Each tick truncates by integer division, so 59400 ms left shows
     * 59; onFinish sends -1 to restore the button.
     */
    val countdownTimer = object : CountDownTimer(totalCountdownMillis, countdownIntervalMillis) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            updateCountdown(seconds.toInt())
            println("Seconds remaining: $seconds")
        }

        override fun onFinish() {
            updateCountdown(-1)
            println("Countdown finished!")
        }
    }

    // 更新倒计时
    @SuppressLint("SetTextI18n")
    fun updateCountdown(seconds: Int) {
        // 更新倒计时文本
        this.countdownSeconds = seconds
        // Below zero, the view is enabled again with the get-code label in orange. At zero or
        // above it shows the bare seconds in grey and is disabled, so no new code can be requested
        // mid-countdown.
        binding.getCodeText.apply {
            if (countdownSeconds < 0) {
                setText("获取验证码")
                setTextColor(Color.parseColor("#E09D0C"))
                isEnabled = true
            } else {
                text = seconds.toString()
                setTextColor(Color.parseColor("#BEBEBE"))
                isEnabled = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceUrlProvider.setup(this)
        // binding is lateinit, so it must be set here before setContentView and before any
        // listener or updateCountdown touches it.
        binding = ActivityLoginPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with unregister in onDestroy; onEventMainThread only receives events while the
        // activity is registered.
        EventBus.getDefault().register(this)
        binding.agreeCheck.isSelected = agreed
        binding.agreeCheck.setOnClickListener(AgreeClickListener(this))
        binding.getCodeText.setOnClickListener(GetCodeClickListener(this))
        binding.phoneValue.addTextChangedListener(PhoneTextWatcher(this))
        binding.verifyValue.addTextChangedListener(VerifyTextWatcher(this))
        binding.loginButton.setOnClickListener(LoginButtonClickListener(this))
        binding.phoneLoginButton.setOnClickListener(PhoneLoginClickListener(this))
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.privacyText.setOnClickListener(PrivacyClickListener(this))
        binding.serviceText.setOnClickListener(ServiceClickListener(this))
    }

    fun updateLoginButtonState() {
        // Example: agreed true, phone filled, verify empty gives alpha 0.53. The button is only
        // dimmed, not disabled, so its click listener still fires in both states.
        val enabled = agreed && binding.phoneValue.text.isNotEmpty() && binding.verifyValue.text.isNotEmpty()
        if (enabled) {
            binding.loginButton.setAlpha(1f)
        } else {
            binding.loginButton.setAlpha(0.53f)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks that would otherwise keep calling updateCountdown after the activity is
        // destroyed.
        countdownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the login call starts from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode) {
        val wxCode: String = loginCode.code
        TrackManager.getInstance().loginByWx(wxCode, CheckinDialogCallback(this))
    }
}
