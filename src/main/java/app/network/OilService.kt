/*
 * Declares the Retrofit calls for the oil-price server: the city list, and the price for one city.
 */
package app.network

import com.calsalix.wxsjdh.bean.CityDataNew
import com.calsalix.wxsjdh.bean.PriceData
import com.calsalix.wxsjdh.bean.ResponseData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OilService {
    @GET("interface/oilCity")
    fun getCities(): Call<ResponseData<List<CityDataNew>>>

    @POST("interface/oilPrice")
    fun getPrice(@Query("city_id") cityId: String): Call<ResponseData<PriceData?>?>
}
