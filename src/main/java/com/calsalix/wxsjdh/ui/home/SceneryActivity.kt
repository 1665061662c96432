/*
 * Shows a scenery screen backed by a fixed in-memory list of six attractions, each holding bus
 * lines, a name, an image resource and a description, plus a selection index that starts at -1.
 * Its overrides supply the layout, request an interstitial ad during view setup, attach click
 * listeners to the search field and the title, and leave data loading empty. A plain BaseViewModel
 * is bound under BR.baseViewModel.
 */
package com.calsalix.wxsjdh.ui.home

import app.home.listener.SceneryBusLineClickListener
import app.home.listener.SceneryCityPickerClickListener
import app.ad.AdManager
import com.calsalix.basemvvm.base.BaseViewModel
import com.calsalix.basemvvm.base.MvvmActivity
import com.calsalix.wxsjdh.BR
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.databinding.ActivitySceneryBinding

class SceneryActivity : MvvmActivity<ActivitySceneryBinding, BaseViewModel>() {



    //景点数据
    val sceneryList = ArrayList(listOf(
        SceneryInfo("6路、34路、35路", "北京天坛",R.drawable.home_scenery_img_1,"明清两代皇帝“祭天”“祈谷”的场所。坛域北呈圆形，南为方形，寓意“天圆地方”。建筑集明、清建筑技艺之大成，是世界上最大的祭天建筑群。每个周五、周六和重大节假日的晚间，祈年殿灯光点亮，犹如天上宫阙。"),
        SceneryInfo("33路、55路、65路", "上海外滩",R.drawable.home_scenery_img_2,"位于上海市黄浦区中山东一路，北至外白渡桥、南至十六铺码头。这里是上海的标志性景点之一，能欣赏到风格各异的万国建筑，还可隔江对望浦东繁华的陆家嘴天际线。"),
        SceneryInfo("121路、121A路、204路", "广州塔",R.drawable.home_scenery_img_6,"又称“小蛮腰”，是广州的地标性建筑，塔高600米，是中国第一高、世界第三高的旅游观光塔。塔内设有多种娱乐设施和观光平台，如摩天轮、极速云霄等，还可欣赏到璀璨的广州夜景。"),
        SceneryInfo("35路、58路、82路", "成都杜甫草堂",R.drawable.home_scenery_img_5,"是诗圣杜甫在成都时的故居，也是中国文学圣地。杜甫在此居住期间，创作了众多经典诗作。园内竹林幽深，园林雅致，保留了大量与杜甫相关的历史遗迹和文化景观，如茅屋故居、大雅堂等。"),
        SceneryInfo("20路、34路", "南京中山陵",R.drawable.home_scenery_img_3,"位于南京市玄武区石象路钟山风景名胜区内。是孙中山先生的陵墓，被誉为“中国近代建筑史上第一陵”。整个建筑群依山而建，由博爱坊、墓道、陵门、碑亭、祭堂和墓室等组成，气势恢宏，庄严肃穆。"),
        SceneryInfo("7路、27路、Y10路", "杭州西湖风景名胜区",R.drawable.home_scenery_img_4,"是杭州之美的代言人，为中国著名的风景名胜区。这里有断桥残雪、苏堤春晓、三潭印月等众多著名景点，还流传着白蛇传等美丽传说。西湖周边景色宜人，四季如画，是游客游览杭州的必到之处。")))

    //当前选中
    var selectedIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_scenery
    }

    override fun initView() {

        // Asks the shared AdManager for an interstitial with this activity, id 16, a label string
        // and no callback.
        AdManager.getInstance().showInterstitial(this,16,"站点页面展示插屏",null)

    }

    /**
     * Each listener is given this activity, so the click handling lives in those listener classes
     * rather than here.
     */
    override fun initListener() {
        //输入框
        binding.etSearch.setOnClickListener(SceneryCityPickerClickListener(this))
        //标题
        binding.tvTitle.setOnClickListener(SceneryBusLineClickListener(this))
    }

    override fun loadData() {

    }

    override fun createViewModel(): BaseViewModel {
        return getViewModel(BaseViewModel::class.java)
    }

    override fun getViewModelId(): Int {
        return BR.baseViewModel
    }

    /**
     * All four fields are mutable vars, so an entry in sceneryList can be edited in place after
     * the list is built.
     */
    data class SceneryInfo(var line: String,var scenery:String,var img:Int,var desc:String)
}
