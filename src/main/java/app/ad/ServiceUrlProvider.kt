package app.ad

import android.app.Activity
import android.content.Context
import app.support.ui.ActivityUtil

/**
 * Addresses of the user agreement and privacy policy pages (the ad library asks for them as its
 * "user service" and "secret service" URLs), plus the screen set-up its callers hand it.
 */
object ServiceUrlProvider {
    private const val USER_AGREEMENT_URL = "https://agreement.example/util/user.html"
    private const val PRIVACY_URL = "https://agreement.example/util/privacy.html"

    @JvmStatic
    fun getUserAgreementUrl(context: Context?): String = USER_AGREEMENT_URL

    @JvmStatic
    fun getPrivacyUrl(context: Context?): String = PRIVACY_URL

    @JvmStatic
    fun userServiceUrl(context: Context?): String = getUserAgreementUrl(context)

    @JvmStatic
    fun secretServiceUrl(context: Context?): String = getPrivacyUrl(context)

    /** Status bar of the settings and about screens. */
    @JvmStatic
    fun applyTheme(activity: Activity) = ActivityUtil.setup(activity)

    /** Status bar of the login screen. */
    @JvmStatic
    fun setup(activity: Activity) = ActivityUtil.setup(activity)
}
