package app.cost.city

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsalix.wxsjdh.bean.CityDataNew
import com.calsalix.wxsjdh.bean.ResponseData
import com.calsalix.wxsjdh.ui.cost.OilActivity
import app.network.NetworkHolder
import app.network.OilService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the available oil cities from the network and returns the id of the
 * matching city.
 *  @param activity the parent activity used for error handling
 *  @param callback function called with the located city's id or 1 if not found
 *  @param cityName the name of the city to search for
 */
class CityOilPriceLoader(
    private val activity: OilActivity,
    private val callback: (Int) -> Unit,
    private val cityName: String
) {
    /**
     * A named TypeToken subclass keeps the full generic type, so Gson can build CityDataNew
     * elements instead of generic maps.
     */
    private class CityListResponseType : TypeToken<ResponseData<List<CityDataNew>>>()

    /**
     * Fetch the list of oil cities from the network and invoke [callback] with the
     * matching city id once loaded.  If an error occurs `loadingPopup.dismiss()` is called
     * on the host activity.
     */
    fun fetch() {
        try {
            val service = NetworkHolder.retrofit.value.create(OilService::class.java)
            val call = service.getCities()
            call.enqueue(object : Callback<ResponseData<List<CityDataNew>>> {
                override fun onFailure(call: Call<ResponseData<List<CityDataNew>>>, t: Throwable) {
                    activity.loadingPopup?.dismiss()
                }
                override fun onResponse(
                    call: Call<ResponseData<List<CityDataNew>>>,
                    response: Response<ResponseData<List<CityDataNew>>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            // Same JSON round trip as the price loader. A null body or null data
                            // list throws and falls into the catch below.
                            val json = Gson().toJson(response.body())
                            val type = CityListResponseType().type
                            val responseData = Gson().fromJson<ResponseData<List<CityDataNew>>>(json, type)
                            // 1 is the fallback when no name matches or the list is empty. The
                            // callback still receives it, so "not found" and a real id of 1 look
                            // the same.
                            var cityCode = 1
                            for (cityData in responseData.data) {
                                // Exact, case-sensitive match; the first matching city wins.
                                if (cityData.name == cityName) {
                                    cityCode = cityData.id
                                    break
                                }
                            }
                            // Only reached on success. Failure paths call loadingPopup?.dismiss() and
                            // never invoke callback.
                            callback(cityCode)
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
