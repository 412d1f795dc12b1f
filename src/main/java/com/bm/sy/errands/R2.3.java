package com.bm.sy.errands;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every field here is static final and set from an int literal, so each is a compile-time
 * constant. Java copies such constants into the classes that read them, so changing a value here
 * takes effect in a caller only after that caller is recompiled. Being constants is also what lets
 * them appear in annotation arguments and in switch case labels.
 */
public final class R2 {
  /**
   * Each id value has the usual Android resource layout 0xPPTTEEEE: package byte 0x7f, type byte
   * 0x08 (shared by every id in this class), and a 16-bit entry index. For example, 0x7f0801bc has
   * type 0x08 and entry 0x01bc, which is 444.
   */
  public static final class id {
    @IdRes
    public static final int snackbar_action=0x7f0801bc;

    @IdRes
    public static final int snackbar_text=0x7f0801bd;

    @IdRes
    public static final int snap=0x7f0801be;

    @IdRes
    public static final int spacer=0x7f0801bf;

    @IdRes
    public static final int split_action_bar=0x7f0801c0;

    @IdRes
    public static final int src_atop=0x7f0801c1;

    @IdRes
    public static final int src_in=0x7f0801c2;

    @IdRes
    public static final int src_over=0x7f0801c3;

    @IdRes
    public static final int start=0x7f0801c4;

    @IdRes
    public static final int status_bar_latest_event_content=0x7f0801c5;

    @IdRes
    public static final int submenuarrow=0x7f0801c6;

    @IdRes
    public static final int submit_area=0x7f0801c7;

    @IdRes
    public static final int sure=0x7f0801c8;

    @IdRes
    public static final int sv_layout=0x7f0801c9;

    @IdRes
    public static final int sw_layout=0x7f0801ca;

    @IdRes
    public static final int swipeLayout=0x7f0801cb;

    @IdRes
    public static final int tabMode=0x7f0801cc;

    @IdRes
    public static final int tab_fragment=0x7f0801cd;

    @IdRes
    public static final int td_rl_trinea=0x7f0801ce;

    @IdRes
    public static final int td_view_pager=0x7f0801cf;

    @IdRes
    public static final int text=0x7f0801d0;

    @IdRes
    public static final int text2=0x7f0801d1;

    @IdRes
    public static final int textSpacerNoButtons=0x7f0801d2;

    @IdRes
    public static final int textSpacerNoTitle=0x7f0801d3;

    @IdRes
    public static final int textView=0x7f0801d4;

    @IdRes
    public static final int text_input_password_toggle=0x7f0801d5;

    @IdRes
    public static final int textinput_counter=0x7f0801d6;

    @IdRes
    public static final int textinput_error=0x7f0801d7;

    @IdRes
    public static final int time=0x7f0801d8;

    @IdRes
    public static final int time_bg=0x7f0801d9;

    @IdRes
    public static final int time_picker=0x7f0801da;

    @IdRes
    public static final int tipTextView=0x7f0801db;

    @IdRes
    public static final int title=0x7f0801dc;

    @IdRes
    public static final int titleDividerNoCustom=0x7f0801dd;

    @IdRes
    public static final int title_template=0x7f0801de;

    @IdRes
    public static final int tittle=0x7f0801df;

    @IdRes
    public static final int toolbar=0x7f0801e0;

    @IdRes
    public static final int top=0x7f0801e1;

    @IdRes
    public static final int topPanel=0x7f0801e2;

    @IdRes
    public static final int touch_outside=0x7f0801e3;

    @IdRes
    public static final int transition_current_scene=0x7f0801e4;

    @IdRes
    public static final int transition_scene_layoutid_cache=0x7f0801e5;

    @IdRes
    public static final int triangle=0x7f0801e6;

    @IdRes
    public static final int tv_accept=0x7f0801e7;

    @IdRes
    public static final int tv_add=0x7f0801e8;

    @IdRes
    public static final int tv_add_adr=0x7f0801e9;

    @IdRes
    public static final int tv_add_btn=0x7f0801ea;

    @IdRes
    public static final int tv_add_money=0x7f0801eb;

    @IdRes
    public static final int tv_add_monty=0x7f0801ec;

    @IdRes
    public static final int tv_add_peo=0x7f0801ed;

    @IdRes
    public static final int tv_add_vis=0x7f0801ee;

    @IdRes
    public static final int tv_address=0x7f0801ef;

    @IdRes
    public static final int tv_address_=0x7f0801f0;

    @IdRes
    public static final int tv_agreement=0x7f0801f1;

    @IdRes
    public static final int tv_all=0x7f0801f2;

    @IdRes
    public static final int tv_all_money=0x7f0801f3;

    @IdRes
    public static final int tv_amount=0x7f0801f4;

    @IdRes
    public static final int tv_apply=0x7f0801f5;

    @IdRes
    public static final int tv_back_money=0x7f0801f6;

    @IdRes
    public static final int tv_bank=0x7f0801f7;

    @IdRes
    public static final int tv_bill=0x7f0801f8;

    @IdRes
    public static final int tv_bottom_text=0x7f0801f9;

    @IdRes
    public static final int tv_cancel=0x7f0801fa;

    @IdRes
    public static final int tv_card=0x7f0801fb;

    @IdRes
    public static final int tv_change=0x7f0801fc;

    @IdRes
    public static final int tv_choose=0x7f0801fd;

    @IdRes
    public static final int tv_choose_time=0x7f0801fe;

    @IdRes
    public static final int tv_ci=0x7f0801ff;

    @IdRes
    public static final int tv_city=0x7f080200;

    @IdRes
    public static final int tv_class=0x7f080201;

    @IdRes
    public static final int tv_code=0x7f080202;

    @IdRes
    public static final int tv_comment=0x7f080203;

    @IdRes
    public static final int tv_complaint=0x7f080204;

    @IdRes
    public static final int tv_consultation=0x7f080205;

    @IdRes
    public static final int tv_content=0x7f080206;

    @IdRes
    public static final int tv_count=0x7f080207;

    @IdRes
    public static final int tv_country=0x7f080208;

    @IdRes
    public static final int tv_coupon=0x7f080209;

    @IdRes
    public static final int tv_date=0x7f08020a;

    @IdRes
    public static final int tv_day=0x7f08020b;

    @IdRes
    public static final int tv_delete=0x7f08020c;

    @IdRes
    public static final int tv_department=0x7f08020d;

    @IdRes
    public static final int tv_ding=0x7f08020e;

    @IdRes
    public static final int tv_distance=0x7f08020f;

    @IdRes
    public static final int tv_docs=0x7f080210;

    @IdRes
    public static final int tv_doctor=0x7f080211;

    @IdRes
    public static final int tv_doctor_title=0x7f080212;

    @IdRes
    public static final int tv_door=0x7f080213;

    @IdRes
    public static final int tv_doors=0x7f080214;

    @IdRes
    public static final int tv_edit=0x7f080215;

    @IdRes
    public static final int tv_email=0x7f080216;

    @IdRes
    public static final int tv_expense=0x7f080217;

    @IdRes
    public static final int tv_express=0x7f080218;

    @IdRes
    public static final int tv_feed=0x7f080219;

    @IdRes
    public static final int tv_finish=0x7f08021a;

    @IdRes
    public static final int tv_for=0x7f08021b;

    @IdRes
    public static final int tv_forget=0x7f08021c;

    @IdRes
    public static final int tv_four_name=0x7f08021d;

    @IdRes
    public static final int tv_gender=0x7f08021e;

    @IdRes
    public static final int tv_get=0x7f08021f;

    @IdRes
    public static final int tv_go_apply=0x7f080220;

    @IdRes
    public static final int tv_go_nest=0x7f080221;

    @IdRes
    public static final int tv_go_next=0x7f080222;

    @IdRes
    public static final int tv_go_pay=0x7f080223;

    @IdRes
    public static final int tv_go_peoples=0x7f080224;

    @IdRes
    public static final int tv_good_at=0x7f080225;

    @IdRes
    public static final int tv_goods=0x7f080226;

    @IdRes
    public static final int tv_goods_name=0x7f080227;

    @IdRes
    public static final int tv_goods_weight=0x7f080228;

    @IdRes
    public static final int tv_history=0x7f080229;

    @IdRes
    public static final int tv_hospital=0x7f08022a;

    @IdRes
    public static final int tv_house=0x7f08022b;

    @IdRes
    public static final int tv_id_card=0x7f08022c;

    @IdRes
    public static final int tv_id_info=0x7f08022d;

    @IdRes
    public static final int tv_idcard=0x7f08022e;

    @IdRes
    public static final int tv_info=0x7f08022f;

    @IdRes
    public static final int tv_info_goods=0x7f080230;

    @IdRes
    public static final int tv_ing=0x7f080231;

    @IdRes
    public static final int tv_ji=0x7f080232;

    @IdRes
    public static final int tv_ji_huo=0x7f080233;

    @IdRes
    public static final int tv_kong=0x7f080234;

    @IdRes
    public static final int tv_kuai_di=0x7f080235;

    @IdRes
    public static final int tv_l=0x7f080236;

    @IdRes
    public static final int tv_label=0x7f080237;

    @IdRes
    public static final int tv_lang=0x7f080238;

    @IdRes
    public static final int tv_level=0x7f080239;

    @IdRes
    public static final int tv_loaction=0x7f08023a;

    @IdRes
    public static final int tv_location=0x7f08023b;

    @IdRes
    public static final int tv_logout=0x7f08023c;

    @IdRes
    public static final int tv_look_money=0x7f08023d;

    @IdRes
    public static final int tv_look_num=0x7f08023e;

    @IdRes
    public static final int tv_mame=0x7f08023f;

    @IdRes
    public static final int tv_money=0x7f080240;

    @IdRes
    public static final int tv_money_info=0x7f080241;

    @IdRes
    public static final int tv_monty=0x7f080242;

    @IdRes
    public static final int tv_name=0x7f080243;

    @IdRes
    public static final int tv_name_info=0x7f080244;

    @IdRes
    public static final int tv_near=0x7f080245;

    @IdRes
    public static final int tv_new_build=0x7f080246;

    @IdRes
    public static final int tv_notice=0x7f080247;

    @IdRes
    public static final int tv_notice_service=0x7f080248;

    @IdRes
    public static final int tv_now=0x7f080249;

    @IdRes
    public static final int tv_number=0x7f08024a;

    @IdRes
    public static final int tv_office=0x7f08024b;

    @IdRes
    public static final int tv_one_btn=0x7f08024c;

    @IdRes
    public static final int tv_one_icon=0x7f08024d;

    @IdRes
    public static final int tv_one_name=0x7f08024e;

    @IdRes
    public static final int tv_order_details=0x7f08024f;

    @IdRes
    public static final int tv_order_num=0x7f080250;

    @IdRes
    public static final int tv_order_progress=0x7f080251;

    @IdRes
    public static final int tv_out_money=0x7f080252;

    @IdRes
    public static final int tv_out_price=0x7f080253;

    @IdRes
    public static final int tv_over=0x7f080254;

    @IdRes
    public static final int tv_part=0x7f080255;

    @IdRes
    public static final int tv_pay=0x7f080256;

    @IdRes
    public static final int tv_pay_money=0x7f080257;

    @IdRes
    public static final int tv_pay_style=0x7f080258;

    @IdRes
    public static final int tv_pengy=0x7f080259;

    @IdRes
    public static final int tv_peoples=0x7f08025a;

    @IdRes
    public static final int tv_person=0x7f08025b;

    @IdRes
    public static final int tv_phone=0x7f08025c;

    @IdRes
    public static final int tv_platform=0x7f08025d;

    @IdRes
    public static final int tv_pos=0x7f08025e;

    @IdRes
    public static final int tv_prompt=0x7f08025f;

    @IdRes
    public static final int tv_pwd=0x7f080260;

    @IdRes
    public static final int tv_qq=0x7f080261;

    @IdRes
    public static final int tv_reason=0x7f080262;

    @IdRes
    public static final int tv_remark=0x7f080263;

    @IdRes
    public static final int tv_save=0x7f080264;

    @IdRes
    public static final int tv_search=0x7f080265;

    @IdRes
    public static final int tv_search_one=0x7f080266;

    @IdRes
    public static final int tv_search_two=0x7f080267;

    @IdRes
    public static final int tv_seat=0x7f080268;

    @IdRes
    public static final int tv_send=0x7f080269;

    @IdRes
    public static final int tv_service=0x7f08026a;

    @IdRes
    public static final int tv_service_info=0x7f08026b;

    @IdRes
    public static final int tv_service_money=0x7f08026c;

    @IdRes
    public static final int tv_shou=0x7f08026d;

    @IdRes
    public static final int tv_shou_huo=0x7f08026e;

    @IdRes
    public static final int tv_sign=0x7f08026f;

    @IdRes
    public static final int tv_sn=0x7f080270;

    @IdRes
    public static final int tv_state=0x7f080271;

    @IdRes
    public static final int tv_submit=0x7f080272;

    @IdRes
    public static final int tv_sure=0x7f080273;

    @IdRes
    public static final int tv_text=0x7f080274;

    @IdRes
    public static final int tv_text_normal=0x7f080275;

    @IdRes
    public static final int tv_thr_name=0x7f080276;

    @IdRes
    public static final int tv_ticket_money=0x7f080277;

    @IdRes
    public static final int tv_time=0x7f080278;

    @IdRes
    public static final int tv_times=0x7f080279;

    @IdRes
    public static final int tv_title=0x7f08027a;

    @IdRes
    public static final int tv_title_name=0x7f08027b;

    @IdRes
    public static final int tv_train_number=0x7f08027c;

    @IdRes
    public static final int tv_travel_type=0x7f08027d;

    @IdRes
    public static final int tv_two_btn=0x7f08027e;

    @IdRes
    public static final int tv_type=0x7f08027f;

    @IdRes
    public static final int tv_type_name=0x7f080280;

    @IdRes
    public static final int tv_upgrade=0x7f080281;

    @IdRes
    public static final int tv_use=0x7f080282;

    @IdRes
    public static final int tv_used=0x7f080283;

    @IdRes
    public static final int tv_vip=0x7f080284;

    @IdRes
    public static final int tv_wait=0x7f080285;

    @IdRes
    public static final int tv_way=0x7f080286;

    @IdRes
    public static final int tv_ways=0x7f080287;

    @IdRes
    public static final int tv_week=0x7f080288;

    @IdRes
    public static final int tv_weight=0x7f080289;

    @IdRes
    public static final int tv_weix=0x7f08028a;

    @IdRes
    public static final int tv_weixin=0x7f08028b;

    @IdRes
    public static final int tv_where=0x7f08028c;

    @IdRes
    public static final int tv_work=0x7f08028d;

    @IdRes
    public static final int tv_xinl=0x7f08028e;

    @IdRes
    public static final int tv_you_hui=0x7f08028f;

    @IdRes
    public static final int tv_yu_e=0x7f080290;

    @IdRes
    public static final int tv_yue=0x7f080291;

    @IdRes
    public static final int tvtext=0x7f080292;

    @IdRes
    public static final int underline=0x7f080293;

    @IdRes
    public static final int up=0x7f080294;

    @IdRes
    public static final int useLogo=0x7f080295;

    @IdRes
    public static final int v_bom=0x7f080296;

    @IdRes
    public static final int v_gone=0x7f080297;

    @IdRes
    public static final int v_gone_top=0x7f080298;

    @IdRes
    public static final int v_top=0x7f080299;

    @IdRes
    public static final int view_offset_helper=0x7f08029a;

    @IdRes
    public static final int visible=0x7f08029b;

    @IdRes
    public static final int web_v=0x7f08029c;

    @IdRes
    public static final int webview=0x7f08029d;

    @IdRes
    public static final int withText=0x7f08029e;

    @IdRes
    public static final int wrap_content=0x7f08029f;

    @IdRes
    public static final int wv_text=0x7f0802a0;

    @IdRes
    public static final int yes=0x7f0802a1;
  }

  /**
   * Drawable values use the same layout with type byte 0x07 instead of 0x08. Because the type
   * bytes differ, no drawable value can equal an id value, even where the low 16 bits match. For
   * example, 0x7f070006 and 0x7f080006 would be different constants.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;

    @DrawableRes
    public static final int abc_action_bar_item_background_material=0x7f070007;

    @DrawableRes
    public static final int abc_btn_borderless_material=0x7f070008;

    @DrawableRes
    public static final int abc_btn_check_material=0x7f070009;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000=0x7f07000a;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015=0x7f07000b;

    @DrawableRes
    public static final int abc_btn_colored_material=0x7f07000c;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape=0x7f07000d;

    @DrawableRes
    public static final int abc_btn_radio_material=0x7f07000e;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f07000f;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f070010;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070011;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070012;

    @DrawableRes
    public static final int abc_cab_background_internal_bg=0x7f070013;

    @DrawableRes
    public static final int abc_cab_background_top_material=0x7f070014;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha=0x7f070015;

    @DrawableRes
    public static final int abc_control_background_material=0x7f070016;

    @DrawableRes
    public static final int abc_dialog_material_background=0x7f070017;

    @DrawableRes
    public static final int abc_edit_text_material=0x7f070018;

    @DrawableRes
    public static final int abc_ic_ab_back_material=0x7f070019;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001a;

    @DrawableRes
    public static final int abc_ic_clear_material=0x7f07001b;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001c;

    @DrawableRes
    public static final int abc_ic_go_search_api_material=0x7f07001d;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f07001e;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f07001f;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material=0x7f070020;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070021;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070022;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f070023;

    @DrawableRes
    public static final int abc_ic_search_api_material=0x7f070024;

    @DrawableRes
    public static final int abc_ic_star_black_16dp=0x7f070025;

    @DrawableRes
    public static final int abc_ic_star_black_36dp=0x7f070026;

    @DrawableRes
    public static final int abc_ic_star_black_48dp=0x7f070027;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp=0x7f070028;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp=0x7f070029;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp=0x7f07002a;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material=0x7f07002b;

    @DrawableRes
    public static final int abc_item_background_holo_dark=0x7f07002c;

    @DrawableRes
    public static final int abc_item_background_holo_light=0x7f07002d;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha=0x7f07002e;

    @DrawableRes
    public static final int abc_list_focused_holo=0x7f07002f;

    @DrawableRes
    public static final int abc_list_longpressed_holo=0x7f070030;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark=0x7f070031;

    @DrawableRes
    public static final int abc_list_pressed_holo_light=0x7f070032;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark=0x7f070033;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light=0x7f070034;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark=0x7f070035;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light=0x7f070036;

    @DrawableRes
    public static final int abc_list_selector_holo_dark=0x7f070037;

    @DrawableRes
    public static final int abc_list_selector_holo_light=0x7f070038;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070039;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult=0x7f07003a;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material=0x7f07003b;

    @DrawableRes
    public static final int abc_ratingbar_material=0x7f07003c;

    @DrawableRes
    public static final int abc_ratingbar_small_material=0x7f07003d;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07003e;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07003f;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f070040;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f070041;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha=0x7f070042;

    @DrawableRes
    public static final int abc_seekbar_thumb_material=0x7f070043;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material=0x7f070044;

    @DrawableRes
    public static final int abc_seekbar_track_material=0x7f070045;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha=0x7f070046;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material=0x7f070047;

    @DrawableRes
    public static final int abc_switch_thumb_material=0x7f070048;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha=0x7f070049;

    @DrawableRes
    public static final int abc_tab_indicator_material=0x7f07004a;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha=0x7f07004b;

    @DrawableRes
    public static final int abc_text_cursor_material=0x7f07004c;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f07004d;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light=0x7f07004e;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f07004f;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f070050;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f070051;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light=0x7f070052;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha=0x7f070053;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha=0x7f070054;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070055;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f070056;

    @DrawableRes
    public static final int abc_textfield_search_material=0x7f070057;
  }
}
