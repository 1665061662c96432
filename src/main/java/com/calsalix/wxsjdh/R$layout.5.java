/*
 * Gives each name a fixed int constant: 202 public static final fields with no methods and no
 * mutable state, so nothing depends on call order and other code can only read the values. The
 * values grow by one per line, in the order the names sort as plain strings. Each field is a
 * compile-time constant, so the Java compiler copies its value into every class that reads it. A
 * changed value here has no effect on those classes until they are recompiled too.
 */
package com.calsalix.wxsjdh;

// Layout resource ids for the activities.
public final class R$layout {
    /**
     * The names form two prefix groups, ys_com_calsalix_wxsjdh_jvuvbg6_activity_ and
     * ys_com_calsalix_wxsjdh_scrygf5_activity_. The jvuvbg6 group comes first because jvuvbg6
     * sorts before scrygf5. Inside a group, order follows string comparison of the whole name, not
     * the number at its end: idddfwd100 comes before iltgwbc53 because d sorts before l. In
     * decimal this first value is 2131494573 (0x7f0c0000 is 2131492864, plus 0x6ad is 1709), which
     * is how it appears when printed as an int.
     */
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_idddfwd100 = 0x7f0c06ad;
    /**
     * Each value is the previous one plus one: 0x7f0c06ad + 1 = 0x7f0c06ae. Because the values
     * strictly increase, no two fields share a value. Code that switches on these constants can
     * therefore use them as case labels without a duplicate-label error.
     */
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_iltgwbc53 = 0x7f0c06ae;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_inxfnsf148 = 0x7f0c06af;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_iqokipd93 = 0x7f0c06b0;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_irlczcf132 = 0x7f0c06b1;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_irvvtj9 = 0x7f0c06b2;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_jckjmle115 = 0x7f0c06b3;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_jctkzjf139 = 0x7f0c06b4;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_jdxjiue124 = 0x7f0c06b5;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_jgbburd95 = 0x7f0c06b6;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_jiwfjqb42 = 0x7f0c06b7;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_jnfqhpc67 = 0x7f0c06b8;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_jvfxpv21 = 0x7f0c06b9;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_kdxzaa0 = 0x7f0c06ba;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_kihjbae104 = 0x7f0c06bb;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_kozbgs18 = 0x7f0c06bc;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_kwtwxzd103 = 0x7f0c06bd;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_ldvssnc65 = 0x7f0c06be;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_lkbsglf141 = 0x7f0c06bf;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_lndnkef134 = 0x7f0c06c0;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_lrumssd96 = 0x7f0c06c1;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_lvgdgqc68 = 0x7f0c06c2;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_mdpkqif138 = 0x7f0c06c3;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_mfibon13 = 0x7f0c06c4;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_mjmglye128 = 0x7f0c06c5;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_mlrjpyb50 = 0x7f0c06c6;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_mnvrbnd91 = 0x7f0c06c7;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_mvyfrub46 = 0x7f0c06c8;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_mwjprtf149 = 0x7f0c06c9;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_nbwmvre121 = 0x7f0c06ca;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_nebgedd81 = 0x7f0c06cb;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_ntxcyee108 = 0x7f0c06cc;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_nujnfbf131 = 0x7f0c06cd;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_nziqzwe126 = 0x7f0c06ce;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_obywpib34 = 0x7f0c06cf;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_odzyvl11 = 0x7f0c06d0;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_ofeppf5 = 0x7f0c06d1;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_ogpdfme116 = 0x7f0c06d2;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_oiadqzc77 = 0x7f0c06d3;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_oobylgd84 = 0x7f0c06d4;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_peqjkgc58 = 0x7f0c06d5;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_pezuqbd79 = 0x7f0c06d6;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_pjkuwe4 = 0x7f0c06d7;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_ppwnnld89 = 0x7f0c06d8;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_pyuextb45 = 0x7f0c06d9;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_qczqjaf130 = 0x7f0c06da;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_qkuooje113 = 0x7f0c06db;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_qpmywgf136 = 0x7f0c06dc;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_qtlfjlb37 = 0x7f0c06dd;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_ragmoxc75 = 0x7f0c06de;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_rkilhmf142 = 0x7f0c06df;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_rmxlndb29 = 0x7f0c06e0;
    /**
     * A field's place in the list can be worked out from its value. For example, 0x7f0c06e1 -
     * 0x7f0c06ad = 0x34 = 52, so rtnzyxb49 is the 53rd field counting from the top.
     */
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_rtnzyxb49 = 0x7f0c06e1;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_ruifqyc76 = 0x7f0c06e2;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_rxhydrf147 = 0x7f0c06e3;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_sefwcpb41 = 0x7f0c06e4;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_sllqcr17 = 0x7f0c06e5;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_spuskfc57 = 0x7f0c06e6;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_sqvpbjc61 = 0x7f0c06e7;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_srhqvqd94 = 0x7f0c06e8;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_srvrnvc73 = 0x7f0c06e9;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_ssicwb1 = 0x7f0c06ea;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_ssmvusb44 = 0x7f0c06eb;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_sxhoyfb31 = 0x7f0c06ec;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_sxlmoud98 = 0x7f0c06ed;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_szzflhe111 = 0x7f0c06ee;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_tceyxac52 = 0x7f0c06ef;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_tdqessc70 = 0x7f0c06f0;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_tjdcwhd85 = 0x7f0c06f1;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_tnprace106 = 0x7f0c06f2;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_tpptwq16 = 0x7f0c06f3;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_tutorne117 = 0x7f0c06f4;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_tyzxrff135 = 0x7f0c06f5;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_tzjxjde107 = 0x7f0c06f6;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_uceaukb36 = 0x7f0c06f7;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_upiuaof144 = 0x7f0c06f8;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_usspnbb27 = 0x7f0c06f9;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_vinstxd101 = 0x7f0c06fa;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_vkcepw22 = 0x7f0c06fb;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_vmejju20 = 0x7f0c06fc;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_vpnxbjb35 = 0x7f0c06fd;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_vrysah7 = 0x7f0c06fe;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_vtsfxoc66 = 0x7f0c06ff;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_vurrtc2 = 0x7f0c0700;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_vxwegdf133 = 0x7f0c0701;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_wcxdcmd90 = 0x7f0c0702;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_wdxxeob40 = 0x7f0c0703;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_wixgbqe120 = 0x7f0c0704;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_wkocap15 = 0x7f0c0705;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_wohgdge110 = 0x7f0c0706;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_wpjyymc64 = 0x7f0c0707;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_xamkskc62 = 0x7f0c0708;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_xhscjrc69 = 0x7f0c0709;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_xnrxseb30 = 0x7f0c070a;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_xslmam12 = 0x7f0c070b;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_xtnnsvd99 = 0x7f0c070c;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_yaogqd3 = 0x7f0c070d;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_yjqhycd80 = 0x7f0c070e;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_ykqnbi8 = 0x7f0c070f;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_ynqwzcc54 = 0x7f0c0710;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_yoojaec56 = 0x7f0c0711;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_yuurvwb48 = 0x7f0c0712;
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_zbqwdgb32 = 0x7f0c0713;
    /**
     * This is the last and highest value of the jvuvbg6 group. 0x7f0c0714 - 0x7f0c06ad = 0x67 =
     * 103 steps, so the group holds 104 fields.
     */
    public static final int ys_com_calsalix_wxsjdh_jvuvbg6_activity_zmqqmz25 = 0x7f0c0714;
    /**
     * The scrygf5 group starts at 0x7f0c0715, exactly one past the last jvuvbg6 value. The two
     * groups therefore form one unbroken run and do not overlap.
     */
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_acehkzc77 = 0x7f0c0715;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_aeqyboc66 = 0x7f0c0716;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_afboko14 = 0x7f0c0717;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ahqzbde107 = 0x7f0c0718;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ahzjoxe127 = 0x7f0c0719;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_aipkydd81 = 0x7f0c071a;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_aovixmb38 = 0x7f0c071b;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_aqodunc65 = 0x7f0c071c;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_awvadye128 = 0x7f0c071d;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_axzvtse122 = 0x7f0c071e;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_azstxef134 = 0x7f0c071f;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_bdhzfzb51 = 0x7f0c0720;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_bxajfnd91 = 0x7f0c0721;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_cecujxb49 = 0x7f0c0722;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_cjfcpl11 = 0x7f0c0723;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_colpjvb47 = 0x7f0c0724;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_cuzdefc57 = 0x7f0c0725;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_dapdmfb31 = 0x7f0c0726;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_dckfev21 = 0x7f0c0727;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_dezwpae104 = 0x7f0c0728;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_dqhwtg6 = 0x7f0c0729;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_dqtzhlf141 = 0x7f0c072a;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_dsddfif138 = 0x7f0c072b;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_dwgqpsb44 = 0x7f0c072c;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_dyjsqjc61 = 0x7f0c072d;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_egrykld89 = 0x7f0c072e;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_eirahyd102 = 0x7f0c072f;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ensxcub46 = 0x7f0c0730;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_epwyqrd95 = 0x7f0c0731;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ezvzekd88 = 0x7f0c0732;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_fconapb41 = 0x7f0c0733;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_fokkad3 = 0x7f0c0734;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_foshrtc71 = 0x7f0c0735;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_hddwsxc75 = 0x7f0c0736;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_hftrlte123 = 0x7f0c0737;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_hgeavjd87 = 0x7f0c0738;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_hniholb37 = 0x7f0c0739;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_hsgpwgf136 = 0x7f0c073a;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_hvjxpce106 = 0x7f0c073b;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_hwuvygb32 = 0x7f0c073c;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_icfgmk10 = 0x7f0c073d;
    /**
     * Every value in the class shares the upper 16 bits 0x7f0c, and only the low half changes,
     * here 0x073e. The top byte 0x7f has its sign bit clear, so each value is a positive int.
     * Signed comparison therefore orders them the same way as their hex form.
     */
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_iegaoa0 = 0x7f0c073e;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_igduwjb35 = 0x7f0c073f;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_imwuwme116 = 0x7f0c0740;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_incdwe4 = 0x7f0c0741;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_isnvnsc70 = 0x7f0c0742;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ivkanwd100 = 0x7f0c0743;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ivqcble115 = 0x7f0c0744;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_jgjpdic60 = 0x7f0c0745;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_jhvewkb36 = 0x7f0c0746;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_jiyhqpf145 = 0x7f0c0747;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_jrrggf5 = 0x7f0c0748;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_jwnxoq16 = 0x7f0c0749;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_jyeebdb29 = 0x7f0c074a;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_kbxpmed82 = 0x7f0c074b;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_kcxdom12 = 0x7f0c074c;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_kfebffd83 = 0x7f0c074d;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_khdwkke114 = 0x7f0c074e;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_kjmhhrb43 = 0x7f0c074f;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_kjxbvqd94 = 0x7f0c0750;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_lbulsnf143 = 0x7f0c0751;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_lgszkib34 = 0x7f0c0752;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_llywgpc67 = 0x7f0c0753;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_lutnmlc63 = 0x7f0c0754;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_lvmtci8 = 0x7f0c0755;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_mcelpmc64 = 0x7f0c0756;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_meucjbd79 = 0x7f0c0757;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_mkqcksd96 = 0x7f0c0758;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_mlnuehb33 = 0x7f0c0759;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_mszvtob40 = 0x7f0c075a;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_mvbjshd85 = 0x7f0c075b;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_myaavh7 = 0x7f0c075c;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ngahxpd93 = 0x7f0c075d;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_njtexnb39 = 0x7f0c075e;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_nnwytj9 = 0x7f0c075f;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_nqbhgqc68 = 0x7f0c0760;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_nydmcc2 = 0x7f0c0761;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ochkjdf133 = 0x7f0c0762;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ocwugkf140 = 0x7f0c0763;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ofawiwb48 = 0x7f0c0764;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ojidzad78 = 0x7f0c0765;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_okgesp15 = 0x7f0c0766;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ooyqxoe118 = 0x7f0c0767;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_ovvlmbe105 = 0x7f0c0768;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_owmcvgc58 = 0x7f0c0769;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_oyqghy24 = 0x7f0c076a;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_pfrkdvd99 = 0x7f0c076b;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_pgfvqjf139 = 0x7f0c076c;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_pjlgywc74 = 0x7f0c076d;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_pjoecrf147 = 0x7f0c076e;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_prrkjcd80 = 0x7f0c076f;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_pusuhs18 = 0x7f0c0770;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_pzvozw22 = 0x7f0c0771;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_qpytdac52 = 0x7f0c0772;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_qwehmcc54 = 0x7f0c0773;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_rffqdbf131 = 0x7f0c0774;
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_rhmjrwe126 = 0x7f0c0775;
    /**
     * This is the last field and the highest value in the class. 0x7f0c0776 - 0x7f0c06ad = 0xc9 =
     * 201 steps of one, which matches 202 fields with no gaps and no repeats. Within the scrygf5
     * group, 0x776 - 0x715 = 0x61 = 97 steps, so that group holds 98 fields.
     */
    public static final int ys_com_calsalix_wxsjdh_scrygf5_activity_rkehttf149 = 0x7f0c0776;
}
