/*
 * Searches for places near the user's stored position and passes results to the main thread for
 * display. initView reads the launch intent, and when locationType is 2 and strAddress is not
 * blank it fills in the input and runs searchPlace at once. Otherwise a search starts from the
 * submit listener that initListener registers. searchPlace builds a nearby query around
 * MainActivity's coordinates. On success it posts a SearchResultRunnable to the shared
 * MainHandler; on failure it shows the title text and hides the result list.
 */
package com.calsalix.wxsjdh.ui.home

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.adapter.SearchAddressAdapter
import com.calsalix.wxsjdh.databinding.ActivitySearchAddressBinding
import com.calsalix.wxsjdh.ui.MainActivity
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

import app.ad.AdManager
import app.base.core.helper.MainHandler
import app.home.listener.SearchClearClickListener
import app.home.listener.SearchResultRunnable
import app.home.listener.SearchSubmitClickListener

class SearchPlaceActivity : MvvmActivity<ActivitySearchAddressBinding, BaseViewModel>() {
    var adapter: SearchAddressAdapter? = null
    var searchClient: TencentSearch? = null
    val searchResults = ArrayList<SearchResultObject.SearchResultData>()
    /**
     * Defaults to 1 when the intent lacks the extra; only the value 2 triggers the automatic
     * search in initView.
     */
    var locationType: Int = 1
    /**
     * Empty when the extra is absent, which initView treats as nothing to search for.
     */
    var strAddress: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_search_address
    }

    override fun getViewModelId(): Int {
        return BR.homeViewModel
    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(HomeViewModel::class.java)
    }

    override fun initView() {
        locationType = intent.getIntExtra("locationType", 1)
        strAddress = intent.getStringExtra("strAddress") ?: ""
        // Both conditions must hold, so a type-2 launch with a blank address leaves the screen
        // idle instead of sending a query.
        if (locationType == 2 && !strAddress.isBlank()) {
            binding.searchInputEdit.setText(strAddress)
            searchPlace(strAddress)
        }

    }

    override fun initListener() {
        binding.searchIconFirst.setOnClickListener(SearchSubmitClickListener(this))
        binding.searchInputEdit.addTextChangedListener(object : TextWatcher {
            // Shows the icon wired to SearchClearClickListener only while the input holds text,
            // and hides it again once the input is empty.
            override fun afterTextChanged(string: Editable?) {
                if (string != null && string.toString().isNotEmpty()) {
                    binding.searchIconSecond.visibility = View.VISIBLE
                } else {
                    binding.searchIconSecond.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在文本变化之前调用
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在文本变化时调用
            }
        })
        binding.searchIconSecond.setOnClickListener(SearchClearClickListener(this))

    }

    override fun loadData() {
        AdManager.getInstance().showInterstitial(this, 15, "地点搜索页面弹窗插屏", null)
    }

    fun searchPlace(searchText: String) {
        // An empty query returns before any client is created or request is sent; text made only
        // of spaces is not filtered here.
        if (searchText.isEmpty()) return
        val searchContext = this
        // The client is built on the first search and reused by later searches in this activity.
        if (searchClient == null) {
            searchClient = TencentSearch(searchContext, "YOUR_TENCENT_MAP_KEY")
        }
        // Centres the search on MainActivity.latitude and longitude with a radius argument of
        // 10000, and turns automatic extension off.
        val nearby = SearchParam.Nearby(
            LatLng(MainActivity.latitude, MainActivity.longitude),
            10000
        ).autoExtend(false)
        // Asks for at most 20 results; only this first page is ever requested.
        val searchParam = SearchParam(
            searchText,
            nearby
        ).pageSize(20)
        searchClient?.search(searchParam,
            object : HttpResponseListener<BaseObject> {
                override fun onSuccess(statusCode: Int, baseObject: BaseObject?) {
                    val baseObj = baseObject as BaseObject
                    val searchResultObject = baseObj as SearchResultObject
                    // Results are posted only when data is non-null, so an empty response leaves
                    // the screen as it was.
                    if (searchResultObject.data != null) {
                        // Lazily create the shared main-thread handler
                        if (MainHandler.instance == null) {
                            // The second null check inside the lock stops two callbacks that race
                            // here from each creating a handler.
                            synchronized(MainHandler::class.java) {
                                if (MainHandler.instance == null) {
                                    MainHandler.instance = MainHandler()
                                }
                            }
                        }
                        val handler: Handler = MainHandler.instance
                        // The runnable gets the response object and this activity, so the result
                        // handling runs through the handler rather than inside the network
                        // callback.
                        handler.post(
                            SearchResultRunnable(
                                searchResultObject,
                                baseObj,
                                searchContext
                            )
                        )
                    }
                }

                // Any failure swaps the list for the title text; statusCode, message and throwable
                // are ignored.
                override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                    binding.searchTitleText.visibility = View.VISIBLE
                    binding.searchResultList.visibility = View.GONE
                }

            })
    }
}
