/*
 * Gives names to integer identifiers for two groups of layout entries, eqckih7 and fvdkrj9, as
 * public static final int constants with literal values. Other code reads them by name, with no
 * method calls, setup or shared state. The values form one unbroken run from 0x7f0c0452 to
 * 0x7f0c051c, each one greater than the one before it in declaration order. Within each group the
 * declarations are sorted alphabetically by the text after activity_. The rule that matters is
 * that every value stays distinct and stays paired with its name.
 */
package com.calsalix.wxsjdh;

// Layout resource identifier constants for the eqckih7 and fvdkrj9 activity layouts.
public final class R$layout {

    // eqckih7
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_jbvqfmc64 = 0x7f0c0452;
    /**
     * Each field is a compile-time constant, so Java copies the literal value into every class
     * that reads it rather than looking it up at run time. Changing a number here therefore
     * reaches only the callers that are recompiled; any class built earlier keeps the old value.
     */
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_jelkene117 = 0x7f0c0453;
    /**
     * Every value shares the high bits 0x7f0c and differs only in the low 16 bits, which count up
     * from 0x0452 in this group. Printed as a decimal int, the first entry 0x7f0c0452 is 127·2^24
     * + 12·2^16 + 1106 = 2131492864 + 1106 = 2131493970. That decimal form is what a value looks
     * like when logged with plain string concatenation.
     */
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_jjawjse122 = 0x7f0c0454;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_jjydgnd91 = 0x7f0c0455;
    /**
     * The $ is part of this top-level class's own name, not a nesting marker. Code outside the
     * package reaches these constants as com.calsalix.wxsjdh.R$layout followed by the field name,
     * and the final class declares no fields other than these constants.
     */
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_jkicvgd84 = 0x7f0c0456;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_jmgbcqf146 = 0x7f0c0457;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_jqfbto14 = 0x7f0c0458;
    /**
     * Order follows the letters after activity_, not the trailing digits. jqsfufb31 comes after
     * jqfbto14 because at the third letter 's' sorts after 'f'. It is eighth in the group, so its
     * value is 0x0452 + 7 = 0x0459.
     */
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_jqsfufb31 = 0x7f0c0459;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_jvipzte123 = 0x7f0c045a;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_jzafipe119 = 0x7f0c045b;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_kalraq16 = 0x7f0c045c;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_kazoup15 = 0x7f0c045d;
    /**
     * Trailing numbers in the names have no link to the values. kazoup15 just above holds
     * 0x7f0c045d, and kmsggtb45 holds the next value, 0x7f0c045e, which is offset 12 from the
     * group start.
     */
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_kmsggtb45 = 0x7f0c045e;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_kvozgje113 = 0x7f0c045f;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_lasctw22 = 0x7f0c0460;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_lkbwci8 = 0x7f0c0461;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_lpmpxad78 = 0x7f0c0462;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_lrdbfcf132 = 0x7f0c0463;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_maqnuoe118 = 0x7f0c0464;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_mgzedke114 = 0x7f0c0465;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_mjmcyrf147 = 0x7f0c0466;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_mnitiwd100 = 0x7f0c0467;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_mqdccy24 = 0x7f0c0468;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_mtcxowe126 = 0x7f0c0469;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_muebpbe105 = 0x7f0c046a;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_myaohqe120 = 0x7f0c046b;
    /**
     * Because names are sorted and values are consecutive, an offset maps a value back to its
     * declaration. 0x7f0c046c minus the group start 0x7f0c0452 is 0x1a, which is 26, so nbffsd3 is
     * the twenty-seventh eqckih7 declaration.
     */
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_nbffsd3 = 0x7f0c046c;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_ncbwisb44 = 0x7f0c046d;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_ndvxolf141 = 0x7f0c046e;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_ngshvl11 = 0x7f0c046f;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_nqggrg6 = 0x7f0c0470;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_nzuvvb1 = 0x7f0c0471;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_oezgstd97 = 0x7f0c0472;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_ohyllxe127 = 0x7f0c0473;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_olihdce106 = 0x7f0c0474;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_olvorjd87 = 0x7f0c0475;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_owbmlkd88 = 0x7f0c0476;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_owzcdub46 = 0x7f0c0477;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_ozewyec56 = 0x7f0c0478;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_pobugxb49 = 0x7f0c0479;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_prcaxab26 = 0x7f0c047a;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_prmcszd103 = 0x7f0c047b;
    /**
     * No two constants share a value. A new entry needs a number outside 0x7f0c0452 through
     * 0x7f0c051c, or it would alias an existing name. Two names with one value also could not both
     * appear as case labels in a single switch, because Java rejects duplicate case constants.
     */
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_psbtaxc75 = 0x7f0c047c;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_pwhnkpd93 = 0x7f0c047d;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_qaaosqb42 = 0x7f0c047e;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_qnrpncb28 = 0x7f0c047f;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_qsdunld89 = 0x7f0c0480;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_qtkokbb27 = 0x7f0c0481;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_qulmsie112 = 0x7f0c0482;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_qxpjgye128 = 0x7f0c0483;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_rcnjgyb50 = 0x7f0c0484;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_rdvfjnf143 = 0x7f0c0485;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_rnhndfe109 = 0x7f0c0486;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_rnhqjge110 = 0x7f0c0487;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_rwreoqd94 = 0x7f0c0488;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_ryajqaf130 = 0x7f0c0489;
    /**
     * These fields are constant ints, so they can be used directly as switch case labels. For
     * example, case ..._rzgetee108 matches exactly 0x7f0c048a, the value 56 past the group start
     * (0x38).
     */
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_rzgetee108 = 0x7f0c048a;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_saqrjeb30 = 0x7f0c048b;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_sdgexrb43 = 0x7f0c048c;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_seqzzpf145 = 0x7f0c048d;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_shjawde107 = 0x7f0c048e;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_smhwic2 = 0x7f0c048f;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_snubydb29 = 0x7f0c0490;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_stlpehb33 = 0x7f0c0491;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_sudgqac52 = 0x7f0c0492;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_szcqim12 = 0x7f0c0493;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_szhlagc58 = 0x7f0c0494;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_tecfjue124 = 0x7f0c0495;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_tespks18 = 0x7f0c0496;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_tfogihd85 = 0x7f0c0497;
    /**
     * tmznva0 ends in 0 yet sits seventy places into the group. 0x0452 + 70 = 0x0498, which
     * confirms that position comes from alphabetical order alone.
     */
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_tmznva0 = 0x7f0c0498;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_togbync65 = 0x7f0c0499;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_trlmbjc61 = 0x7f0c049a;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_tzjitkf140 = 0x7f0c049b;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_ucabsyd102 = 0x7f0c049c;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_ulxxced82 = 0x7f0c049d;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_umuqzzb51 = 0x7f0c049e;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_uquevsc70 = 0x7f0c049f;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_usfaile115 = 0x7f0c04a0;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_usvgkdf133 = 0x7f0c04a1;
    /**
     * Alphabetical order runs across differing name lengths. vccueu20 (0x7f0c04a2) sorts before
     * vcuqztf149 (0x7f0c04a3) because 'c' precedes 'u' at the third letter, even though it has
     * fewer characters.
     */
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_vccueu20 = 0x7f0c04a2;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_vcuqztf149 = 0x7f0c04a3;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_vfzstjf139 = 0x7f0c04a4;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_vibazof144 = 0x7f0c04a5;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_vivzebf131 = 0x7f0c04a6;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_vnookhc59 = 0x7f0c04a7;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_vuawgx23 = 0x7f0c04a8;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_vuvvrbc53 = 0x7f0c04a9;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_vwymmh7 = 0x7f0c04aa;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_weozejb35 = 0x7f0c04ab;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_wfacez25 = 0x7f0c04ac;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_wlwdllc63 = 0x7f0c04ad;
    /**
     * wnbqdae104 is at offset 92 in this group. 0x0452 + 0x5c = 0x04ae, and counting across both
     * groups it is still the ninety-third value overall, because eqckih7 comes first.
     */
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_wnbqdae104 = 0x7f0c04ae;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_wwylcef134 = 0x7f0c04af;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_xdurhob40 = 0x7f0c04b0;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_xfadpmd90 = 0x7f0c04b1;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_xistnmf142 = 0x7f0c04b2;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_xlexdic60 = 0x7f0c04b3;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_xpdjjt19 = 0x7f0c04b4;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_xxdsqve125 = 0x7f0c04b5;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_xycjmkb36 = 0x7f0c04b6;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_yqgjkre121 = 0x7f0c04b7;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_yuspmid86 = 0x7f0c04b8;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_zgauuif138 = 0x7f0c04b9;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_zkipjrd95 = 0x7f0c04ba;
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_zpnascd80 = 0x7f0c04bb;
    /**
     * This is the last eqckih7 entry: 0x7f0c04bc = 0x7f0c0452 + 106, so the group holds 107
     * values. The next low-16-bit value, 0x04bd, is where fvdkrj9 starts, leaving no gap and no
     * overlap between the groups.
     */
    public static final int ys_com_calsalix_wxsjdh_eqckih7_activity_zqbkzvb47 = 0x7f0c04bc;

    // fvdkrj9
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_aaupskc62 = 0x7f0c04bd;
    /**
     * The fvdkrj9 group restarts alphabetical order from 'a' but keeps counting the values.
     * aaupskc62 took 0x7f0c04bd, and asniatd97 takes the next one, 0x7f0c04be. A value's group
     * therefore follows only from its range: 0x04bd through 0x051c belong here.
     */
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_asniatd97 = 0x7f0c04be;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_atnajhf137 = 0x7f0c04bf;
    /**
     * atnajhf137 precedes atodmb1 because 'n' sorts before 'o' at the third letter, so atodmb1
     * receives 0x7f0c04c0 despite its suffix 1. Suffixes here repeat those in eqckih7, for example
     * 64 and 140, without sharing values.
     */
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_atodmb1 = 0x7f0c04c0;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_axqctkf140 = 0x7f0c04c1;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_aypjemc64 = 0x7f0c04c2;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ayytfdd81 = 0x7f0c04c3;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_bfyojae104 = 0x7f0c04c4;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_bgridnf143 = 0x7f0c04c5;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_bgsljgb32 = 0x7f0c04c6;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_cekblid86 = 0x7f0c04c7;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_chythlf141 = 0x7f0c04c8;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_cnqphxc75 = 0x7f0c04c9;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ctptiec56 = 0x7f0c04ca;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_cwpgutc71 = 0x7f0c04cb;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_cytygc2 = 0x7f0c04cc;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_daejrx23 = 0x7f0c04cd;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_dazrzk10 = 0x7f0c04ce;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_djpypod92 = 0x7f0c04cf;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_douywqe120 = 0x7f0c04d0;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_dpzvwre121 = 0x7f0c04d1;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_dtzzkhd85 = 0x7f0c04d2;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_dxlgnac52 = 0x7f0c04d3;
    /**
     * edqnlld89 is at offset 23 in fvdkrj9, so 0x04bd + 0x17 = 0x04d4. Measured from the very
     * first constant, 0x7f0c0452, it is offset 130, which equals the 107 eqckih7 entries plus 23.
     */
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_edqnlld89 = 0x7f0c04d4;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_efnkwjf139 = 0x7f0c04d5;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_eqnqugd84 = 0x7f0c04d6;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_eyufpzc77 = 0x7f0c04d7;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_fbbsowd100 = 0x7f0c04d8;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ffrffve125 = 0x7f0c04d9;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ffucirc69 = 0x7f0c04da;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_flurotf149 = 0x7f0c04db;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_fmrwgge110 = 0x7f0c04dc;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_fqbkwv21 = 0x7f0c04dd;
    /**
     * gdrjes18 holds 0x7f0c04de, which is 0x04bd + 33. Adding or removing a declaration earlier in
     * this sorted list without renumbering would break the rule that the values run consecutively
     * in name order.
     */
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_gdrjes18 = 0x7f0c04de;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_glwjenb39 = 0x7f0c04df;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_gnblfvd99 = 0x7f0c04e0;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_hatcbsd96 = 0x7f0c04e1;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_hawefoe118 = 0x7f0c04e2;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_hecjdo14 = 0x7f0c04e3;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_hedspcf132 = 0x7f0c04e4;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_hifwzeb30 = 0x7f0c04e5;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_hjcloub46 = 0x7f0c04e6;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ihyntpc67 = 0x7f0c04e7;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ireaboc66 = 0x7f0c04e8;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_itnpeh7 = 0x7f0c04e9;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ixwbfwb48 = 0x7f0c04ea;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_jmhoapd93 = 0x7f0c04eb;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_jmwgmp15 = 0x7f0c04ec;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_judyvse122 = 0x7f0c04ed;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_jzqqofe109 = 0x7f0c04ee;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_kdlutad78 = 0x7f0c04ef;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_kenweq16 = 0x7f0c04f0;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_kgttftb45 = 0x7f0c04f1;
    /**
     * Both groups share the prefix ys_com_calsalix_wxsjdh_ and differ only in the group segment
     * before activity_. The group is known solely from the name and the value range; kodwzsb44 is
     * offset 53 in fvdkrj9, so 0x04bd + 0x35 = 0x04f2.
     */
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_kodwzsb44 = 0x7f0c04f2;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_kprwldf133 = 0x7f0c04f3;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ldqvapf145 = 0x7f0c04f4;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_lemvnff135 = 0x7f0c04f5;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ltwcxqb42 = 0x7f0c04f6;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ludhdn13 = 0x7f0c04f7;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_luxipxe127 = 0x7f0c04f8;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_lxyqlpb41 = 0x7f0c04f9;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_lzvueic60 = 0x7f0c04fa;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_meqgdef134 = 0x7f0c04fb;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_mjazzrb43 = 0x7f0c04fc;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_msnyvme116 = 0x7f0c04fd;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_mticwdc55 = 0x7f0c04fe;
    /**
     * muyqnw22 holds 0x7f0c04ff and mwfzzud98 holds 0x7f0c0500. The low 16 bits carry past 0x00ff
     * into 0x0100 without touching the shared 0x7f0c high bits.
     */
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_muyqnw22 = 0x7f0c04ff;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_mwfzzud98 = 0x7f0c0500;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_mzfakhe111 = 0x7f0c0501;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_mzgkbke114 = 0x7f0c0502;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ncgvpr17 = 0x7f0c0503;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_nfsmfxd101 = 0x7f0c0504;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_nmhttcb28 = 0x7f0c0505;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_nmpnxl11 = 0x7f0c0506;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_nquubkd88 = 0x7f0c0507;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_nrkduib34 = 0x7f0c0508;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_obheny24 = 0x7f0c0509;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_oczuqj9 = 0x7f0c050a;
    /**
     * ohxtna0 ends in 0 like tmznva0 in the first group but has its own value, 0x7f0c050b, offset
     * 78 here. Matching suffixes across groups never mean matching identifiers.
     */
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ohxtna0 = 0x7f0c050b;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_onliet19 = 0x7f0c050c;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_othazrf147 = 0x7f0c050d;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ozbytdb29 = 0x7f0c050e;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_pwykdvc73 = 0x7f0c050f;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_pzkkfze129 = 0x7f0c0510;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_qifigqc68 = 0x7f0c0511;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_qqqoezb51 = 0x7f0c0512;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_qxyjvi8 = 0x7f0c0513;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_qzxojmd90 = 0x7f0c0514;
    /**
     * rahnnif138 holds 0x7f0c0515 and ritbnnd91 holds 0x7f0c0516. 'a' sorts before 'i' at the
     * second letter, so the larger suffix gets the smaller value.
     */
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_rahnnif138 = 0x7f0c0515;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ritbnnd91 = 0x7f0c0516;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_rmtwlzd103 = 0x7f0c0517;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_rnkkhqd94 = 0x7f0c0518;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_rnqynkb36 = 0x7f0c0519;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_rsuiwwe126 = 0x7f0c051a;
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_rtvndqf146 = 0x7f0c051b;
    /**
     * This is the last constant: ruqrxof144 = 0x7f0c051c, offset 95 in fvdkrj9, so that group
     * holds 96 values. Together the groups cover 0x051c - 0x0452 + 1 = 203 identifiers, 107 + 96,
     * with every value in the range used exactly once.
     */
    public static final int ys_com_calsalix_wxsjdh_fvdkrj9_activity_ruqrxof144 = 0x7f0c051c;
}
