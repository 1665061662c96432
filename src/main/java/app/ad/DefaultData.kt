package app.ad

import app.db.dao.CheckinEntity
import com.calsalix.wxsjdh.R
import com.calsalix.wxsjdh.bean.Info

/**
 * These lists are built once, on first access to DefaultData.
 */
object DefaultData {
    /**
     * Icon and label pairs, kept in display order.
     */
    val faultInfoList = listOf(
        Info(R.mipmap.icon_guzhang_baozha, "故障现象——爆胎"),
        Info(R.mipmap.icon_guzhang_dianpingqian, "电瓶亏电（无法启动）"),
        Info(R.mipmap.icon_guzhang_fadongjiguore, "发动机过热（水温报警）"),
        Info(R.mipmap.icon_guzhang_taiyabaojin, "胎压报警（胎压异常）")
    )

    /**
     * The second field splits items into groups 0, 1 and 2, and the last field (the id) runs from 1
     * to 14 with no gaps: an id of 0 would be generated as 1 and then replaced by the next item. Every timestamp is fixed when the object is first initialised.
     */
    val maintenanceItemList = listOf(
        CheckinEntity("轮胎气压", 0, 0, System.currentTimeMillis(), 1),
        CheckinEntity("刹车灵敏度", 0, 0, System.currentTimeMillis(), 2),
        CheckinEntity("灯光功能", 0, 0, System.currentTimeMillis(), 3),
        CheckinEntity("车窗、雨刮", 0, 0, System.currentTimeMillis(), 4),

        CheckinEntity("机油量", 1, 0, System.currentTimeMillis(), 5),
        CheckinEntity("水箱水位", 1, 0, System.currentTimeMillis(), 6),
        CheckinEntity("安全带", 1, 0, System.currentTimeMillis(), 7),
        CheckinEntity("轮毂", 1, 0, System.currentTimeMillis(), 8),

        CheckinEntity("刹车片/刹车盘", 2, 0, System.currentTimeMillis(), 9),
        CheckinEntity("蓄电池", 2, 0, System.currentTimeMillis(), 10),
        CheckinEntity("保险/年检", 2, 0, System.currentTimeMillis(), 11),
        CheckinEntity("应急工具", 2, 0, System.currentTimeMillis(), 12),
        CheckinEntity("变速箱油", 2, 0, System.currentTimeMillis(), 13),
        CheckinEntity("发动机", 2, 0, System.currentTimeMillis(), 14)
    )


    /**
     * The values are held as Int, in the order listed.
     */
    val alertCodeList = listOf(110,119,120,122,12328,12122)
}
