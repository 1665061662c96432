package app.cost.city

import app.network.NetworkHolder
import app.network.OilService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsalix.wxsjdh.bean.PriceData
import com.calsalix.wxsjdh.bean.ResponseData
import com.calsalix.wxsjdh.ui.MainActivity
import com.calsalix.wxsjdh.ui.cost.OilActivity
import util.ToastUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the oil price for a given city id, stores it in [MainActivity],
 * shows it on the [OilActivity] screen and then calls [onFinished].
 * Any failure dismisses the activity's loading popup.
 *  @param cityCode the id of the selected city
 *  @param activity the parent activity
 *  @param onFinished callback invoked when the price has been loaded
 */
class OilPriceLoader(
    private val cityCode: Int,
    private val activity: OilActivity,
    private val onFinished: () -> Unit
) {

    /**
     * The outer try only covers creating and enqueuing the call. Callbacks run later, outside it,
     * so onResponse has its own try.
     */
    fun fetch() {
        try {
            val service = NetworkHolder.retrofit.value.create(OilService::class.java)
            val call = service.getPrice(cityCode.toString())
            call.enqueue(object : Callback<ResponseData<PriceData?>?> {
                override fun onFailure(call: Call<ResponseData<PriceData?>?>, t: Throwable) {
                    activity.loadingPopup?.dismiss()
                }

                override fun onResponse(
                    call: Call<ResponseData<PriceData?>?>,
                    response: Response<ResponseData<PriceData?>?>
                ) {
                    try {
                        if (response.isSuccessful) {
                            // The nullable body is written to JSON and read back as a non-null
                            // ResponseData<PriceData>. A null body becomes "null" and parses to
                            // null, so reading code throws and the catch below handles it.
                            val responseBody = Gson().toJson(response.body())
                            val responseData = Gson().fromJson<ResponseData<PriceData>>(
                                responseBody,
                                object : TypeToken<ResponseData<PriceData>>() {}.type
                            )
                            // Only code 1 shows prices. Any other code shows the server's info
                            // text as a toast.
                            if (responseData.code == 1) {
                                MainActivity.latitudeText = responseData.data.oilX92
                                MainActivity.longitudeText = responseData.data.oilX95
                                // Prices are concatenated as received; for example oilX92 "7.50"
                                // gives "7.50元" here and "92# ¥7.50" on the labels below.
                                activity.binding.mainPriceText.text = responseData.data.oilX92 + "元"
                                activity.binding.oil92TextTop.text = "92# ¥" + responseData.data.oilX92
                                activity.binding.oil92TextMid.text = "92# ¥" + responseData.data.oilX92
                                activity.binding.oil92TextLow.text = "92# ¥" + responseData.data.oilX92
                                activity.binding.oil95TextTop.text = "95# ¥" + responseData.data.oilX95
                                activity.binding.oil95TextMid.text = "95# ¥" + responseData.data.oilX95
                                activity.binding.oil95TextLow.text = "95# ¥" + responseData.data.oilX95
                                // Every path through fetch ends in either onFinished or
                                // loadingPopup?.dismiss(), never both. The one exception is onFinished
                                // itself throwing, which also reaches the catch.
                                onFinished()
                            } else {
                                ToastUtil.showToast(activity, responseData.info)
                                activity.loadingPopup?.dismiss()
                            }
                        } else {
                            activity.loadingPopup?.dismiss()
                        }
                    } catch (e: Exception) {
                        activity.loadingPopup?.dismiss()
                    }
                }
            })
        } catch (e: Exception) {
            activity.loadingPopup?.dismiss()
        }
    }
}
