/*
 * Shows a located city name on the cost screen and picks the matching cost entry in the fragment's
 * view model. An instance is registered as an Observer of a String, so onChanged runs for each new
 * value. It writes the raw name into fragment.binding.tvCurrentCity, reduces the name to one
 * capital name through a chain of substring tests, then scans CityConstants.cityInfos and assigns
 * the matching entry to fragment.viewModel.selectedCost. The only state it touches is the
 * fragment's binding and view model, both reached through the fragment passed to the constructor,
 * and nothing is kept between calls.
 */
package app.cost.city

import androidx.lifecycle.Observer
import app.ad.CityConstants
import com.calsalix.wxsjdh.ui.cost.CostFragment

/**
 * Holds the fragment it was created with, so it reads that fragment's binding and view model at
 * the moment each value arrives, not when the observer is built.
 */
class CityNameObserver(private val fragment: CostFragment) : Observer<String?> {
    /**
     * LiveData calls onChanged on the main thread, which allows the direct writes to the view
     * binding and to the view model below. Each call starts again from an empty cityName, so a
     * result from an earlier call never carries over.
     */
    override fun onChanged(value: String?) {
        // Maps the located city to the capital of its province
        var cityName = ""
        // An empty string skips the whole method, so the label is not rewritten and selectedCost
        // keeps whatever entry it already held.
        if (value != "") {
            // The label shows the value exactly as received, before any mapping, so a location
            // that matches no branch below still appears here while the selection stays unchanged.
            fragment.binding.tvCurrentCity.text = "当前城市:$value"
            // After the non-null assertion, Kotlin smart-casts value to String, which is why the
            // later branches call contains without further null handling. The branches are tested
            // top to bottom and the first true test wins, so order decides overlaps: for "北京市朝阳区",
            // which contains both 北京 and 朝阳, this test matches first and the 沈阳 branch is never
            // reached.
            if (value!!.contains("北京")) {
                // The four direct-controlled cities map to themselves, and the cityName set here
                // is the text later searched for inside each entry's name.
                cityName = "北京"
            } else if (value.contains("天津")) {
                cityName = "天津"
            } else if (value.contains("上海")) {
                cityName = "上海"
            } else if (value.contains("重庆")) {
                cityName = "重庆"
            } else if (value.contains("石家庄") || value.contains("唐山") || value.contains("秦皇岛") || value.contains(
                    "邯郸"
                ) || value.contains("邢台") || value.contains("保定") || value.contains("张家口") ||
                value.contains("承德") || value.contains("沧州") || value.contains("廊坊") || value.contains("衡水")
            ) {
                // Example: "唐山市" fails the four tests above, then contains 唐山, so cityName becomes
                // 石家庄.
                cityName = "石家庄"
            } else if (value.contains("太原") || value.contains("大同") || value.contains("阳泉") ||
                value.contains("长治") || value.contains("晋城") || value.contains("朔州") ||
                value.contains("晋中") || value.contains("运城") || value.contains("忻州") ||
                value.contains("临汾") || value.contains("吕梁")
            ) {
                cityName = "太原"
            } else if (value.contains("呼和浩特") || value.contains("包头") || value.contains("乌海") ||
                value.contains("赤峰") || value.contains("通辽") || value.contains("鄂尔多斯") ||
                value.contains("呼伦贝尔") || value.contains("巴彦淖尔") || value.contains("乌兰察布") ||
                value.contains("兴安盟") || value.contains("锡林郭勒盟") || value.contains("阿拉善盟")
            ) {
                cityName = "呼和浩特"
            } else if (value.contains("沈阳") || value.contains("大连") || value.contains("鞍山") ||
                value.contains("抚顺") || value.contains("本溪") || value.contains("丹东") ||
                value.contains("锦州") || value.contains("营口") || value.contains("阜新") ||
                value.contains("辽阳") || value.contains("盘锦") || value.contains("铁岭") ||
                value.contains("朝阳") || value.contains("葫芦岛")
            ) {
                // 朝阳 in this branch only catches strings that did not already match an earlier
                // branch. For example, "辽宁省朝阳市" ends up here as 沈阳.
                cityName = "沈阳"
            } else if (value.contains("长春") || value.contains("吉林") || value.contains("四平") ||
                value.contains("辽源") || value.contains("通化") || value.contains("白山") ||
                value.contains("松原") || value.contains("白城") || value.contains("延边")
            ) {
                // Example: "吉林省通化市" contains no name from the earlier branches, then matches both
                // 吉林 and 通化 here, giving 长春.
                cityName = "长春"
            } else if (value.contains("哈尔滨") || value.contains("齐齐哈尔") || value.contains("鸡西") ||
                value.contains("鹤岗") || value.contains("双鸭山") || value.contains("大庆") ||
                value.contains("伊春") || value.contains("佳木斯") || value.contains("七台河") ||
                value.contains("牡丹江") || value.contains("黑河") || value.contains("绥化") ||
                value.contains("大兴安岭")
            ) {
                cityName = "哈尔滨"
            } else if (value.contains("南京") || value.contains("无锡") || value.contains("徐州") ||
                value.contains("常州") || value.contains("苏州") || value.contains("南通") ||
                value.contains("连云港") || value.contains("淮安") || value.contains("盐城") ||
                value.contains("扬州") || value.contains("镇江") || value.contains("泰州") ||
                value.contains("宿迁")
            ) {
                cityName = "南京"
            } else if (value.contains("杭州") || value.contains("宁波") || value.contains("温州") ||
                value.contains("嘉兴") || value.contains("湖州") || value.contains("绍兴") ||
                value.contains("金华") || value.contains("衢州") || value.contains("舟山") ||
                value.contains("台州") || value.contains("丽水")
            ) {
                cityName = "杭州"
            } else if (value.contains("合肥") || value.contains("芜湖") || value.contains("蚌埠") ||
                value.contains("淮南") || value.contains("马鞍山") || value.contains("淮北") ||
                value.contains("铜陵") || value.contains("安庆") || value.contains("黄山") ||
                value.contains("滁州") || value.contains("阜阳") || value.contains("宿州") ||
                value.contains("六安") || value.contains("亳州") || value.contains("池州") ||
                value.contains("宣城")
            ) {
                cityName = "合肥"
            } else if (value.contains("福州") || value.contains("厦门") || value.contains("莆田") ||
                value.contains("三明") || value.contains("泉州") || value.contains("漳州") ||
                value.contains("南平") || value.contains("龙岩") || value.contains("宁德")
            ) {
                cityName = "福州"
            } else if (value.contains("南昌") || value.contains("景德镇") || value.contains("萍乡") ||
                value.contains("九江") || value.contains("新余") || value.contains("鹰潭") ||
                value.contains("赣州") || value.contains("吉安") || value.contains("宜春") ||
                value.contains("抚州") || value.contains("上饶")
            ) {
                cityName = "南昌"
            } else if (value.contains("济南") || value.contains("青岛") || value.contains("淄博") ||
                value.contains("枣庄") || value.contains("东营") || value.contains("烟台") ||
                value.contains("潍坊") || value.contains("济宁") || value.contains("泰安") ||
                value.contains("威海") || value.contains("日照") || value.contains("临沂") ||
                value.contains("德州") || value.contains("聊城") || value.contains("滨州") ||
                value.contains("菏泽")
            ) {
                cityName = "济南"
            } else if (value.contains("郑州") || value.contains("开封") || value.contains("洛阳") ||
                value.contains("平顶山") || value.contains("安阳") || value.contains("鹤壁") ||
                value.contains("新乡") || value.contains("焦作") || value.contains("濮阳") ||
                value.contains("许昌") || value.contains("漯河") || value.contains("三门峡") ||
                value.contains("南阳") || value.contains("商丘") || value.contains("信阳") ||
                value.contains("周口") || value.contains("驻马店")
            ) {
                cityName = "郑州"
            } else if (value.contains("武汉") || value.contains("黄石") || value.contains("十堰") ||
                value.contains("宜昌") || value.contains("襄阳") || value.contains("鄂州") ||
                value.contains("荆门") || value.contains("孝感") || value.contains("荆州") ||
                value.contains("黄冈") || value.contains("咸宁") || value.contains("随州") ||
                value.contains("恩施")
            ) {
                cityName = "武汉"
            } else if (value.contains("长沙") || value.contains("株洲") || value.contains("湘潭") ||
                value.contains("衡阳") || value.contains("邵阳") || value.contains("岳阳") ||
                value.contains("常德") || value.contains("张家界") || value.contains("益阳") ||
                value.contains("郴州") || value.contains("永州") || value.contains("怀化") ||
                value.contains("娄底") || value.contains("湘西")
            ) {
                cityName = "长沙"
            } else if (value.contains("广州") || value.contains("韶关") || value.contains("深圳") ||
                value.contains("珠海") || value.contains("汕头") || value.contains("佛山") ||
                value.contains("江门") || value.contains("湛江") || value.contains("茂名") ||
                value.contains("肇庆") || value.contains("惠州") || value.contains("梅州") ||
                value.contains("汕尾") || value.contains("河源") || value.contains("阳江") ||
                value.contains("清远") || value.contains("东莞") || value.contains("中山") ||
                value.contains("潮州") || value.contains("揭阳") || value.contains("云浮")
            ) {
                // Every listed name maps to the same result, including 深圳 and 东莞. So "深圳市南山区"
                // selects the 广州 entry, not an entry of its own.
                cityName = "广州"
            } else if (value.contains("南宁") || value.contains("柳州") || value.contains("桂林") ||
                value.contains("梧州") || value.contains("北海") || value.contains("防城港") ||
                value.contains("钦州") || value.contains("贵港") || value.contains("玉林") ||
                value.contains("百色") || value.contains("贺州") || value.contains("河池") ||
                value.contains("来宾") || value.contains("崇左")
            ) {
                cityName = "南宁"
            } else if (value.contains("海口") || value.contains("三亚") || value.contains("三沙") ||
                value.contains("儋州")
            ) {
                // This branch comes before the 西宁 branch, so a string such as "海南省三亚市" stops here
                // on 三亚 and gives 海口.
                cityName = "海口"
            } else if (value.contains("成都") || value.contains("自贡") || value.contains("攀枝花") ||
                value.contains("泸州") || value.contains("德阳") || value.contains("绵阳") ||
                value.contains("广元") || value.contains("遂宁") || value.contains("内江") ||
                value.contains("乐山") || value.contains("南充") || value.contains("眉山") ||
                value.contains("宜宾") || value.contains("广安") || value.contains("达州") ||
                value.contains("雅安") || value.contains("巴中") || value.contains("资阳") ||
                value.contains("阿坝") || value.contains("甘孜") || value.contains("凉山")
            ) {
                cityName = "成都"
            } else if (value.contains("贵阳") || value.contains("六盘水") || value.contains("遵义") ||
                value.contains("安顺") || value.contains("毕节") || value.contains("铜仁") ||
                value.contains("黔西南") || value.contains("黔东南") || value.contains("黔南")
            ) {
                cityName = "贵阳"
            } else if (value.contains("昆明") || value.contains("曲靖") || value.contains("玉溪") ||
                value.contains("保山") || value.contains("昭通") || value.contains("丽江") ||
                value.contains("普洱") || value.contains("临沧") || value.contains("楚雄") ||
                value.contains("红河") || value.contains("文山") || value.contains("西双版纳") ||
                value.contains("大理") || value.contains("德宏") || value.contains("怒江") ||
                value.contains("迪庆")
            ) {
                cityName = "昆明"
            } else if (value.contains("拉萨") || value.contains("日喀则") || value.contains("昌都") ||
                value.contains("林芝") || value.contains("山南") || value.contains("那曲") ||
                value.contains("阿里")
            ) {
                cityName = "拉萨"
            } else if (value.contains("西安") || value.contains("铜川") || value.contains("宝鸡") ||
                value.contains("咸阳") || value.contains("渭南") || value.contains("延安") ||
                value.contains("汉中") || value.contains("榆林") || value.contains("安康") ||
                value.contains("商洛")
            ) {
                cityName = "西安"
            } else if (value.contains("兰州") || value.contains("嘉峪关") || value.contains("金昌") ||
                value.contains("白银") || value.contains("天水") || value.contains("武威") ||
                value.contains("张掖") || value.contains("平凉") || value.contains("酒泉") ||
                value.contains("庆阳") || value.contains("定西") || value.contains("陇南") ||
                value.contains("临夏") || value.contains("甘南")
            ) {
                cityName = "兰州"
            } else if (value.contains("西宁") || value.contains("海东") || value.contains("海北") ||
                value.contains("黄南") || value.contains("海南") || value.contains("果洛") ||
                value.contains("玉树") || value.contains("海西")
            ) {
                cityName = "西宁"
            } else if (value.contains("银川") || value.contains("石嘴山") || value.contains("吴忠") ||
                value.contains("固原") || value.contains("中卫")
            ) {
                cityName = "银川"
            } else if (value.contains("乌鲁木齐") || value.contains("克拉玛依") || value.contains("吐鲁番") ||
                value.contains("哈密") || value.contains("昌吉") || value.contains("博尔塔拉") ||
                value.contains("巴音郭楞") || value.contains("阿克苏") || value.contains("克孜勒苏") ||
                value.contains("喀什") || value.contains("和田") || value.contains("伊犁") ||
                value.contains("塔城") || value.contains("阿勒泰")
            ) {
                // This is the last branch. A value that matches none of the names above, such as
                // one naming only a province or a place outside this list, leaves cityName empty.
                cityName = "乌鲁木齐"
            }
            // When no branch matched, cityName is still empty, and every name contains the empty
            // string. In that case no entry is selected and the current selection is kept.
            for (cityInfo in CityConstants.cityInfos) {
                // The test checks whether the entry's name contains the capital name as a
                // substring, not whether the two are equal. An entry whose stored name carries
                // extra text, for example "北京市", still matches cityName 北京.
                if (cityName != "" && cityInfo.cityName.contains(cityName)) {
                    // The loop does not stop at the first match. If several entries contain
                    // cityName, each one is assigned in turn, and the last matching entry in
                    // CityConstants.cityInfos is the one left selected.
                    fragment.viewModel.selectedCost.value = cityInfo
                }
            }
        }
    }
}
