/*
 * Holds built-in city data in a singleton that Kotlin creates on first access: a mutable list of
 * default cities, a list of 31 city names, and a parallel list of 31 TemplateEntity fare records.
 * Nothing here reads a database or the network. Every fare value is a string literal, so any
 * caller doing arithmetic has to parse it first. cityNames and cityInfos list the cities in the
 * same order, so index i of cityNames names the city whose record is cityInfos[i].
 */
package app.ad

import app.db.dao.TemplateEntity

// 保存默认的地区信息：
object CityConstants {

    /**
     * Starts as an empty list and is a var, so it holds whatever was last assigned to it. Reading
     * it before any assignment gives an empty list, not null.
     */
    var defaultCities: List<String> = listOf()

    /**
     * Thirty-one names in the same order as the cityName fields of cityInfos. Adding, removing or
     * reordering a city in one list but not the other breaks the index pairing, and a name that
     * exists only here has no matching record in cityInfos.
     */
    val cityNames = listOf(
        "北京", "天津", "上海", "重庆", "石家庄", "太原", "呼和浩特", "沈阳", "长春", "哈尔滨",
        "南京", "杭州", "合肥", "福州", "南昌", "济南", "郑州", "武汉", "长沙", "广州",
        "南宁", "海口", "成都", "贵阳", "昆明", "拉萨", "西安", "兰州", "西宁", "银川", "乌鲁木齐"
    )

    /**
     * Each record passes 0 as its first positional argument and text for every other field.
     * startDis can be fractional, as "2.5" for 长春. nightDuring is usually a range that crosses
     * midnight, such as "23:00 - 5:00", but 拉萨 holds the plain text 无特殊加价 and its nightStartPrice
     * equals its startPrice. 广州 has empty step2Dis and step3Price, so parsers must accept text and
     * empty values. In most entries step3Price is 1.5 times step2Price, as with 北京, where 2.3
     * gives 3.45; 上海 does not follow this, with 2.5 and 3.7.
     */
    val cityInfos: List<TemplateEntity> = listOf(
        TemplateEntity(
            0,
            cityName = "北京",
            startPrice = "13",
            startDis = "3",
            nightStartPrice = "16",
            nightDuring = "23:00 - 5:00",
            step2Dis = "15",
            step2Price = "2.3",
            step3Price = "3.45"
        ),
        TemplateEntity(0, cityName = "天津", startPrice = "11", startDis = "3", nightStartPrice = "13", nightDuring = "23:00 - 5:00", step2Dis = "10", step2Price = "2.2", step3Price = "3.3"),
        TemplateEntity(0, cityName = "上海", startPrice = "16", startDis = "3", nightStartPrice = "20", nightDuring = "23:00 - 5:00", step2Dis = "10", step2Price = "2.5", step3Price = "3.7"),
        TemplateEntity(0, cityName = "重庆", startPrice = "10", startDis = "3", nightStartPrice = "11", nightDuring = "23:00 - 6:00", step2Dis = "8", step2Price = "1.8", step3Price = "2.7"),
        TemplateEntity(0, cityName = "石家庄", startPrice = "8", startDis = "2", nightStartPrice = "9", nightDuring = "23:00 - 5:00", step2Dis = "6", step2Price = "1.6", step3Price = "2.4"),
        TemplateEntity(0, cityName = "太原", startPrice = "8", startDis = "3", nightStartPrice = "8.6", nightDuring = "22:00 - 6:00", step2Dis = "8", step2Price = "1.6", step3Price = "2.4"),
        TemplateEntity(0, cityName = "呼和浩特", startPrice = "8", startDis = "2", nightStartPrice = "9", nightDuring = "22:00 - 6:00", step2Dis = "6", step2Price = "1.5", step3Price = "2.25"),
        TemplateEntity(0, cityName = "沈阳", startPrice = "8", startDis = "3", nightStartPrice = "9", nightDuring = "22:00 - 6:00", step2Dis = "8", step2Price = "1.8", step3Price = "2.7"),
        TemplateEntity(0, cityName = "长春", startPrice = "8", startDis = "2.5", nightStartPrice = "9", nightDuring = "21:00 - 5:00", step2Dis = "7.5", step2Price = "1.8", step3Price = "2.7"),
        TemplateEntity(0, cityName = "哈尔滨", startPrice = "8", startDis = "3", nightStartPrice = "9.6", nightDuring = "22:30 - 6:00", step2Dis = "12", step2Price = "1.9", step3Price = "2.85"),
        TemplateEntity(0, cityName = "南京", startPrice = "11", startDis = "3", nightStartPrice = "13", nightDuring = "23:00 - 5:00", step2Dis = "10", step2Price = "2.4", step3Price = "3.6"),
        TemplateEntity(0, cityName = "杭州", startPrice = "13", startDis = "3", nightStartPrice = "15", nightDuring = "23:00 - 5:00", step2Dis = "10", step2Price = "2.5", step3Price = "3.75"),
        TemplateEntity(0, cityName = "合肥", startPrice = "8", startDis = "2.5", nightStartPrice = "9", nightDuring = "23:00 - 5:00", step2Dis = "8", step2Price = "1.4", step3Price = "2.1"),
        TemplateEntity(0, cityName = "福州", startPrice = "10", startDis = "3", nightStartPrice = "12", nightDuring = "23:00 - 5:00", step2Dis = "8", step2Price = "2.0", step3Price = "3.0"),
        TemplateEntity(0, cityName = "南昌", startPrice = "8", startDis = "2", nightStartPrice = "9", nightDuring = "23:00 - 5:00", step2Dis = "8", step2Price = "1.9", step3Price = "2.85"),
        TemplateEntity(0, cityName = "济南", startPrice = "10", startDis = "3", nightStartPrice = "12", nightDuring = "23:00 - 5:00", step2Dis = "10", step2Price = "2.0", step3Price = "3.0"),
        TemplateEntity(0, cityName = "郑州", startPrice = "10", startDis = "3", nightStartPrice = "12", nightDuring = "22:00 - 6:00", step2Dis = "10", step2Price = "2.0", step3Price = "3.0"),
        TemplateEntity(0, cityName = "武汉", startPrice = "10", startDis = "3", nightStartPrice = "11", nightDuring = "23:00 - 5:00", step2Dis = "10", step2Price = "1.8", step3Price = "2.7"),
        TemplateEntity(0, cityName = "长沙", startPrice = "8", startDis = "2", nightStartPrice = "10", nightDuring = "22:00 - 5:00", step2Dis = "8", step2Price = "1.8", step3Price = "2.7"),
        TemplateEntity(0, cityName = "广州", startPrice = "12", startDis = "3", nightStartPrice = "14", nightDuring = "23:00 - 5:00", step2Dis = "", step2Price = "2.6", step3Price = ""),
        TemplateEntity(0, cityName = "南宁", startPrice = "7", startDis = "2", nightStartPrice = "9", nightDuring = "23:00 - 5:00", step2Dis = "8", step2Price = "1.6", step3Price = "2.4"),
        TemplateEntity(0, cityName = "海口", startPrice = "10", startDis = "3", nightStartPrice = "11", nightDuring = "23:00 - 5:00", step2Dis = "10", step2Price = "1.8", step3Price = "2.7"),
        TemplateEntity(0, cityName = "成都", startPrice = "8", startDis = "2", nightStartPrice = "9", nightDuring = "23:00 - 6:00", step2Dis = "10", step2Price = "1.9", step3Price = "2.85"),
        TemplateEntity(0, cityName = "贵阳", startPrice = "10", startDis = "3", nightStartPrice = "12", nightDuring = "22:00 - 6:00", step2Dis = "10", step2Price = "1.8", step3Price = "2.7"),
        TemplateEntity(0, cityName = "昆明", startPrice = "9", startDis = "2.5", nightStartPrice = "10", nightDuring = "22:00 - 6:00", step2Dis = "8", step2Price = "1.8", step3Price = "2.7"),
        TemplateEntity(0, cityName = "拉萨", startPrice = "10", startDis = "3", nightStartPrice = "10", nightDuring = "无特殊加价", step2Dis = "8", step2Price = "2.0", step3Price = "3.0"),
        TemplateEntity(0, cityName = "西安", startPrice = "8.5", startDis = "2", nightStartPrice = "9.5", nightDuring = "23:00 - 5:00", step2Dis = "10", step2Price = "1.5", step3Price = "2.25"),
        TemplateEntity(0, cityName = "兰州", startPrice = "10", startDis = "3", nightStartPrice = "11", nightDuring = "22:00 - 6:00", step2Dis = "10", step2Price = "1.4", step3Price = "2.1"),
        TemplateEntity(0, cityName = "西宁", startPrice = "8", startDis = "3", nightStartPrice = "9", nightDuring = "22:00 - 6:00", step2Dis = "8", step2Price = "1.4", step3Price = "2.1"),
        TemplateEntity(0, cityName = "银川", startPrice = "7", startDis = "3", nightStartPrice = "8", nightDuring = "22:00 - 6:00", step2Dis = "8", step2Price = "1.4", step3Price = "2.1"),
        TemplateEntity(0, cityName = "乌鲁木齐", startPrice = "10", startDis = "3", nightStartPrice = "11", nightDuring = "23:00 - 5:00", step2Dis = "10", step2Price = "1.6", step3Price = "2.4")
    )
}
