package com.bm.sy.errands;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * R2 keeps resource IDs as compile-time constants. Java copies a static final int with a literal
 * initializer into every class that reads it, so a changed value here does not reach already
 * compiled callers until they are recompiled too. Because the values are constants, they can
 * appear in annotation arguments and in switch case labels, which non-constant fields cannot.
 */
public final class R2 {

    /**
     * Drawable IDs use Android's 0xPPTTEEEE resource ID layout: 0x7f is the package, 0x07 the type
     * and the low half the entry index. Entries run in name order with no gaps. For example, star
     * is 0x7f07017e and zhongl, 33 entries later, is 0x7f07019f (0x17e + 33 = 0x19f). Each value
     * must equal the ID the packaged resource table gives the same name. A stale value makes a
     * lookup return another drawable or throw Resources.NotFoundException.
     */
    public static final class drawable {
        @DrawableRes public static final int star = 0x7f07017e;
        @DrawableRes public static final int start_app_one = 0x7f07017f;
        @DrawableRes public static final int start_app_three = 0x7f070180;
        @DrawableRes public static final int start_app_two = 0x7f070181;
        @DrawableRes public static final int tab_on = 0x7f070182;
        @DrawableRes public static final int tab_on_order = 0x7f070183;
        @DrawableRes public static final int time = 0x7f070184;
        @DrawableRes public static final int time_number_logo = 0x7f070185;
        @DrawableRes public static final int tongc = 0x7f070186;
        @DrawableRes public static final int tongz = 0x7f070187;
        @DrawableRes public static final int tv_bg_a_half_app = 0x7f070188;
        @DrawableRes public static final int un_star = 0x7f070189;
        @DrawableRes public static final int upup_logo = 0x7f07018a;
        @DrawableRes public static final int wallet_ = 0x7f07018b;
        @DrawableRes public static final int wallet_base = 0x7f07018c;
        @DrawableRes public static final int wallet_chongz = 0x7f07018d;
        @DrawableRes public static final int wallet_jif = 0x7f07018e;
        @DrawableRes public static final int wallet_mingx = 0x7f07018f;
        @DrawableRes public static final int wallet_shouz = 0x7f070190;
        @DrawableRes public static final int wallet_tix = 0x7f070191;
        @DrawableRes public static final int wallet_yinhk = 0x7f070192;
        @DrawableRes public static final int wallet_youhq = 0x7f070193;
        @DrawableRes public static final int weix = 0x7f070194;
        @DrawableRes public static final int wheel_bg = 0x7f070195;
        @DrawableRes public static final int wheel_val = 0x7f070196;
        @DrawableRes public static final int white_cir = 0x7f070197;
        @DrawableRes public static final int xinl = 0x7f070198;
        @DrawableRes public static final int yanz = 0x7f070199;
        @DrawableRes public static final int yaoqhy = 0x7f07019a;
        @DrawableRes public static final int yaoqm = 0x7f07019b;
        @DrawableRes public static final int yijfk = 0x7f07019c;
        @DrawableRes public static final int yiliao = 0x7f07019d;
        @DrawableRes public static final int yis_logo = 0x7f07019e;
        @DrawableRes public static final int zhongl = 0x7f07019f;
    }

    /**
     * Dimension IDs use type 0x06 and start at entry 0, so the first name is 0x7f060000 and the
     * last, at index 251, is 0x7f0600fb, which makes 252 entries. A new name that sorts after the
     * last one would take 0x7f0600fc and shift nothing. Any other new name moves every later ID up
     * by one, so this class has to be regenerated as a whole rather than edited line by line.
     */
    public static final class dimen {
        @DimenRes public static final int abc_action_bar_content_inset_material = 0x7f060000;
        @DimenRes public static final int abc_action_bar_content_inset_with_nav = 0x7f060001;
        @DimenRes public static final int abc_action_bar_default_height_material = 0x7f060002;
        @DimenRes public static final int abc_action_bar_default_padding_end_material = 0x7f060003;
        @DimenRes public static final int abc_action_bar_default_padding_start_material = 0x7f060004;
        @DimenRes public static final int abc_action_bar_elevation_material = 0x7f060005;
        @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060006;
        @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 0x7f060007;
        @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 0x7f060008;
        @DimenRes public static final int abc_action_bar_progress_bar_size = 0x7f060009;
        @DimenRes public static final int abc_action_bar_stacked_max_height = 0x7f06000a;
        @DimenRes public static final int abc_action_bar_stacked_tab_max_width = 0x7f06000b;
        @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000c;
        @DimenRes public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06000d;
        @DimenRes public static final int abc_action_button_min_height_material = 0x7f06000e;
        @DimenRes public static final int abc_action_button_min_width_material = 0x7f06000f;
        @DimenRes public static final int abc_action_button_min_width_overflow_material = 0x7f060010;
        @DimenRes public static final int abc_alert_dialog_button_bar_height = 0x7f060011;
        @DimenRes public static final int abc_button_inset_horizontal_material = 0x7f060012;
        @DimenRes public static final int abc_button_inset_vertical_material = 0x7f060013;
        @DimenRes public static final int abc_button_padding_horizontal_material = 0x7f060014;
        @DimenRes public static final int abc_button_padding_vertical_material = 0x7f060015;
        @DimenRes public static final int abc_cascading_menus_min_smallest_width = 0x7f060016;
        @DimenRes public static final int abc_config_prefDialogWidth = 0x7f060017;
        @DimenRes public static final int abc_control_corner_material = 0x7f060018;
        @DimenRes public static final int abc_control_inset_material = 0x7f060019;
        @DimenRes public static final int abc_control_padding_material = 0x7f06001a;
        @DimenRes public static final int abc_dialog_fixed_height_major = 0x7f06001b;
        @DimenRes public static final int abc_dialog_fixed_height_minor = 0x7f06001c;
        @DimenRes public static final int abc_dialog_fixed_width_major = 0x7f06001d;
        @DimenRes public static final int abc_dialog_fixed_width_minor = 0x7f06001e;
        @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f06001f;
        @DimenRes public static final int abc_dialog_list_padding_top_no_title = 0x7f060020;
        @DimenRes public static final int abc_dialog_min_width_major = 0x7f060021;
        @DimenRes public static final int abc_dialog_min_width_minor = 0x7f060022;
        @DimenRes public static final int abc_dialog_padding_material = 0x7f060023;
        @DimenRes public static final int abc_dialog_padding_top_material = 0x7f060024;
        @DimenRes public static final int abc_dialog_title_divider_material = 0x7f060025;
        @DimenRes public static final int abc_disabled_alpha_material_dark = 0x7f060026;
        @DimenRes public static final int abc_disabled_alpha_material_light = 0x7f060027;
        @DimenRes public static final int abc_dropdownitem_icon_width = 0x7f060028;
        @DimenRes public static final int abc_dropdownitem_text_padding_left = 0x7f060029;
        @DimenRes public static final int abc_dropdownitem_text_padding_right = 0x7f06002a;
        @DimenRes public static final int abc_edit_text_inset_bottom_material = 0x7f06002b;
        @DimenRes public static final int abc_edit_text_inset_horizontal_material = 0x7f06002c;
        @DimenRes public static final int abc_edit_text_inset_top_material = 0x7f06002d;
        @DimenRes public static final int abc_floating_window_z = 0x7f06002e;
        @DimenRes public static final int abc_list_item_padding_horizontal_material = 0x7f06002f;
        @DimenRes public static final int abc_panel_menu_list_width = 0x7f060030;
        @DimenRes public static final int abc_progress_bar_height_material = 0x7f060031;
        @DimenRes public static final int abc_search_view_preferred_height = 0x7f060032;
        @DimenRes public static final int abc_search_view_preferred_width = 0x7f060033;
        @DimenRes public static final int abc_seekbar_track_background_height_material = 0x7f060034;
        @DimenRes public static final int abc_seekbar_track_progress_height_material = 0x7f060035;
        @DimenRes public static final int abc_select_dialog_padding_start_material = 0x7f060036;
        @DimenRes public static final int abc_switch_padding = 0x7f060037;
        @DimenRes public static final int abc_text_size_body_1_material = 0x7f060038;
        @DimenRes public static final int abc_text_size_body_2_material = 0x7f060039;
        @DimenRes public static final int abc_text_size_button_material = 0x7f06003a;
        @DimenRes public static final int abc_text_size_caption_material = 0x7f06003b;
        @DimenRes public static final int abc_text_size_display_1_material = 0x7f06003c;
        @DimenRes public static final int abc_text_size_display_2_material = 0x7f06003d;
        @DimenRes public static final int abc_text_size_display_3_material = 0x7f06003e;
        @DimenRes public static final int abc_text_size_display_4_material = 0x7f06003f;
        @DimenRes public static final int abc_text_size_headline_material = 0x7f060040;
        @DimenRes public static final int abc_text_size_large_material = 0x7f060041;
        @DimenRes public static final int abc_text_size_medium_material = 0x7f060042;
        @DimenRes public static final int abc_text_size_menu_header_material = 0x7f060043;
        @DimenRes public static final int abc_text_size_menu_material = 0x7f060044;
        @DimenRes public static final int abc_text_size_small_material = 0x7f060045;
        @DimenRes public static final int abc_text_size_subhead_material = 0x7f060046;
        @DimenRes public static final int abc_text_size_subtitle_material_toolbar = 0x7f060047;
        @DimenRes public static final int abc_text_size_title_material = 0x7f060048;
        @DimenRes public static final int abc_text_size_title_material_toolbar = 0x7f060049;
        @DimenRes public static final int activity_horizontal_margin = 0x7f06004a;
        @DimenRes public static final int activity_vertical_margin = 0x7f06004b;
        @DimenRes public static final int add_item_height = 0x7f06004c;
        @DimenRes public static final int add_item_height_name = 0x7f06004d;
        @DimenRes public static final int add_personal_item_height = 0x7f06004e;
        @DimenRes public static final int app_title_height = 0x7f06004f;
        @DimenRes public static final int base_complaint_bg_height = 0x7f060050;
        @DimenRes public static final int cardview_compat_inset_shadow = 0x7f060051;
        @DimenRes public static final int cardview_default_elevation = 0x7f060052;
        @DimenRes public static final int cardview_default_radius = 0x7f060053;
        @DimenRes public static final int confirm_doc_item_height = 0x7f060054;
        @DimenRes public static final int confirm_order_goods_name = 0x7f060055;
        @DimenRes public static final int coupon_bg_height_all = 0x7f060056;
        @DimenRes public static final int coupon_bg_height_half = 0x7f060057;
        @DimenRes public static final int def_height = 0x7f060058;
        @DimenRes public static final int default_circle_indicator_radius = 0x7f060059;
        @DimenRes public static final int default_circle_indicator_stroke_width = 0x7f06005a;
        @DimenRes public static final int default_line_indicator_gap_width = 0x7f06005b;
        @DimenRes public static final int default_line_indicator_line_width = 0x7f06005c;
        @DimenRes public static final int default_line_indicator_stroke_width = 0x7f06005d;
        @DimenRes public static final int default_title_indicator_clip_padding = 0x7f06005e;
        @DimenRes public static final int default_title_indicator_footer_indicator_height = 0x7f06005f;
        @DimenRes public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f060060;
        @DimenRes public static final int default_title_indicator_footer_line_height = 0x7f060061;
        @DimenRes public static final int default_title_indicator_footer_padding = 0x7f060062;
        @DimenRes public static final int default_title_indicator_text_size = 0x7f060063;
        @DimenRes public static final int default_title_indicator_title_padding = 0x7f060064;
        @DimenRes public static final int default_title_indicator_top_padding = 0x7f060065;
        @DimenRes public static final int design_appbar_elevation = 0x7f060066;
        @DimenRes public static final int design_bottom_navigation_active_item_max_width = 0x7f060067;
        @DimenRes public static final int design_bottom_navigation_active_text_size = 0x7f060068;
        @DimenRes public static final int design_bottom_navigation_elevation = 0x7f060069;
        @DimenRes public static final int design_bottom_navigation_height = 0x7f06006a;
        @DimenRes public static final int design_bottom_navigation_item_max_width = 0x7f06006b;
        @DimenRes public static final int design_bottom_navigation_item_min_width = 0x7f06006c;
        @DimenRes public static final int design_bottom_navigation_margin = 0x7f06006d;
        @DimenRes public static final int design_bottom_navigation_shadow_height = 0x7f06006e;
        @DimenRes public static final int design_bottom_navigation_text_size = 0x7f06006f;
        @DimenRes public static final int design_bottom_sheet_modal_elevation = 0x7f060070;
        @DimenRes public static final int design_bottom_sheet_peek_height_min = 0x7f060071;
        @DimenRes public static final int design_fab_border_width = 0x7f060072;
        @DimenRes public static final int design_fab_elevation = 0x7f060073;
        @DimenRes public static final int design_fab_image_size = 0x7f060074;
        @DimenRes public static final int design_fab_size_mini = 0x7f060075;
        @DimenRes public static final int design_fab_size_normal = 0x7f060076;
        @DimenRes public static final int design_fab_translation_z_pressed = 0x7f060077;
        @DimenRes public static final int design_navigation_elevation = 0x7f060078;
        @DimenRes public static final int design_navigation_icon_padding = 0x7f060079;
        @DimenRes public static final int design_navigation_icon_size = 0x7f06007a;
        @DimenRes public static final int design_navigation_max_width = 0x7f06007b;
        @DimenRes public static final int design_navigation_padding_bottom = 0x7f06007c;
        @DimenRes public static final int design_navigation_separator_vertical_padding = 0x7f06007d;
        @DimenRes public static final int design_snackbar_action_inline_max_width = 0x7f06007e;
        @DimenRes public static final int design_snackbar_background_corner_radius = 0x7f06007f;
        @DimenRes public static final int design_snackbar_elevation = 0x7f060080;
        @DimenRes public static final int design_snackbar_extra_spacing_horizontal = 0x7f060081;
        @DimenRes public static final int design_snackbar_max_width = 0x7f060082;
        @DimenRes public static final int design_snackbar_min_width = 0x7f060083;
        @DimenRes public static final int design_snackbar_padding_horizontal = 0x7f060084;
        @DimenRes public static final int design_snackbar_padding_vertical = 0x7f060085;
        @DimenRes public static final int design_snackbar_padding_vertical_2lines = 0x7f060086;
        @DimenRes public static final int design_snackbar_text_size = 0x7f060087;
        @DimenRes public static final int design_tab_max_width = 0x7f060088;
        @DimenRes public static final int design_tab_scrollable_min_width = 0x7f060089;
        @DimenRes public static final int design_tab_text_size = 0x7f06008a;
        @DimenRes public static final int design_tab_text_size_2line = 0x7f06008b;
        @DimenRes public static final int disabled_alpha_material_dark = 0x7f06008c;
        @DimenRes public static final int disabled_alpha_material_light = 0x7f06008d;
        @DimenRes public static final int doctor_details_bg_height = 0x7f06008e;
        /**
         * Order follows the name as a string, not the number in it: dp_1, dp_10 through dp_19,
         * then dp_2. That gives dp_2 (0x7f06009a) a larger ID than dp_19 (0x7f060099). An ID
         * therefore cannot be worked out from the size in its name.
         */
        @DimenRes public static final int dp_1 = 0x7f06008f;
        @DimenRes public static final int dp_10 = 0x7f060090;
        @DimenRes public static final int dp_11 = 0x7f060091;
        @DimenRes public static final int dp_12 = 0x7f060092;
        @DimenRes public static final int dp_13 = 0x7f060093;
        @DimenRes public static final int dp_14 = 0x7f060094;
        @DimenRes public static final int dp_15 = 0x7f060095;
        @DimenRes public static final int dp_16 = 0x7f060096;
        @DimenRes public static final int dp_17 = 0x7f060097;
        @DimenRes public static final int dp_18 = 0x7f060098;
        @DimenRes public static final int dp_19 = 0x7f060099;
        @DimenRes public static final int dp_2 = 0x7f06009a;
        @DimenRes public static final int dp_20 = 0x7f06009b;
        @DimenRes public static final int dp_21 = 0x7f06009c;
        @DimenRes public static final int dp_22 = 0x7f06009d;
        @DimenRes public static final int dp_23 = 0x7f06009e;
        @DimenRes public static final int dp_24 = 0x7f06009f;
        @DimenRes public static final int dp_25 = 0x7f0600a0;
        @DimenRes public static final int dp_26 = 0x7f0600a1;
        @DimenRes public static final int dp_27 = 0x7f0600a2;
        @DimenRes public static final int dp_28 = 0x7f0600a3;
        @DimenRes public static final int dp_29 = 0x7f0600a4;
        @DimenRes public static final int dp_3 = 0x7f0600a5;
        @DimenRes public static final int dp_30 = 0x7f0600a6;
        @DimenRes public static final int dp_31 = 0x7f0600a7;
        @DimenRes public static final int dp_32 = 0x7f0600a8;
        @DimenRes public static final int dp_33 = 0x7f0600a9;
        @DimenRes public static final int dp_34 = 0x7f0600aa;
        /**
         * After dp_34 the dp constants jump to dp_40 and then dp_72. A name such as R2.dimen.dp_35
         * has no constant, so code using it fails to compile.
         */
        @DimenRes public static final int dp_4 = 0x7f0600ab;
        @DimenRes public static final int dp_40 = 0x7f0600ac;
        @DimenRes public static final int dp_5 = 0x7f0600ad;
        @DimenRes public static final int dp_6 = 0x7f0600ae;
        @DimenRes public static final int dp_7 = 0x7f0600af;
        /**
         * dp_72 sorts between dp_7 and dp_8 by string order, which is why it sits here rather than
         * at the end.
         */
        @DimenRes public static final int dp_72 = 0x7f0600b0;
        @DimenRes public static final int dp_8 = 0x7f0600b1;
        @DimenRes public static final int dp_9 = 0x7f0600b2;
        @DimenRes public static final int feed_back_item_height = 0x7f0600b3;
        @DimenRes public static final int highlight_alpha_material_colored = 0x7f0600b4;
        @DimenRes public static final int highlight_alpha_material_dark = 0x7f0600b5;
        @DimenRes public static final int highlight_alpha_material_light = 0x7f0600b6;
        @DimenRes public static final int hint_alpha_material_dark = 0x7f0600b7;
        @DimenRes public static final int hint_alpha_material_light = 0x7f0600b8;
        @DimenRes public static final int hint_pressed_alpha_material_dark = 0x7f0600b9;
        @DimenRes public static final int hint_pressed_alpha_material_light = 0x7f0600ba;
        @DimenRes public static final int hospital_pic_height = 0x7f0600bb;
        @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0600bc;
        @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0600bd;
        @DimenRes public static final int item_touch_helper_swipe_escape_velocity = 0x7f0600be;
        @DimenRes public static final int login_pic_height = 0x7f0600bf;
        @DimenRes public static final int login_r_btn_height = 0x7f0600c0;
        @DimenRes public static final int main_item_height = 0x7f0600c1;
        @DimenRes public static final int medical_item_height = 0x7f0600c2;
        @DimenRes public static final int medical_pic_height = 0x7f0600c3;
        @DimenRes public static final int medical_search_height = 0x7f0600c4;
        @DimenRes public static final int mis_folder_cover_size = 0x7f0600c5;
        @DimenRes public static final int mis_image_size = 0x7f0600c6;
        @DimenRes public static final int mis_space_size = 0x7f0600c7;
        @DimenRes public static final int my_wallet_item_height = 0x7f0600c8;
        @DimenRes public static final int notification_action_icon_size = 0x7f0600c9;
        @DimenRes public static final int notification_action_text_size = 0x7f0600ca;
        @DimenRes public static final int notification_big_circle_margin = 0x7f0600cb;
        @DimenRes public static final int notification_content_margin_start = 0x7f0600cc;
        @DimenRes public static final int notification_large_icon_height = 0x7f0600cd;
        @DimenRes public static final int notification_large_icon_width = 0x7f0600ce;
        @DimenRes public static final int notification_main_column_padding_top = 0x7f0600cf;
        @DimenRes public static final int notification_media_narrow_margin = 0x7f0600d0;
        @DimenRes public static final int notification_right_icon_size = 0x7f0600d1;
        @DimenRes public static final int notification_right_side_padding_top = 0x7f0600d2;
        @DimenRes public static final int notification_small_icon_background_padding = 0x7f0600d3;
        @DimenRes public static final int notification_small_icon_size_as_large = 0x7f0600d4;
        @DimenRes public static final int notification_subtext_size = 0x7f0600d5;
        @DimenRes public static final int notification_top_pad = 0x7f0600d6;
        @DimenRes public static final int notification_top_pad_large_text = 0x7f0600d7;
        @DimenRes public static final int per_center_pic = 0x7f0600d8;
        @DimenRes public static final int per_center_pic_name = 0x7f0600d9;
        @DimenRes public static final int per_center_pic_name_order = 0x7f0600da;
        @DimenRes public static final int per_pic_height_dp = 0x7f0600db;
        @DimenRes public static final int per_pic_with_dp = 0x7f0600dc;
        @DimenRes public static final int register_ck = 0x7f0600dd;
        @DimenRes public static final int register_code_height = 0x7f0600de;
        @DimenRes public static final int register_height = 0x7f0600df;
        /**
         * The sp constants follow the same string order as the dp ones: sp_1, sp_10 through sp_19,
         * then sp_2. sp_26 comes straight after sp_22, and no constant exists for sp_23 to sp_25.
         */
        @DimenRes public static final int sp_1 = 0x7f0600e0;
        @DimenRes public static final int sp_10 = 0x7f0600e1;
        @DimenRes public static final int sp_11 = 0x7f0600e2;
        @DimenRes public static final int sp_12 = 0x7f0600e3;
        @DimenRes public static final int sp_13 = 0x7f0600e4;
        @DimenRes public static final int sp_14 = 0x7f0600e5;
        @DimenRes public static final int sp_15 = 0x7f0600e6;
        @DimenRes public static final int sp_16 = 0x7f0600e7;
        @DimenRes public static final int sp_17 = 0x7f0600e8;
        @DimenRes public static final int sp_18 = 0x7f0600e9;
        @DimenRes public static final int sp_19 = 0x7f0600ea;
        @DimenRes public static final int sp_2 = 0x7f0600eb;
        @DimenRes public static final int sp_20 = 0x7f0600ec;
        @DimenRes public static final int sp_21 = 0x7f0600ed;
        @DimenRes public static final int sp_22 = 0x7f0600ee;
        /**
         * sp_26 takes 0x7f0600ef, the next index after sp_22, so the gap in the names leaves no
         * gap in the IDs.
         */
        @DimenRes public static final int sp_26 = 0x7f0600ef;
        @DimenRes public static final int sp_3 = 0x7f0600f0;
        @DimenRes public static final int sp_4 = 0x7f0600f1;
        @DimenRes public static final int sp_5 = 0x7f0600f2;
        @DimenRes public static final int sp_6 = 0x7f0600f3;
        @DimenRes public static final int sp_7 = 0x7f0600f4;
        @DimenRes public static final int sp_8 = 0x7f0600f5;
        @DimenRes public static final int sp_9 = 0x7f0600f6;
        @DimenRes public static final int time_picker_circle = 0x7f0600f7;
        @DimenRes public static final int time_picker_margin_l_width = 0x7f0600f8;
        @DimenRes public static final int time_picker_margin_tv_width = 0x7f0600f9;
        @DimenRes public static final int time_picker_month_l_width = 0x7f0600fa;
        @DimenRes public static final int time_picker_years_l_width = 0x7f0600fb;
    }
}
