/*
 * Holds 204 int constants, each a fixed value bound to a field name, for other code to pass or
 * compare as plain ints. The values run without gaps from 0x7f0c02bb to 0x7f0c0386, rising by one
 * per line in the listed order, and the names are sorted alphabetically, so the 64 akjwee4 names
 * come before the 140 biyuaa0 names. There is no state, method or call order. Every field is
 * public, static and final, and is set to a constant expression, so javac copies the values into
 * any class that reads them; changing a value here means recompiling those readers as well.
 */
package com.calsalix.wxsjdh;

// Layout resource id constants.
public final class R$layout {
    /**
     * First of the 64 akjwee4 fields. Its value 0x7f0c02bb is 2131493563 in decimal, and each
     * later field adds one, so any field's value is 0x7f0c02bb plus its position counted from zero
     * down the list.
     */
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_psusxrb43     = 0x7f0c02bb ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_qcnkzgd84     = 0x7f0c02bc ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_qjvwtac52     = 0x7f0c02bd ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_qperuqe120     = 0x7f0c02be ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_qpjzljf139     = 0x7f0c02bf ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_qrecemd90     = 0x7f0c02c0 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_rcdxufe109     = 0x7f0c02c1 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_rekkpye128     = 0x7f0c02c2 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_resgrnf143     = 0x7f0c02c3 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_rfiurad78     = 0x7f0c02c4 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_rhmkuyb50     = 0x7f0c02c5 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_rhuzmte123     = 0x7f0c02c6 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_riqhwde107     = 0x7f0c02c7 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_rrjkkje113     = 0x7f0c02c8 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_sboubxe127     = 0x7f0c02c9 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_sclznkf140     = 0x7f0c02ca ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_sizvkic60     = 0x7f0c02cb ;
    /**
     * The trailing digits in a name do not track its value. This field ends in 4 but sits at
     * 0x7f0c02cc, seventeen steps after the first field (0x2cc minus 0x2bb is 0x11).
     */
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_sjwlne4     = 0x7f0c02cc ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_ssqdrk10     = 0x7f0c02cd ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_sxbmphe111     = 0x7f0c02ce ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_szjrfvd99     = 0x7f0c02cf ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_tgbjqpf145     = 0x7f0c02d0 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_tmnocif138     = 0x7f0c02d1 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_txeaeed82     = 0x7f0c02d2 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_txxfive125     = 0x7f0c02d3 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_tygnvwb48     = 0x7f0c02d4 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_uahkmue124     = 0x7f0c02d5 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_ubgevec56     = 0x7f0c02d6 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_utmotdd81     = 0x7f0c02d7 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_utvkojb35     = 0x7f0c02d8 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_vavucsb44     = 0x7f0c02d9 ;
    /**
     * Worked example of the position rule: this is the 32nd field, position 31, and 0x7f0c02bb
     * plus 31 (0x1f) gives 0x7f0c02da.
     */
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_vjkivfd83     = 0x7f0c02da ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_vliduyc76     = 0x7f0c02db ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_voauxvb47     = 0x7f0c02dc ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_vocmxqb42     = 0x7f0c02dd ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_wdqqzkc62     = 0x7f0c02de ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_wdulptf149     = 0x7f0c02df ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_wmmstw22     = 0x7f0c02e0 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_wnyjqre121     = 0x7f0c02e1 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_wojfome116     = 0x7f0c02e2 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_wpslvob40     = 0x7f0c02e3 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_wtiaaxc75     = 0x7f0c02e4 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_xazgfg6     = 0x7f0c02e5 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_xcouii8     = 0x7f0c02e6 ;
    /**
     * This name ends in 1 and holds 0x7f0c02e7, while the biyuaa0 field ending in wb1 holds
     * 0x7f0c0317. The same suffix therefore appears in both groups with different values and
     * cannot pick out a field on its own.
     */
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_xgcfyb1     = 0x7f0c02e7 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_xidqsdc55     = 0x7f0c02e8 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_xjjjldf133     = 0x7f0c02e9 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_xjwjrvc73     = 0x7f0c02ea ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_xjxeswc74     = 0x7f0c02eb ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_xtnycoe118     = 0x7f0c02ec ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_xzlhyr17     = 0x7f0c02ed ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_ybjnasf148     = 0x7f0c02ee ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_ydxqtcf132     = 0x7f0c02ef ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_yjvjbab26     = 0x7f0c02f0 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_ylgpsqc68     = 0x7f0c02f1 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_ymqstl11     = 0x7f0c02f2 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_ynpogj9     = 0x7f0c02f3 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_yqekbu20     = 0x7f0c02f4 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_yxxmzxb49     = 0x7f0c02f5 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_zdodwdb29     = 0x7f0c02f6 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_zfbevof144     = 0x7f0c02f7 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_zhulaid86     = 0x7f0c02f8 ;
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_zkpease122     = 0x7f0c02f9 ;
    /**
     * Last akjwee4 field. 0x7f0c02fa is 0x7f0c02bb plus 63, which confirms that the 64 entries of
     * this group take every value from 0x02bb to 0x02fa in the low bits with none skipped.
     */
    public static final int   ys_com_calsalix_wxsjdh_akjwee4_activity_zlrjsh7     = 0x7f0c02fa ;
    /**
     * The biyuaa0 group starts at the very next value, 0x7f0c02fb, so both groups share one
     * unbroken run and any given value falls in at most one group. Its names again run
     * alphabetically, which matches the ordering of the full names since akjwee4 sorts before
     * biyuaa0.
     */
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_aagxaed82     = 0x7f0c02fb ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_aajrkrf147     = 0x7f0c02fc ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_aiusem12     = 0x7f0c02fd ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_ajjpofc57     = 0x7f0c02fe ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_askzurc69     = 0x7f0c02ff ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_bchmygb32     = 0x7f0c0300 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_bhmvbn13     = 0x7f0c0301 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_boxzoh7     = 0x7f0c0302 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_buwfar17     = 0x7f0c0303 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_bvlorgf136     = 0x7f0c0304 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_bwxetzd103     = 0x7f0c0305 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_bxvlmef134     = 0x7f0c0306 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_bxygvle115     = 0x7f0c0307 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_dccqms18     = 0x7f0c0308 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_drutqo14     = 0x7f0c0309 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_dtcebbe105     = 0x7f0c030a ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_dzadvub46     = 0x7f0c030b ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_ebfelhe111     = 0x7f0c030c ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_edllwsd96     = 0x7f0c030d ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_efyjthc59     = 0x7f0c030e ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_egfrrxc75     = 0x7f0c030f ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_ekbdyof144     = 0x7f0c0310 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_ekkhpq16     = 0x7f0c0311 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_elvfpob40     = 0x7f0c0312 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_eothnbd79     = 0x7f0c0313 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_epocejc61     = 0x7f0c0314 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_euxywac52     = 0x7f0c0315 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_exnqnvc73     = 0x7f0c0316 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_eywewb1     = 0x7f0c0317 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_fiysswe126     = 0x7f0c0318 ;
    /**
     * Mid-group check: 0x7f0c0319 is 0x7f0c02fb plus 30, which matches this field's place as the
     * 31st in its group.
     */
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_fnhhzdb29     = 0x7f0c0319 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_ftzmiaf130     = 0x7f0c031a ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_giwjmve125     = 0x7f0c031b ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_gjqnrmc64     = 0x7f0c031c ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_gmdlubc53     = 0x7f0c031d ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_gnvrscd80     = 0x7f0c031e ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_gomansb44     = 0x7f0c031f ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_gtscymf142     = 0x7f0c0320 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_gxdyluc72     = 0x7f0c0321 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_htuhunf143     = 0x7f0c0322 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_hxfzcrd95     = 0x7f0c0323 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_hxnmsdd81     = 0x7f0c0324 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_idtjjff135     = 0x7f0c0325 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_igjetic60     = 0x7f0c0326 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_ipnemhb33     = 0x7f0c0327 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_iqdgfz25     = 0x7f0c0328 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_isjrop15     = 0x7f0c0329 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_iuqdqie112     = 0x7f0c032a ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_iwmhhsc70     = 0x7f0c032b ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_jeaqaae104     = 0x7f0c032c ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_jfikoze129     = 0x7f0c032d ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_jmziajb35     = 0x7f0c032e ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_jxfvpid86     = 0x7f0c032f ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_jzdhvjd87     = 0x7f0c0330 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_khxuitf149     = 0x7f0c0331 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_koxetpd93     = 0x7f0c0332 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_kqyqwpf145     = 0x7f0c0333 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_kwyvrlc63     = 0x7f0c0334 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_kxrpjxd101     = 0x7f0c0335 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_kylrhgc58     = 0x7f0c0336 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_kzkiowb48     = 0x7f0c0337 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_liffotc71     = 0x7f0c0338 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_lrigwtd97     = 0x7f0c0339 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_lssdkg6     = 0x7f0c033a ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_ltnjofd83     = 0x7f0c033b ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_mbeissf148     = 0x7f0c033c ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_mgentqb42     = 0x7f0c033d ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_misizvd99     = 0x7f0c033e ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_mjigoge110     = 0x7f0c033f ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_mmaytmb38     = 0x7f0c0340 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_mqvjtkb36     = 0x7f0c0341 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_mtidqgd84     = 0x7f0c0342 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_mvbbzmd90     = 0x7f0c0343 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_mzqkfvb47     = 0x7f0c0344 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_neekgib34     = 0x7f0c0345 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_nehtmye128     = 0x7f0c0346 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_nfsdwkd88     = 0x7f0c0347 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_nhzpsje113     = 0x7f0c0348 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_nitalyd102     = 0x7f0c0349 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_njzfskc62     = 0x7f0c034a ;
    /**
     * This name ends in 0 yet holds 0x7f0c034b, eighty places into the group (0x34b minus 0x2fb is
     * 0x50). As in the first group, the suffix is not an index.
     */
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_nmkpaa0     = 0x7f0c034b ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_ohedseb30     = 0x7f0c034c ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_olocrab26     = 0x7f0c034d ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_ozwzime116     = 0x7f0c034e ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_pcckdwc74     = 0x7f0c034f ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_pcplylb37     = 0x7f0c0350 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_pcqgxld89     = 0x7f0c0351 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_pfttwtb45     = 0x7f0c0352 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_pqayane117     = 0x7f0c0353 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_pxnlvjf139     = 0x7f0c0354 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_qgzznzc77     = 0x7f0c0355 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_qidrce4     = 0x7f0c0356 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_qmzoexe127     = 0x7f0c0357 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_qsrnlbf131     = 0x7f0c0358 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_qubltde107     = 0x7f0c0359 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_qwsjvw22     = 0x7f0c035a ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_qzfudyb50     = 0x7f0c035b ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_rdsmyyc76     = 0x7f0c035c ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_rjahnx23     = 0x7f0c035d ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_rkwmdnb39     = 0x7f0c035e ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_rlihlzb51     = 0x7f0c035f ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_rmtlvec56     = 0x7f0c0360 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_rpfozse122     = 0x7f0c0361 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_rpowzue124     = 0x7f0c0362 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_rpurkwd100     = 0x7f0c0363 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_rrvkqqf146     = 0x7f0c0364 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_sdoxmhd85     = 0x7f0c0365 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_setlwy24     = 0x7f0c0366 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_shdwqc2     = 0x7f0c0367 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_sqtxmnd91     = 0x7f0c0368 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_tamlll11     = 0x7f0c0369 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_tdqvwqc68     = 0x7f0c036a ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_tgjgpfb31     = 0x7f0c036b ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_tqrebee108     = 0x7f0c036c ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_tudolre121     = 0x7f0c036d ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_txpqof5     = 0x7f0c036e ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_ualulnc65     = 0x7f0c036f ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_ujknvte123     = 0x7f0c0370 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_unntbke114     = 0x7f0c0371 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_uqqmyce106     = 0x7f0c0372 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_uwgbehf137     = 0x7f0c0373 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_vchumrb43     = 0x7f0c0374 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_vhbueoc66     = 0x7f0c0375 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_vlsmylf141     = 0x7f0c0376 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_vngwhkf140     = 0x7f0c0377 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_vnkxfad78     = 0x7f0c0378 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_vrkfmqd94     = 0x7f0c0379 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_vrqhtdc55     = 0x7f0c037a ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_vyonqd3     = 0x7f0c037b ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_vzpymcc54     = 0x7f0c037c ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_wcppqfe109     = 0x7f0c037d ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_wjdxfqe120     = 0x7f0c037e ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_wkyxdxb49     = 0x7f0c037f ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_wpmcjcf132     = 0x7f0c0380 ;
    /**
     * This field and the next are ordered by letters, not by their trailing numbers: wvisik10
     * comes before wxktzj9 because v sorts before x, even though 10 is larger than 9.
     */
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_wvisik10     = 0x7f0c0381 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_wxktzj9     = 0x7f0c0382 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_xclpyoe118     = 0x7f0c0383 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_xiipqdf133     = 0x7f0c0384 ;
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_xirjdcb28     = 0x7f0c0385 ;
    /**
     * Last field. 0x7f0c0386 is 0x7f0c02bb plus 203, giving 204 values in total, and each one is
     * distinct, so no two names here compare equal as ints.
     */
    public static final int   ys_com_calsalix_wxsjdh_biyuaa0_activity_xlexwud98     = 0x7f0c0386 ;
}
