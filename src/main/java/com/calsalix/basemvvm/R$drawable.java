/*
 * Holds a fixed table of int constants, one per named drawable entry, so other code can refer to
 * each one by field name instead of by raw number. Each value follows the Android resource
 * identifier layout 0xPPTTEEEE: the package byte 0x7f, the type byte 0x08 shared by every field
 * here, and a 16-bit entry index. The class has no state and no methods, so there is no call order
 * to respect; callers only read its static fields. Fields appear in ascending order of name, and
 * their values rise in that same order.
 */
package com.calsalix.basemvvm;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated; every
 * use is a static field read such as R$drawable.iv_back.
 */
public final class R$drawable {
  /**
   * Each field is a static final int with a constant initializer, which makes it a compile-time
   * constant that the Java compiler copies into callers' bytecode; code compiled against an older
   * value keeps that old number until it is rebuilt. Worked example: 0x7f0800ce is 2130706432 +
   * 524288 + 206 = 2131230926 in decimal.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800ce;

  /**
   * Neighbouring fields often differ by one in the entry index, as 0x...ce to 0x...cf here, but
   * the table gives no such guarantee, so callers must never derive one identifier from another by
   * adding or subtracting.
   */
  public static final int abc_action_bar_item_background_material = 0x7f0800cf;

  public static final int abc_btn_borderless_material = 0x7f0800d0;

  public static final int abc_btn_check_material = 0x7f0800d1;

  public static final int abc_btn_check_material_anim = 0x7f0800d2;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800d3;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800d4;

  public static final int abc_btn_colored_material = 0x7f0800d5;

  public static final int abc_btn_default_mtrl_shape = 0x7f0800d6;

  public static final int abc_btn_radio_material = 0x7f0800d7;

  public static final int abc_btn_radio_material_anim = 0x7f0800d8;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800d9;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800da;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800db;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800dc;

  public static final int abc_cab_background_internal_bg = 0x7f0800dd;

  public static final int abc_cab_background_top_material = 0x7f0800de;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800df;

  public static final int abc_control_background_material = 0x7f0800e0;

  public static final int abc_dialog_material_background = 0x7f0800e1;

  public static final int abc_edit_text_material = 0x7f0800e2;

  public static final int abc_ic_ab_back_material = 0x7f0800e3;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800e4;

  public static final int abc_ic_clear_material = 0x7f0800e5;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800e6;

  public static final int abc_ic_go_search_api_material = 0x7f0800e7;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800e8;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800e9;

  public static final int abc_ic_menu_overflow_material = 0x7f0800ea;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800eb;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800ec;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800ed;

  public static final int abc_ic_search_api_material = 0x7f0800ee;

  public static final int abc_ic_voice_search_api_material = 0x7f0800ef;

  public static final int abc_item_background_holo_dark = 0x7f0800f0;

  public static final int abc_item_background_holo_light = 0x7f0800f1;

  public static final int abc_list_divider_material = 0x7f0800f2;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0800f3;

  public static final int abc_list_focused_holo = 0x7f0800f4;

  public static final int abc_list_longpressed_holo = 0x7f0800f5;

  public static final int abc_list_pressed_holo_dark = 0x7f0800f6;

  public static final int abc_list_pressed_holo_light = 0x7f0800f7;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800f8;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800f9;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800fa;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800fb;

  public static final int abc_list_selector_holo_dark = 0x7f0800fc;

  public static final int abc_list_selector_holo_light = 0x7f0800fd;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800fe;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800ff;

  public static final int abc_ratingbar_indicator_material = 0x7f080100;

  public static final int abc_ratingbar_material = 0x7f080101;

  public static final int abc_ratingbar_small_material = 0x7f080102;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080103;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080104;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080105;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080106;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080107;

  public static final int abc_seekbar_thumb_material = 0x7f080108;

  public static final int abc_seekbar_tick_mark_material = 0x7f080109;

  public static final int abc_seekbar_track_material = 0x7f08010a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08010b;

  public static final int abc_spinner_textfield_background_material = 0x7f08010c;

  /**
   * The index jumps here from 0x010c to 0x010f, skipping two values, which shows why arithmetic on
   * these constants can land on numbers that no field in this table names.
   */
  public static final int abc_switch_thumb_material = 0x7f08010f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080110;

  public static final int abc_tab_indicator_material = 0x7f080111;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080112;

  public static final int abc_text_cursor_material = 0x7f080113;

  /**
   * Another jump, from 0x0113 to 0x0117, leaves three values between abc_text_cursor_material and
   * this field that no field here names.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080117;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080118;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080119;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08011a;

  public static final int abc_textfield_search_material = 0x7f08011b;

  public static final int abc_vector_test = 0x7f08011c;

  /**
   * Past the abc_ entries the gaps widen: abc_vector_test sits at index 0x011c and this field at
   * 0x014e, a difference of 50.
   */
  public static final int avd_hide_password = 0x7f08014e;

  public static final int avd_show_password = 0x7f08014f;

  /**
   * As compile-time constants these ints may serve as case labels in a switch statement, and
   * because the values strictly increase down the table, no two fields share a value, so such a
   * switch has no duplicate labels.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801cf;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801d0;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801d1;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801d2;

  public static final int btn_radio_off_mtrl = 0x7f0801d5;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801d6;

  public static final int btn_radio_on_mtrl = 0x7f0801d7;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801d8;

  public static final int design_fab_background = 0x7f08023a;

  public static final int design_ic_visibility = 0x7f08023b;

  public static final int design_ic_visibility_off = 0x7f08023c;

  public static final int design_password_eye = 0x7f08023d;

  public static final int design_snackbar_background = 0x7f08023e;

  /**
   * Name order follows character codes, where '_' sorts before lowercase letters, so ic_ fields
   * come before icon_ fields and those before iv_back, and the values rise accordingly from 0x0258
   * to 0x02f0.
   */
  public static final int ic_arrow_drop_down_white_24dp = 0x7f080258;

  public static final int ic_check_white_18dp = 0x7f080262;

  public static final int ic_empty_dracula = 0x7f08026b;

  public static final int ic_empty_zhihu = 0x7f08026d;

  public static final int ic_gif = 0x7f08026f;

  public static final int ic_launcher_background = 0x7f08027b;

  public static final int ic_message_empty = 0x7f08028a;

  public static final int ic_mtrl_checked_circle = 0x7f08028d;

  public static final int ic_mtrl_chip_checked_black = 0x7f08028e;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08028f;

  public static final int ic_mtrl_chip_close_circle = 0x7f080290;

  public static final int ic_network_error = 0x7f080291;

  public static final int ic_photo_camera_white_24dp = 0x7f080297;

  public static final int ic_play_circle_outline_white_48dp = 0x7f080299;

  public static final int ic_preview_radio_off = 0x7f08029a;

  public static final int ic_preview_radio_on = 0x7f08029b;

  public static final int icon_jinggao = 0x7f0802ce;

  public static final int icon_nav_search = 0x7f0802d9;

  public static final int iv_back = 0x7f0802f0;

  public static final int mtrl_dialog_background = 0x7f0803f4;

  public static final int mtrl_dropdown_arrow = 0x7f0803f5;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0803f6;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0803f7;

  public static final int mtrl_ic_cancel = 0x7f0803f8;

  public static final int mtrl_ic_error = 0x7f0803f9;

  public static final int mtrl_popupmenu_background = 0x7f0803fb;

  public static final int mtrl_popupmenu_background_dark = 0x7f0803fc;

  public static final int mtrl_tabs_default_indicator = 0x7f0803fd;

  /**
   * This field at 0x0416 is directly followed by notification_action_background at 0x0417, yet it
   * sits 25 entries after mtrl_tabs_default_indicator at 0x03fd.
   */
  public static final int navigation_empty_icon = 0x7f080416;

  public static final int notification_action_background = 0x7f080417;

  public static final int notification_bg = 0x7f080418;

  public static final int notification_bg_low = 0x7f080419;

  public static final int notification_bg_low_normal = 0x7f08041a;

  public static final int notification_bg_low_pressed = 0x7f08041b;

  public static final int notification_bg_normal = 0x7f08041c;

  public static final int notification_bg_normal_pressed = 0x7f08041d;

  public static final int notification_icon_background = 0x7f08041e;

  public static final int notification_template_icon_bg = 0x7f08041f;

  public static final int notification_template_icon_low_bg = 0x7f080420;

  public static final int notification_tile_bg = 0x7f080421;

  public static final int notify_panel_notification_icon_bg = 0x7f080422;

  public static final int pic_head_default = 0x7f08043e;

  public static final int selector_btn_theme_white_circle = 0x7f080497;

  public static final int shape_border_black_transparent = 0x7f0804af;

  public static final int test_custom_background = 0x7f0804dc;

  public static final int tooltip_frame_dark = 0x7f0804eb;

  public static final int tooltip_frame_light = 0x7f0804ec;

  /**
   * The ucrop_ fields run with no gap from 0x0598 to 0x05a3, twelve consecutive values for twelve
   * fields.
   */
  public static final int ucrop_ic_angle = 0x7f080598;

  public static final int ucrop_ic_crop = 0x7f080599;

  public static final int ucrop_ic_cross = 0x7f08059a;

  public static final int ucrop_ic_done = 0x7f08059b;

  public static final int ucrop_ic_next = 0x7f08059c;

  public static final int ucrop_ic_reset = 0x7f08059d;

  public static final int ucrop_ic_rotate = 0x7f08059e;

  public static final int ucrop_ic_scale = 0x7f08059f;

  public static final int ucrop_shadow_upside = 0x7f0805a0;

  public static final int ucrop_vector_ic_crop = 0x7f0805a1;

  public static final int ucrop_vector_loader = 0x7f0805a2;

  /**
   * The highest value in the table: entry index 0x05a3 is 1443 in decimal, well within the 16 bits
   * the layout allows for the entry part.
   */
  public static final int ucrop_vector_loader_animated = 0x7f0805a3;

  /**
   * Private and empty, it only blocks instantiation; nothing in the class calls it, and code
   * outside the class cannot create an instance with new.
   */
  private R$drawable() {
  }
}
