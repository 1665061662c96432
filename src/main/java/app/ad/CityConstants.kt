package app.ad

import app.db.dao.TemplateEntity

// 保存默认的地区信息：
object CityConstants {

    /**
     * Starts empty and is reassigned elsewhere, so readers must cope with an empty list.
     */
    var defaultCities: List<String> = listOf()

    /**
     * 31 cities, in the same order as the cityInfos entries.
     */
    val cityNames = listOf(
        "北京", "天津", "上海", "重庆", "石家庄", "太原", "呼和浩特", "沈阳", "长春", "哈尔滨",
        "南京", "杭州", "合肥", "福州", "南昌", "济南", "郑州", "武汉", "长沙", "广州",
        "南宁", "海口", "成都", "贵阳", "昆明", "拉萨", "西安", "兰州", "西宁", "银川", "乌鲁木齐"
    )

    /**
     * One entry per city in cityNames, in the same order; every entry passes 0 as the first
     * argument.
     */
    val cityInfos: List<TemplateEntity> = listOf(
        TemplateEntity(
            0,
            cityName = "北京",
            startTime = "13",
            endTime = "3",
            purchase = "16",
            cityRangeTime = "23:00 - 5:00",
            outRoll = "15",
            chaseJson = "2.3",
            sendJson = "3.45"
        ),
        TemplateEntity(0, cityName = "天津", startTime = "11", endTime = "3", purchase = "13", cityRangeTime = "23:00 - 5:00", outRoll = "10", chaseJson = "2.2", sendJson = "3.3"),
        TemplateEntity(0, cityName = "上海", startTime = "16", endTime = "3", purchase = "20", cityRangeTime = "23:00 - 5:00", outRoll = "10", chaseJson = "2.5", sendJson = "3.7"),
        TemplateEntity(0, cityName = "重庆", startTime = "10", endTime = "3", purchase = "11", cityRangeTime = "23:00 - 6:00", outRoll = "8", chaseJson = "1.8", sendJson = "2.7"),
        TemplateEntity(0, cityName = "石家庄", startTime = "8", endTime = "2", purchase = "9", cityRangeTime = "23:00 - 5:00", outRoll = "6", chaseJson = "1.6", sendJson = "2.4"),
        TemplateEntity(0, cityName = "太原", startTime = "8", endTime = "3", purchase = "8.6", cityRangeTime = "22:00 - 6:00", outRoll = "8", chaseJson = "1.6", sendJson = "2.4"),
        TemplateEntity(0, cityName = "呼和浩特", startTime = "8", endTime = "2", purchase = "9", cityRangeTime = "22:00 - 6:00", outRoll = "6", chaseJson = "1.5", sendJson = "2.25"),
        TemplateEntity(0, cityName = "沈阳", startTime = "8", endTime = "3", purchase = "9", cityRangeTime = "22:00 - 6:00", outRoll = "8", chaseJson = "1.8", sendJson = "2.7"),
        TemplateEntity(0, cityName = "长春", startTime = "8", endTime = "2.5", purchase = "9", cityRangeTime = "21:00 - 5:00", outRoll = "7.5", chaseJson = "1.8", sendJson = "2.7"),
        TemplateEntity(0, cityName = "哈尔滨", startTime = "8", endTime = "3", purchase = "9.6", cityRangeTime = "22:30 - 6:00", outRoll = "12", chaseJson = "1.9", sendJson = "2.85"),
        TemplateEntity(0, cityName = "南京", startTime = "11", endTime = "3", purchase = "13", cityRangeTime = "23:00 - 5:00", outRoll = "10", chaseJson = "2.4", sendJson = "3.6"),
        TemplateEntity(0, cityName = "杭州", startTime = "13", endTime = "3", purchase = "15", cityRangeTime = "23:00 - 5:00", outRoll = "10", chaseJson = "2.5", sendJson = "3.75"),
        TemplateEntity(0, cityName = "合肥", startTime = "8", endTime = "2.5", purchase = "9", cityRangeTime = "23:00 - 5:00", outRoll = "8", chaseJson = "1.4", sendJson = "2.1"),
        TemplateEntity(0, cityName = "福州", startTime = "10", endTime = "3", purchase = "12", cityRangeTime = "23:00 - 5:00", outRoll = "8", chaseJson = "2.0", sendJson = "3.0"),
        TemplateEntity(0, cityName = "南昌", startTime = "8", endTime = "2", purchase = "9", cityRangeTime = "23:00 - 5:00", outRoll = "8", chaseJson = "1.9", sendJson = "2.85"),
        TemplateEntity(0, cityName = "济南", startTime = "10", endTime = "3", purchase = "12", cityRangeTime = "23:00 - 5:00", outRoll = "10", chaseJson = "2.0", sendJson = "3.0"),
        TemplateEntity(0, cityName = "郑州", startTime = "10", endTime = "3", purchase = "12", cityRangeTime = "22:00 - 6:00", outRoll = "10", chaseJson = "2.0", sendJson = "3.0"),
        TemplateEntity(0, cityName = "武汉", startTime = "10", endTime = "3", purchase = "11", cityRangeTime = "23:00 - 5:00", outRoll = "10", chaseJson = "1.8", sendJson = "2.7"),
        TemplateEntity(0, cityName = "长沙", startTime = "8", endTime = "2", purchase = "10", cityRangeTime = "22:00 - 5:00", outRoll = "8", chaseJson = "1.8", sendJson = "2.7"),
        TemplateEntity(0, cityName = "广州", startTime = "12", endTime = "3", purchase = "14", cityRangeTime = "23:00 - 5:00", outRoll = "", chaseJson = "2.6", sendJson = ""),
        TemplateEntity(0, cityName = "南宁", startTime = "7", endTime = "2", purchase = "9", cityRangeTime = "23:00 - 5:00", outRoll = "8", chaseJson = "1.6", sendJson = "2.4"),
        TemplateEntity(0, cityName = "海口", startTime = "10", endTime = "3", purchase = "11", cityRangeTime = "23:00 - 5:00", outRoll = "10", chaseJson = "1.8", sendJson = "2.7"),
        TemplateEntity(0, cityName = "成都", startTime = "8", endTime = "2", purchase = "9", cityRangeTime = "23:00 - 6:00", outRoll = "10", chaseJson = "1.9", sendJson = "2.85"),
        TemplateEntity(0, cityName = "贵阳", startTime = "10", endTime = "3", purchase = "12", cityRangeTime = "22:00 - 6:00", outRoll = "10", chaseJson = "1.8", sendJson = "2.7"),
        TemplateEntity(0, cityName = "昆明", startTime = "9", endTime = "2.5", purchase = "10", cityRangeTime = "22:00 - 6:00", outRoll = "8", chaseJson = "1.8", sendJson = "2.7"),
        TemplateEntity(0, cityName = "拉萨", startTime = "10", endTime = "3", purchase = "10", cityRangeTime = "无特殊加价", outRoll = "8", chaseJson = "2.0", sendJson = "3.0"),
        TemplateEntity(0, cityName = "西安", startTime = "8.5", endTime = "2", purchase = "9.5", cityRangeTime = "23:00 - 5:00", outRoll = "10", chaseJson = "1.5", sendJson = "2.25"),
        TemplateEntity(0, cityName = "兰州", startTime = "10", endTime = "3", purchase = "11", cityRangeTime = "22:00 - 6:00", outRoll = "10", chaseJson = "1.4", sendJson = "2.1"),
        TemplateEntity(0, cityName = "西宁", startTime = "8", endTime = "3", purchase = "9", cityRangeTime = "22:00 - 6:00", outRoll = "8", chaseJson = "1.4", sendJson = "2.1"),
        TemplateEntity(0, cityName = "银川", startTime = "7", endTime = "3", purchase = "8", cityRangeTime = "22:00 - 6:00", outRoll = "8", chaseJson = "1.4", sendJson = "2.1"),
        TemplateEntity(0, cityName = "乌鲁木齐", startTime = "10", endTime = "3", purchase = "11", cityRangeTime = "23:00 - 5:00", outRoll = "10", chaseJson = "1.6", sendJson = "2.4")
    )
}
