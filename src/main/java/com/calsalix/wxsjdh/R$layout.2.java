/*
 * Maps layout names to int resource IDs held as compile-time constants; the class has no methods
 * and no state beyond these values. Each ID has the Android form 0xPPTTEEEE. The top byte 0x7f is
 * the package part, and the next byte 0x0c is the type part that every field here shares. The low
 * 16 bits are an entry index. Entries run in ascending name order, one apart, from 0x7f0c0180 to
 * 0x7f0c02ba, 315 fields in all, and callers read a field by name and pass the int on.
 */
package com.calsalix.wxsjdh;

/**
 * The class is final and holds only static final int fields with literal initializers, so Java
 * copies each value into every class that reads it at compile time. Editing a value here therefore
 * changes nothing in callers that are already compiled until they are rebuilt too. No code here
 * checks or looks up a value at run time.
 */
public final class R$layout {
    /**
     * The entry index 0x0180 is 384 in decimal. Each following field adds one, so the field two
     * lines down holds 0x7f0c0181 with index 385, and the pattern continues to the end of the
     * class.
     */
    public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0c0180;

    public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0c0181;

    public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0c0182;

    public static final int ksad_video_tf_view_landscape_vertical = 0x7f0c0183;

    public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0c0184;

    public static final int ksad_video_tf_view_portrait_vertical = 0x7f0c0185;

    public static final int ksad_video_tk_dialog_layout = 0x7f0c0186;

    public static final int ksad_web_exit_intercept_content_layout = 0x7f0c0187;

    public static final int ksad_yoda_web_container = 0x7f0c0188;

    /**
     * The layout_ run starts at 0x7f0c0189, directly after ksad_yoda_web_container at 0x7f0c0188.
     * The change of prefix leaves no gap because IDs follow the overall name order, not any
     * grouping by prefix.
     */
    public static final int layout_all_photo_item = 0x7f0c0189;

    public static final int layout_bd_oauth_sdk_loading_timeout = 0x7f0c018a;

    public static final int layout_bd_oauth_sdk_network_unavailable = 0x7f0c018b;

    public static final int layout_bd_oauth_sdk_title_bar = 0x7f0c018c;

    public static final int layout_bd_oauth_sdk_webview_with_title = 0x7f0c018d;

    public static final int layout_common_fragment_toolbar = 0x7f0c018e;

    public static final int layout_common_toolbar = 0x7f0c018f;

    public static final int layout_csj_listitem_ad_large_pic = 0x7f0c0190;

    public static final int layout_csj_listitem_ad_large_video = 0x7f0c0191;

    public static final int layout_csj_listitem_ad_vertical_pic = 0x7f0c0192;

    public static final int layout_csj_splash_native_container = 0x7f0c0193;

    public static final int layout_custom_view = 0x7f0c0194;

    /**
     * layout_empty_schedule sits between layout_custom_view and layout_gdt_splash_native_container
     * only because "e" falls between "c" and "g". A rename that moved it in the order would, under
     * the same rule, give it a different ID.
     */
    public static final int layout_empty_schedule = 0x7f0c0195;

    public static final int layout_gdt_splash_native_container = 0x7f0c0196;

    public static final int layout_img_text = 0x7f0c0197;

    public static final int layout_jigsaw_template = 0x7f0c0198;

    public static final int layout_ks_native_item_app_download = 0x7f0c0199;

    public static final int layout_ks_native_item_group_image = 0x7f0c019a;

    public static final int layout_ks_native_item_normal = 0x7f0c019b;

    public static final int layout_ks_native_item_single_image = 0x7f0c019c;

    public static final int layout_ks_native_item_video = 0x7f0c019d;

    public static final int layout_ks_splash_native_container = 0x7f0c019e;

    public static final int layout_list_footer_view = 0x7f0c019f;

    public static final int layout_oil_station = 0x7f0c01a0;

    public static final int layout_route = 0x7f0c01a1;

    public static final int layout_title_bar = 0x7f0c01a2;

    public static final int listitem_no_network = 0x7f0c01a3;

    public static final int listitem_permission = 0x7f0c01a4;

    public static final int live_init_progress_dialog = 0x7f0c01a5;

    /**
     * main lands between live_init_progress_dialog and material_chip_input_combo purely by
     * spelling: "main" sorts after "live", and before "material" because 'i' comes before 't'.
     */
    public static final int main = 0x7f0c01a6;

    /**
     * The material_ and mtrl_ fields form two separate runs because the names differ at the second
     * letter, 'a' before 't'. The media_, milestones_ and mobads_ fields sort between them and
     * take the IDs in between.
     */
    public static final int material_chip_input_combo = 0x7f0c01a7;

    public static final int material_clock_display = 0x7f0c01a8;

    public static final int material_clock_display_divider = 0x7f0c01a9;

    public static final int material_clock_period_toggle = 0x7f0c01aa;

    public static final int material_clock_period_toggle_land = 0x7f0c01ab;

    public static final int material_clockface_textview = 0x7f0c01ac;

    public static final int material_clockface_view = 0x7f0c01ad;

    public static final int material_radial_view_group = 0x7f0c01ae;

    public static final int material_textinput_timepicker = 0x7f0c01af;

    public static final int material_time_chip = 0x7f0c01b0;

    public static final int material_time_input = 0x7f0c01b1;

    public static final int material_timepicker = 0x7f0c01b2;

    public static final int material_timepicker_dialog = 0x7f0c01b3;

    public static final int material_timepicker_textinput_display = 0x7f0c01b4;

    public static final int media_grid_content = 0x7f0c01b5;

    public static final int media_grid_item = 0x7f0c01b6;

    public static final int milestones_marker_layout = 0x7f0c01b7;

    public static final int mobads_cutom_notification_layout = 0x7f0c01b8;

    /**
     * mtrl_alert_dialog (0x7f0c01b9) comes before mtrl_alert_dialog_actions (0x7f0c01ba) because a
     * name that is a prefix of another sorts first. The same rule orders
     * notification_template_big_media ahead of its _custom, _narrow and _narrow_custom forms.
     */
    public static final int mtrl_alert_dialog = 0x7f0c01b9;

    public static final int mtrl_alert_dialog_actions = 0x7f0c01ba;

    public static final int mtrl_alert_dialog_title = 0x7f0c01bb;

    public static final int mtrl_alert_select_dialog_item = 0x7f0c01bc;

    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c01bd;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c01be;

    public static final int mtrl_calendar_day = 0x7f0c01bf;

    public static final int mtrl_calendar_day_of_week = 0x7f0c01c0;

    public static final int mtrl_calendar_days_of_week = 0x7f0c01c1;

    public static final int mtrl_calendar_horizontal = 0x7f0c01c2;

    public static final int mtrl_calendar_month = 0x7f0c01c3;

    public static final int mtrl_calendar_month_labeled = 0x7f0c01c4;

    public static final int mtrl_calendar_month_navigation = 0x7f0c01c5;

    public static final int mtrl_calendar_months = 0x7f0c01c6;

    public static final int mtrl_calendar_vertical = 0x7f0c01c7;

    public static final int mtrl_calendar_year = 0x7f0c01c8;

    public static final int mtrl_layout_snackbar = 0x7f0c01c9;

    public static final int mtrl_layout_snackbar_include = 0x7f0c01ca;

    public static final int mtrl_navigation_rail_item = 0x7f0c01cb;

    public static final int mtrl_picker_actions = 0x7f0c01cc;

    public static final int mtrl_picker_dialog = 0x7f0c01cd;

    public static final int mtrl_picker_fullscreen = 0x7f0c01ce;

    public static final int mtrl_picker_header_dialog = 0x7f0c01cf;

    public static final int mtrl_picker_header_fullscreen = 0x7f0c01d0;

    public static final int mtrl_picker_header_selection_text = 0x7f0c01d1;

    public static final int mtrl_picker_header_title_text = 0x7f0c01d2;

    public static final int mtrl_picker_header_toggle = 0x7f0c01d3;

    public static final int mtrl_picker_text_input_date = 0x7f0c01d4;

    public static final int mtrl_picker_text_input_date_range = 0x7f0c01d5;

    /**
     * navi_report_popwindow and the other navi_ names precede navigation_panel_style because '_'
     * (0x5F) is lower than 'g' in character order. The comparison is made by character codes, not
     * by word.
     */
    public static final int navi_report_popwindow = 0x7f0c01d6;

    public static final int navi_report_task_activity = 0x7f0c01d7;

    public static final int navi_setting_layout = 0x7f0c01d8;

    public static final int navigation_panel_style = 0x7f0c01d9;

    public static final int navigation_speed_style = 0x7f0c01da;

    /**
     * An ID's offset from the first field equals its position in the list. notification_action is
     * 0x7f0c01db, and 0x01db - 0x0180 = 91, so it must be exactly 91 fields below the first one.
     * This gives a quick check that no entry was dropped or duplicated when editing.
     */
    public static final int notification_action = 0x7f0c01db;

    public static final int notification_action_tombstone = 0x7f0c01dc;

    public static final int notification_media_action = 0x7f0c01dd;

    public static final int notification_media_cancel_action = 0x7f0c01de;

    public static final int notification_template_big_media = 0x7f0c01df;

    public static final int notification_template_big_media_custom = 0x7f0c01e0;

    public static final int notification_template_big_media_narrow = 0x7f0c01e1;

    public static final int notification_template_big_media_narrow_custom = 0x7f0c01e2;

    public static final int notification_template_custom_big = 0x7f0c01e3;

    public static final int notification_template_icon_group = 0x7f0c01e4;

    public static final int notification_template_lines_media = 0x7f0c01e5;

    public static final int notification_template_media = 0x7f0c01e6;

    public static final int notification_template_media_custom = 0x7f0c01e7;

    public static final int notification_template_part_chronometer = 0x7f0c01e8;

    public static final int notification_template_part_time = 0x7f0c01e9;

    public static final int number_picker_material = 0x7f0c01ea;

    /**
     * The pdsdk_ names come before permission_dialog_wait because 'd' sorts ahead of 'e' at the
     * second letter. Both runs continue the single counter without a break.
     */
    public static final int pdsdk_activity_hhsdk_webview = 0x7f0c01eb;

    public static final int pdsdk_activity_splash = 0x7f0c01ec;

    public static final int pdsdk_dialog_privacy = 0x7f0c01ed;

    public static final int permission_dialog_wait = 0x7f0c01ee;

    public static final int photo_capture_item = 0x7f0c01ef;

    public static final int poi_search_layout = 0x7f0c01f0;

    /**
     * The ps_ run spans 0x7f0c01f1 to 0x7f0c0206, and 0x206 - 0x1f1 = 21, so it holds 22 fields.
     * ps_empty sits between ps_dialog_camera_selected and ps_fragment_preview because 'e' falls
     * between 'd' and 'f'.
     */
    public static final int ps_activity_container = 0x7f0c01f1;

    public static final int ps_album_folder_item = 0x7f0c01f2;

    public static final int ps_alert_dialog = 0x7f0c01f3;

    public static final int ps_bottom_nav_bar = 0x7f0c01f4;

    public static final int ps_common_dialog = 0x7f0c01f5;

    public static final int ps_complete_selected_layout = 0x7f0c01f6;

    public static final int ps_custom_preview_image = 0x7f0c01f7;

    public static final int ps_dialog_camera_selected = 0x7f0c01f8;

    public static final int ps_empty = 0x7f0c01f9;

    public static final int ps_fragment_preview = 0x7f0c01fa;

    public static final int ps_fragment_selector = 0x7f0c01fb;

    public static final int ps_item_grid_audio = 0x7f0c01fc;

    public static final int ps_item_grid_camera = 0x7f0c01fd;

    public static final int ps_item_grid_image = 0x7f0c01fe;

    public static final int ps_item_grid_video = 0x7f0c01ff;

    public static final int ps_preview_audio = 0x7f0c0200;

    public static final int ps_preview_gallery_item = 0x7f0c0201;

    public static final int ps_preview_image = 0x7f0c0202;

    public static final int ps_preview_video = 0x7f0c0203;

    public static final int ps_remind_dialog = 0x7f0c0204;

    public static final int ps_title_bar = 0x7f0c0205;

    public static final int ps_window_folder = 0x7f0c0206;

    public static final int quick_view_fetch_load_more = 0x7f0c0207;

    public static final int quick_view_load_more = 0x7f0c0208;

    public static final int result_window_layout = 0x7f0c0209;

    public static final int reward_again_dialog = 0x7f0c020a;

    public static final int search_item_layout = 0x7f0c020b;

    public static final int select_dialog_item_material = 0x7f0c020c;

    public static final int select_dialog_multichoice_material = 0x7f0c020d;

    public static final int select_dialog_singlechoice_material = 0x7f0c020e;

    /**
     * Within sig_, sig_ad_app_info_layout precedes sig_ad_app_info_small_layout because "layout"
     * sorts before "small". Every sig_ad_ name comes before sig_app_ because 'd' is lower than
     * 'p'.
     */
    public static final int sig_ad_app_info_layout = 0x7f0c020f;

    public static final int sig_ad_app_info_small_layout = 0x7f0c0210;

    public static final int sig_ad_privacy_layout = 0x7f0c0211;

    public static final int sig_ad_privacy_new_layout = 0x7f0c0212;

    public static final int sig_app_info_layout = 0x7f0c0213;

    public static final int sig_app_layout = 0x7f0c0214;

    public static final int sig_dislike_layout = 0x7f0c0215;

    public static final int sig_download_notification_layout = 0x7f0c0216;

    public static final int sig_fullscreen_layout = 0x7f0c0217;

    public static final int sig_native_express_layout = 0x7f0c0218;

    public static final int sig_new_interstitial_endcard_layout = 0x7f0c0219;

    public static final int sig_new_interstitial_full_layout = 0x7f0c021a;

    public static final int sig_new_interstitial_header_layout = 0x7f0c021b;

    public static final int sig_new_interstitial_layout = 0x7f0c021c;

    public static final int sig_new_interstitial_small_layout = 0x7f0c021d;

    public static final int sig_shake_view_layout = 0x7f0c021e;

    public static final int sig_splash_layout = 0x7f0c021f;

    public static final int sig_video_player_layout = 0x7f0c0220;

    /**
     * The stub_ fields (0x7f0c0221 to 0x7f0c0224) and the view_ fields (0x7f0c0246 to 0x7f0c0249)
     * share the suffixes init_loading, net_error, no_data and trans_loading in the same order.
     * Their IDs are still 0x25, or 37, apart, because every name sorting between "stub" and "view"
     * takes the values in between.
     */
    public static final int stub_init_loading = 0x7f0c0221;

    public static final int stub_net_error = 0x7f0c0222;

    public static final int stub_no_data = 0x7f0c0223;

    public static final int stub_trans_loading = 0x7f0c0224;

    /**
     * support_simple_spinner_dropdown_item follows the stub_ run because "su" sorts after "st". It
     * is a single entry, not part of either neighbouring prefix.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0c0225;

    public static final int tab_two = 0x7f0c0226;

    /**
     * The test_ run holds 10 fields, from 0x7f0c0227 to 0x7f0c0230. The text_view_ fields follow
     * it because "test" sorts before "text", with 's' ahead of 'x'.
     */
    public static final int test_action_chip = 0x7f0c0227;

    public static final int test_chip_zero_corner_radius = 0x7f0c0228;

    public static final int test_design_checkbox = 0x7f0c0229;

    public static final int test_design_radiobutton = 0x7f0c022a;

    public static final int test_navigation_bar_item_layout = 0x7f0c022b;

    public static final int test_reflow_chipgroup = 0x7f0c022c;

    public static final int test_toolbar = 0x7f0c022d;

    public static final int test_toolbar_custom_background = 0x7f0c022e;

    public static final int test_toolbar_elevation = 0x7f0c022f;

    public static final int test_toolbar_surface = 0x7f0c0230;

    public static final int text_view_with_line_height_from_appearance = 0x7f0c0231;

    public static final int text_view_with_line_height_from_layout = 0x7f0c0232;

    public static final int text_view_with_line_height_from_style = 0x7f0c0233;

    public static final int text_view_with_theme_line_height = 0x7f0c0234;

    public static final int text_view_without_line_height = 0x7f0c0235;

    public static final int tnk_follow_marker_layout = 0x7f0c0236;

    public static final int top_defaults_view_pickerview_dialog = 0x7f0c0237;

    /**
     * Every tt_ name precedes every ttdownloader_ name because '_' (0x5F) is lower than 'd'
     * (0x64). The two runs are therefore contiguous: tt_install_notification_layout at 0x7f0c023a
     * is followed by ttdownloader_activity_app_detail_info at 0x7f0c023b.
     */
    public static final int tt_adl_notification_layout = 0x7f0c0238;

    public static final int tt_appdownloader_notification_layout = 0x7f0c0239;

    public static final int tt_install_notification_layout = 0x7f0c023a;

    public static final int ttdownloader_activity_app_detail_info = 0x7f0c023b;

    public static final int ttdownloader_activity_app_privacy_policy = 0x7f0c023c;

    public static final int ttdownloader_dialog_appinfo = 0x7f0c023d;

    public static final int ttdownloader_dialog_select_operation = 0x7f0c023e;

    public static final int ttdownloader_item_permission = 0x7f0c023f;

    /**
     * The ucrop_ run holds six consecutive IDs, 0x7f0c0240 to 0x7f0c0245. Its members are ordered
     * by the text after the prefix, which is why activity_photobox comes first and view last.
     */
    public static final int ucrop_activity_photobox = 0x7f0c0240;

    public static final int ucrop_aspect_ratio = 0x7f0c0241;

    public static final int ucrop_controls = 0x7f0c0242;

    public static final int ucrop_layout_rotate_wheel = 0x7f0c0243;

    public static final int ucrop_layout_scale_wheel = 0x7f0c0244;

    public static final int ucrop_view = 0x7f0c0245;

    public static final int view_init_loading = 0x7f0c0246;

    public static final int view_net_error = 0x7f0c0247;

    public static final int view_no_data = 0x7f0c0248;

    public static final int view_trans_loading = 0x7f0c0249;

    /**
     * The weather_ run spans 0x7f0c024a to 0x7f0c0264, which is 27 fields. Suffixes sort as
     * letters, not by the number words they spell: home_four precedes home_jo_one, and home_two
     * follows all home_ry_ entries because 'r' sorts before 't'.
     */
    public static final int weather_layout_fragment_dashi = 0x7f0c024a;

    public static final int weather_layout_fragment_home = 0x7f0c024b;

    public static final int weather_layout_fragment_home_four = 0x7f0c024c;

    public static final int weather_layout_fragment_home_jo_one = 0x7f0c024d;

    public static final int weather_layout_fragment_home_ry_four = 0x7f0c024e;

    public static final int weather_layout_fragment_home_ry_one = 0x7f0c024f;

    public static final int weather_layout_fragment_home_ry_three = 0x7f0c0250;

    public static final int weather_layout_fragment_home_ry_two = 0x7f0c0251;

    public static final int weather_layout_fragment_home_two = 0x7f0c0252;

    public static final int weather_layout_fragment_home_yl_one = 0x7f0c0253;

    public static final int weather_layout_fragment_home_yl_two = 0x7f0c0254;

    public static final int weather_layout_fragment_pur_home = 0x7f0c0255;

    /**
     * weather_listitem_time_weather_jo_one and _ry_four come ahead of weather_listitem_weather
     * because "time" sorts before "weather". The plain weather_listitem_weather then precedes its
     * suffixed forms under the prefix rule.
     */
    public static final int weather_listitem_time_weather_jo_one = 0x7f0c0256;

    public static final int weather_listitem_time_weather_ry_four = 0x7f0c0257;

    public static final int weather_listitem_weather = 0x7f0c0258;

    public static final int weather_listitem_weather_dashi = 0x7f0c0259;

    public static final int weather_listitem_weather_four = 0x7f0c025a;

    public static final int weather_listitem_weather_pur = 0x7f0c025b;

    public static final int weather_listitem_weather_ry_four = 0x7f0c025c;

    public static final int weather_listitem_weather_ry_one = 0x7f0c025d;

    public static final int weather_listitem_weather_ry_three = 0x7f0c025e;

    public static final int weather_listitem_weather_ry_two = 0x7f0c025f;

    public static final int weather_listitem_weather_two = 0x7f0c0260;

    public static final int weather_listitem_weather_yl_two = 0x7f0c0261;

    public static final int weather_pager_adapter_item = 0x7f0c0262;

    public static final int weather_pager_adapter_item_yl_one = 0x7f0c0263;

    public static final int weather_pager_date_adapter_item_yl_one = 0x7f0c0264;

    /**
     * The ys_ run, from 0x7f0c0265 to 0x7f0c02ba, holds 86 fields. The letters ahead of the
     * trailing digits set its order: the name ending in hipjza0 gets 0x7f0c028f, while the one
     * ending in abnhfmb38 gets the lower 0x7f0c0265. The digits therefore say nothing about
     * position.
     */
    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_abnhfmb38 = 0x7f0c0265;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_aeyfihc59 = 0x7f0c0266;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_afcblud98 = 0x7f0c0267;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_aheneff135 = 0x7f0c0268;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_amfmvsd96 = 0x7f0c0269;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_amxporc69 = 0x7f0c026a;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_anlyly24 = 0x7f0c026b;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_bknoyf5 = 0x7f0c026c;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_bvntnce106 = 0x7f0c026d;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_cdyxmne117 = 0x7f0c026e;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_cfkjtrd95 = 0x7f0c026f;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_cqwolpe119 = 0x7f0c0270;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_ctjkqx23 = 0x7f0c0271;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_cxweqcb28 = 0x7f0c0272;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_damamkd88 = 0x7f0c0273;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_dcwtumf142 = 0x7f0c0274;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_dgzzat19 = 0x7f0c0275;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_djtfibb27 = 0x7f0c0276;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_dljmmzb51 = 0x7f0c0277;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_doyryaf130 = 0x7f0c0278;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_edudsze129 = 0x7f0c0279;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_eqllvle115 = 0x7f0c027a;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_esdipeb30 = 0x7f0c027b;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_etemhnb39 = 0x7f0c027c;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_eubniwe126 = 0x7f0c027d;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_ewygluc72 = 0x7f0c027e;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_eynfqcd80 = 0x7f0c027f;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_eyticm12 = 0x7f0c0280;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_ffexdae104 = 0x7f0c0281;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_fnckaib34 = 0x7f0c0282;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_frmjhhf137 = 0x7f0c0283;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_fyiffpc67 = 0x7f0c0284;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_fzhcxn13 = 0x7f0c0285;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_gehnlod92 = 0x7f0c0286;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_gmpsghd85 = 0x7f0c0287;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_gpfomlb37 = 0x7f0c0288;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_gvqamwd100 = 0x7f0c0289;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_gxjejnc65 = 0x7f0c028a;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_gymoftc71 = 0x7f0c028b;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_gyoiqpb41 = 0x7f0c028c;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_hfbuilf141 = 0x7f0c028d;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_hgnqzp15 = 0x7f0c028e;

    /**
     * This is the only name in the run whose trailing digits are 0, yet it holds 0x7f0c028f, 42
     * entries into the ys_ run. This confirms that the digits do not drive ID assignment.
     */
    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_hipjza0 = 0x7f0c028f;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_hnlxkc2 = 0x7f0c0290;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_hpmhnie112 = 0x7f0c0291;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_htfxpcc54 = 0x7f0c0292;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_hvubnxd101 = 0x7f0c0293;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_idnmwo14 = 0x7f0c0294;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_idysqv21 = 0x7f0c0295;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_iimddhb33 = 0x7f0c0296;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_ijspyjd87 = 0x7f0c0297;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_inrnrld89 = 0x7f0c0298;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_iraoykb36 = 0x7f0c0299;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_irvyibc53 = 0x7f0c029a;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_ixnolee108 = 0x7f0c029b;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_jcpnzgb32 = 0x7f0c029c;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_jfyuosc70 = 0x7f0c029d;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_jvxmrub46 = 0x7f0c029e;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_kabslfb31 = 0x7f0c029f;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_kbligjc61 = 0x7f0c02a0;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_kgfclbe105 = 0x7f0c02a1;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_kgnjeq16 = 0x7f0c02a2;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_khmfhrf147 = 0x7f0c02a3;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_kvlufz25 = 0x7f0c02a4;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_kynirgc58 = 0x7f0c02a5;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_ldbplbd79 = 0x7f0c02a6;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_lvaznpd93 = 0x7f0c02a7;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_lycnwyd102 = 0x7f0c02a8;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_mbotxgf136 = 0x7f0c02a9;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_mcofks18 = 0x7f0c02aa;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_melseqd94 = 0x7f0c02ab;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_mlglmoc66 = 0x7f0c02ac;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_mnbdcke114 = 0x7f0c02ad;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_mpireqf146 = 0x7f0c02ae;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_nevwmtd97 = 0x7f0c02af;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_novwubf131 = 0x7f0c02b0;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_nqxnymc64 = 0x7f0c02b1;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_ntgvgtb45 = 0x7f0c02b2;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_nxzyfzc77 = 0x7f0c02b3;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_obpxond91 = 0x7f0c02b4;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_ocwsglc63 = 0x7f0c02b5;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_oemkqge110 = 0x7f0c02b6;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_ofsobef134 = 0x7f0c02b7;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_omlmid3 = 0x7f0c02b8;

    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_oobknzd103 = 0x7f0c02b9;

    /**
     * This is the highest value in the class. Its index 0x02ba is 698, which is 314 steps after
     * the first index of 384, matching 315 fields spaced one apart with no gaps or repeats.
     */
    public static final int ys_com_calsalix_wxsjdh_akjwee4_activity_phctmfc57 = 0x7f0c02ba;
}
