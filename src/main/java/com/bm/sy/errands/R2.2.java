package com.bm.sy.errands;

import android.support.annotation.IdRes;

/**
 * Holds only static int constants and is never meant to be instantiated. Every value is a
 * compile-time constant, so Java copies it into each class that reads it when that class is
 * compiled. Changing a value here takes effect only in callers that are recompiled alongside it.
 */
public final class R2 {
  /**
   * View id constants, 355 in all. They run from calendarview = 0x7f080059 to smallLabel =
   * 0x7f0801bb, and 0x1bb - 0x59 + 1 = 355. Because these are static final ints rather than fields
   * read at run time, they can be used wherever Java demands a constant, such as switch case
   * labels and annotation arguments.
   */
  public static final class id {
    @IdRes
    public static final int calendarview=0x7f080059;
    @IdRes
    public static final int calendarview_grid_gridview=0x7f08005a;
    @IdRes
    public static final int calendarview_imgbutton_left=0x7f08005b;
    @IdRes
    public static final int calendarview_imgbutton_right=0x7f08005c;
    @IdRes
    public static final int calendarviewtext_month=0x7f08005d;
    @IdRes
    public static final int cancel=0x7f08005e;
    @IdRes
    public static final int cancel_action=0x7f08005f;
    @IdRes
    public static final int category_btn=0x7f080060;
    @IdRes
    public static final int cb_add_money=0x7f080061;
    @IdRes
    public static final int cb_afternoon=0x7f080062;
    @IdRes
    public static final int cb_agree=0x7f080063;
    @IdRes
    public static final int cb_any_time=0x7f080064;
    @IdRes
    public static final int cb_choose=0x7f080065;
    @IdRes
    public static final int cb_feed=0x7f080066;
    @IdRes
    public static final int cb_info=0x7f080067;
    @IdRes
    public static final int cb_morning=0x7f080068;
    @IdRes
    public static final int cb_style=0x7f080069;
    @IdRes
    public static final int cb_vip=0x7f08006a;
    @IdRes
    public static final int center=0x7f08006b;
    @IdRes
    public static final int center_horizontal=0x7f08006c;
    @IdRes
    public static final int center_vertical=0x7f08006d;
    @IdRes
    public static final int change_btn=0x7f08006e;
    @IdRes
    public static final int checkbox=0x7f08006f;
    @IdRes
    public static final int checkmark=0x7f080070;
    @IdRes
    public static final int chronometer=0x7f080071;
    @IdRes
    public static final int clip_horizontal=0x7f080072;
    @IdRes
    public static final int clip_vertical=0x7f080073;
    @IdRes
    public static final int collapseActionView=0x7f080074;
    @IdRes
    public static final int commit=0x7f080075;
    @IdRes
    public static final int confirm=0x7f080076;
    @IdRes
    public static final int container=0x7f080077;
    @IdRes
    public static final int contentPanel=0x7f080078;
    @IdRes
    public static final int coor=0x7f080079;
    @IdRes
    public static final int cover=0x7f08007a;
    @IdRes
    public static final int custom=0x7f08007b;
    @IdRes
    public static final int customPanel=0x7f08007c;
    @IdRes
    public static final int cv_bg=0x7f08007d;
    @IdRes
    public static final int date_picker=0x7f08007e;
    @IdRes
    public static final int decor_content_parent=0x7f08007f;
    @IdRes
    public static final int default_activity_button=0x7f080080;
    @IdRes
    public static final int design_bottom_sheet=0x7f080081;
    @IdRes
    public static final int design_menu_item_action_area=0x7f080082;
    @IdRes
    public static final int design_menu_item_action_area_stub=0x7f080083;
    @IdRes
    public static final int design_menu_item_text=0x7f080084;
    @IdRes
    public static final int design_navigation_view=0x7f080085;
    @IdRes
    public static final int details_label=0x7f080086;
    @IdRes
    public static final int dialog_loading_view=0x7f080087;
    @IdRes
    public static final int disableHome=0x7f080088;
    @IdRes
    public static final int dist_fl_title_function=0x7f080089;
    @IdRes
    public static final int editText=0x7f08008a;
    @IdRes
    public static final int edit_query=0x7f08008b;
    @IdRes
    public static final int end=0x7f08008c;
    @IdRes
    public static final int end_padder=0x7f08008d;
    @IdRes
    public static final int enterAlways=0x7f08008e;
    @IdRes
    public static final int enterAlwaysCollapsed=0x7f08008f;
    @IdRes
    public static final int errand_info=0x7f080090;
    /**
     * et_account, et_accounts and et_acount_info are three distinct ids that differ only slightly
     * in spelling. Referring to the wrong one still compiles, and the mistake only shows when the
     * view lookup returns a different view or none.
     */
    @IdRes
    public static final int et_account=0x7f080091;
    @IdRes
    public static final int et_accounts=0x7f080092;
    @IdRes
    public static final int et_acount_info=0x7f080093;
    @IdRes
    public static final int et_address=0x7f080094;
    @IdRes
    public static final int et_again=0x7f080095;
    @IdRes
    public static final int et_car_number=0x7f080096;
    @IdRes
    public static final int et_card=0x7f080097;
    @IdRes
    public static final int et_code=0x7f080098;
    @IdRes
    public static final int et_company=0x7f080099;
    @IdRes
    public static final int et_contact=0x7f08009a;
    @IdRes
    public static final int et_content=0x7f08009b;
    @IdRes
    public static final int et_door=0x7f08009c;
    @IdRes
    public static final int et_email=0x7f08009d;
    @IdRes
    public static final int et_end=0x7f08009e;
    @IdRes
    public static final int et_feed=0x7f08009f;
    @IdRes
    public static final int et_goods=0x7f0800a0;
    @IdRes
    public static final int et_guess=0x7f0800a1;
    @IdRes
    public static final int et_id_card=0x7f0800a2;
    @IdRes
    public static final int et_invite=0x7f0800a3;
    @IdRes
    public static final int et_job=0x7f0800a4;
    @IdRes
    public static final int et_money=0x7f0800a5;
    @IdRes
    public static final int et_name=0x7f0800a6;
    @IdRes
    public static final int et_name_ji=0x7f0800a7;
    @IdRes
    public static final int et_name_shou=0x7f0800a8;
    @IdRes
    public static final int et_new_pwd=0x7f0800a9;
    @IdRes
    public static final int et_num=0x7f0800aa;
    @IdRes
    public static final int et_number=0x7f0800ab;
    @IdRes
    public static final int et_old_pwd=0x7f0800ac;
    @IdRes
    public static final int et_one_card=0x7f0800ad;
    @IdRes
    public static final int et_part=0x7f0800ae;
    @IdRes
    public static final int et_people=0x7f0800af;
    @IdRes
    public static final int et_phone=0x7f0800b0;
    @IdRes
    public static final int et_phone_ji=0x7f0800b1;
    @IdRes
    public static final int et_phone_shou=0x7f0800b2;
    @IdRes
    public static final int et_price=0x7f0800b3;
    @IdRes
    public static final int et_pwd=0x7f0800b4;
    @IdRes
    public static final int et_pwd_again=0x7f0800b5;
    @IdRes
    public static final int et_reason=0x7f0800b6;
    @IdRes
    public static final int et_remark=0x7f0800b7;
    @IdRes
    public static final int et_search=0x7f0800b8;
    @IdRes
    public static final int et_service=0x7f0800b9;
    @IdRes
    public static final int et_start=0x7f0800ba;
    @IdRes
    public static final int et_time=0x7f0800bb;
    @IdRes
    public static final int et_title=0x7f0800bc;
    @IdRes
    public static final int et_yield=0x7f0800bd;
    @IdRes
    public static final int exitUntilCollapsed=0x7f0800be;
    @IdRes
    public static final int expand_activities_button=0x7f0800bf;
    @IdRes
    public static final int expanded_menu=0x7f0800c0;
    @IdRes
    public static final int feed_btn=0x7f0800c1;
    @IdRes
    public static final int fill=0x7f0800c2;
    @IdRes
    public static final int fill_horizontal=0x7f0800c3;
    @IdRes
    public static final int fill_vertical=0x7f0800c4;
    @IdRes
    public static final int fixed=0x7f0800c5;
    @IdRes
    public static final int fl_title=0x7f0800c6;
    @IdRes
    public static final int footer=0x7f0800c7;
    @IdRes
    public static final int grid=0x7f0800c8;
    @IdRes
    public static final int gv_list=0x7f0800c9;
    @IdRes
    public static final int home=0x7f0800ca;
    @IdRes
    public static final int homeAsUp=0x7f0800cb;
    @IdRes
    public static final int icon=0x7f0800cc;
    @IdRes
    public static final int icon_group=0x7f0800cd;
    @IdRes
    public static final int id_ali=0x7f0800ce;
    @IdRes
    public static final int ifRoom=0x7f0800cf;
    @IdRes
    public static final int image=0x7f0800d0;
    @IdRes
    public static final int imageView=0x7f0800d1;
    @IdRes
    public static final int image_grid=0x7f0800d2;
    @IdRes
    public static final int img_receiver_phone=0x7f0800d3;
    @IdRes
    public static final int img_send_phone=0x7f0800d4;
    @IdRes
    public static final int indicator=0x7f0800d5;
    @IdRes
    public static final int info=0x7f0800d6;
    @IdRes
    public static final int item_lv_pop_view=0x7f0800d7;
    @IdRes
    public static final int item_popupwindow_text_view=0x7f0800d8;
    @IdRes
    public static final int item_touch_helper_previous_elevation=0x7f0800d9;
    @IdRes
    public static final int iv1=0x7f0800da;
    @IdRes
    public static final int iv2=0x7f0800db;
    @IdRes
    public static final int iv3=0x7f0800dc;
    @IdRes
    public static final int iv_back=0x7f0800dd;
    @IdRes
    public static final int iv_bg=0x7f0800de;
    @IdRes
    public static final int iv_choose=0x7f0800df;
    @IdRes
    public static final int iv_delete=0x7f0800e0;
    @IdRes
    public static final int iv_down=0x7f0800e1;
    @IdRes
    public static final int iv_finish=0x7f0800e2;
    @IdRes
    public static final int iv_four_icon=0x7f0800e3;
    @IdRes
    public static final int iv_fu_li=0x7f0800e4;
    @IdRes
    public static final int iv_gone=0x7f0800e5;
    @IdRes
    public static final int iv_help=0x7f0800e6;
    @IdRes
    public static final int iv_help_sec=0x7f0800e7;
    @IdRes
    public static final int iv_house=0x7f0800e8;
    @IdRes
    public static final int iv_location=0x7f0800e9;
    @IdRes
    public static final int iv_logo=0x7f0800ea;
    @IdRes
    public static final int iv_pass=0x7f0800eb;
    @IdRes
    public static final int iv_people=0x7f0800ec;
    @IdRes
    public static final int iv_person=0x7f0800ed;
    @IdRes
    public static final int iv_pic=0x7f0800ee;
    @IdRes
    public static final int iv_pic_people=0x7f0800ef;
    @IdRes
    public static final int iv_point=0x7f0800f0;
    @IdRes
    public static final int iv_search=0x7f0800f1;
    @IdRes
    public static final int iv_thr_icon=0x7f0800f2;
    @IdRes
    public static final int iv_two_icon=0x7f0800f3;
    @IdRes
    public static final int iv_two_name=0x7f0800f4;
    @IdRes
    public static final int iv_type=0x7f0800f5;
    @IdRes
    public static final int iv_up_and_down=0x7f0800f6;
    @IdRes
    public static final int iv_wx=0x7f0800f7;
    @IdRes
    public static final int iv_ye=0x7f0800f8;
    @IdRes
    public static final int ji_address=0x7f0800f9;
    @IdRes
    public static final int ji_bill=0x7f0800fa;
    @IdRes
    public static final int ji_door=0x7f0800fb;
    @IdRes
    public static final int ji_name=0x7f0800fc;
    @IdRes
    public static final int ji_phone=0x7f0800fd;
    @IdRes
    public static final int label=0x7f0800fe;
    @IdRes
    public static final int largeLabel=0x7f0800ff;
    @IdRes
    public static final int left=0x7f080100;
    @IdRes
    public static final int letterTextView=0x7f080101;
    @IdRes
    public static final int level=0x7f080102;
    @IdRes
    public static final int line1=0x7f080103;
    @IdRes
    public static final int line3=0x7f080104;
    @IdRes
    public static final int listMode=0x7f080105;
    @IdRes
    public static final int list_item=0x7f080106;
    @IdRes
    public static final int list_one=0x7f080107;
    @IdRes
    public static final int list_two=0x7f080108;
    @IdRes
    public static final int ll=0x7f080109;
    @IdRes
    public static final int ll_address=0x7f08010a;
    @IdRes
    public static final int ll_address_top=0x7f08010b;
    @IdRes
    public static final int ll_ali=0x7f08010c;
    @IdRes
    public static final int ll_bg=0x7f08010d;
    @IdRes
    public static final int ll_btn=0x7f08010e;
    @IdRes
    public static final int ll_build_peo=0x7f08010f;
    @IdRes
    public static final int ll_card=0x7f080110;
    @IdRes
    public static final int ll_chongz=0x7f080111;
    @IdRes
    public static final int ll_choose_doc=0x7f080112;
    @IdRes
    public static final int ll_choose_peo=0x7f080113;
    @IdRes
    public static final int ll_choose_way=0x7f080114;
    @IdRes
    public static final int ll_chose=0x7f080115;
    @IdRes
    public static final int ll_close=0x7f080116;
    @IdRes
    public static final int ll_default=0x7f080117;
    /**
     * Names are listed in plain text order, so mixed case does not group names together.
     * ll_dot_Layout sits between ll_default and ll_express purely by its spelling. The same holds
     * for rl_bottom_Layout at 0x7f080188.
     */
    @IdRes
    public static final int ll_dot_Layout=0x7f080118;
    @IdRes
    public static final int ll_express=0x7f080119;
    @IdRes
    public static final int ll_for=0x7f08011a;
    @IdRes
    public static final int ll_four=0x7f08011b;
    @IdRes
    public static final int ll_guess=0x7f08011c;
    @IdRes
    public static final int ll_history=0x7f08011d;
    @IdRes
    public static final int ll_intent=0x7f08011e;
    @IdRes
    public static final int ll_item=0x7f08011f;
    @IdRes
    public static final int ll_item_click=0x7f080120;
    @IdRes
    public static final int ll_level=0x7f080121;
    @IdRes
    public static final int ll_main=0x7f080122;
    @IdRes
    public static final int ll_per=0x7f080123;
    @IdRes
    public static final int ll_photo=0x7f080124;
    @IdRes
    public static final int ll_reason=0x7f080125;
    @IdRes
    public static final int ll_remark_add=0x7f080126;
    @IdRes
    public static final int ll_search=0x7f080127;
    @IdRes
    public static final int ll_shouz=0x7f080128;
    @IdRes
    public static final int ll_style=0x7f080129;
    @IdRes
    public static final int ll_three=0x7f08012a;
    @IdRes
    public static final int ll_time=0x7f08012b;
    @IdRes
    public static final int ll_tix=0x7f08012c;
    @IdRes
    public static final int ll_view=0x7f08012d;
    @IdRes
    public static final int ll_viewPager=0x7f08012e;
    @IdRes
    public static final int ll_weight=0x7f08012f;
    @IdRes
    public static final int ll_wx=0x7f080130;
    @IdRes
    public static final int ll_ye=0x7f080131;
    @IdRes
    public static final int ll_youh=0x7f080132;
    @IdRes
    public static final int ll_yu_e=0x7f080133;
    @IdRes
    public static final int loadMore=0x7f080134;
    @IdRes
    public static final int load_more_load_end_view=0x7f080135;
    @IdRes
    public static final int load_more_load_fail_view=0x7f080136;
    @IdRes
    public static final int load_more_loading_view=0x7f080137;
    @IdRes
    public static final int loadingImageView=0x7f080138;
    @IdRes
    public static final int loading_progress=0x7f080139;
    @IdRes
    public static final int loading_text=0x7f08013a;
    @IdRes
    public static final int login_btn=0x7f08013b;
    @IdRes
    public static final int lv_list=0x7f08013c;
    @IdRes
    public static final int map_view=0x7f08013d;
    @IdRes
    public static final int marqueeView=0x7f08013e;
    @IdRes
    public static final int mask=0x7f08013f;
    @IdRes
    public static final int masked=0x7f080140;
    @IdRes
    public static final int media_actions=0x7f080141;
    @IdRes
    public static final int message=0x7f080142;
    @IdRes
    public static final int middle=0x7f080143;
    @IdRes
    public static final int mini=0x7f080144;
    @IdRes
    public static final int modify_phone=0x7f080145;
    @IdRes
    public static final int multiply=0x7f080146;
    @IdRes
    public static final int name=0x7f080147;
    @IdRes
    public static final int navigation_header_container=0x7f080148;
    @IdRes
    public static final int never=0x7f080149;
    @IdRes
    public static final int no=0x7f08014a;
    @IdRes
    public static final int none=0x7f08014b;
    @IdRes
    public static final int normal=0x7f08014c;
    @IdRes
    public static final int notification_background=0x7f08014d;
    @IdRes
    public static final int notification_main_column=0x7f08014e;
    @IdRes
    public static final int notification_main_column_container=0x7f08014f;
    @IdRes
    public static final int now_btn=0x7f080150;
    @IdRes
    public static final int number=0x7f080151;
    @IdRes
    public static final int out_price=0x7f080152;
    /**
     * p_money1 through p_money7 run from 0x7f080153 to 0x7f080159 with no gaps. p_service1 through
     * p_service7 then continue from 0x7f08015a to 0x7f080160. A loop could step through either
     * group by adding 0 to 6 to its first id, but only while no name is added inside the range.
     */
    @IdRes
    public static final int p_money1=0x7f080153;
    @IdRes
    public static final int p_money2=0x7f080154;
    @IdRes
    public static final int p_money3=0x7f080155;
    @IdRes
    public static final int p_money4=0x7f080156;
    @IdRes
    public static final int p_money5=0x7f080157;
    @IdRes
    public static final int p_money6=0x7f080158;
    @IdRes
    public static final int p_money7=0x7f080159;
    @IdRes
    public static final int p_service1=0x7f08015a;
    @IdRes
    public static final int p_service2=0x7f08015b;
    @IdRes
    public static final int p_service3=0x7f08015c;
    @IdRes
    public static final int p_service4=0x7f08015d;
    @IdRes
    public static final int p_service5=0x7f08015e;
    @IdRes
    public static final int p_service6=0x7f08015f;
    @IdRes
    public static final int p_service7=0x7f080160;
    @IdRes
    public static final int parallax=0x7f080161;
    @IdRes
    public static final int parentPanel=0x7f080162;
    @IdRes
    public static final int path=0x7f080163;
    @IdRes
    public static final int pin=0x7f080164;
    @IdRes
    public static final int progressBar1=0x7f080165;
    @IdRes
    public static final int progress_circular=0x7f080166;
    @IdRes
    public static final int progress_horizontal=0x7f080167;
    @IdRes
    public static final int progress_list=0x7f080168;
    @IdRes
    public static final int ptr_classic_header_rotate_view=0x7f080169;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_last_update=0x7f08016a;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_text=0x7f08016b;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_title=0x7f08016c;
    @IdRes
    public static final int ptr_classic_header_rotate_view_progressbar=0x7f08016d;
    @IdRes
    public static final int pull_refresh_view=0x7f08016e;
    @IdRes
    public static final int radio=0x7f08016f;
    @IdRes
    public static final int rating_bar=0x7f080170;
    /**
     * These radio ids are ordered as text, not as numbers. That is why rb_150 (0x7f080173) falls
     * between rb_15 (0x7f080172) and rb_20 (0x7f080174), and rb_5 comes after rb_200. Code must
     * not assume that a larger number in the name means a larger id.
     */
    @IdRes
    public static final int rb_10=0x7f080171;
    @IdRes
    public static final int rb_15=0x7f080172;
    @IdRes
    public static final int rb_150=0x7f080173;
    @IdRes
    public static final int rb_20=0x7f080174;
    @IdRes
    public static final int rb_200=0x7f080175;
    @IdRes
    public static final int rb_5=0x7f080176;
    @IdRes
    public static final int rb_60=0x7f080177;
    @IdRes
    public static final int rb_90=0x7f080178;
    @IdRes
    public static final int rb_choose_doctor=0x7f080179;
    @IdRes
    public static final int rb_man=0x7f08017a;
    @IdRes
    public static final int rb_not_choose_doctor=0x7f08017b;
    @IdRes
    public static final int rb_person=0x7f08017c;
    @IdRes
    public static final int rb_unit=0x7f08017d;
    @IdRes
    public static final int rb_woman=0x7f08017e;
    @IdRes
    public static final int refresh=0x7f08017f;
    @IdRes
    public static final int register_btn=0x7f080180;
    /**
     * rg_gender, rg_money and rg_titile are separate ids. Since every value in this class is
     * distinct, a switch over them can never have two cases with the same label.
     */
    @IdRes
    public static final int rg_gender=0x7f080181;
    @IdRes
    public static final int rg_money=0x7f080182;
    @IdRes
    public static final int rg_titile=0x7f080183;
    @IdRes
    public static final int right=0x7f080184;
    @IdRes
    public static final int right_icon=0x7f080185;
    @IdRes
    public static final int right_side=0x7f080186;
    @IdRes
    public static final int rl_address=0x7f080187;
    @IdRes
    public static final int rl_bottom_Layout=0x7f080188;
    @IdRes
    public static final int rl_delete=0x7f080189;
    @IdRes
    public static final int rl_enter=0x7f08018a;
    @IdRes
    public static final int rl_kong=0x7f08018b;
    @IdRes
    public static final int rl_location=0x7f08018c;
    @IdRes
    public static final int rl_main=0x7f08018d;
    @IdRes
    public static final int rl_pyq=0x7f08018e;
    @IdRes
    public static final int rl_qq=0x7f08018f;
    @IdRes
    public static final int rl_up_and_down=0x7f080190;
    @IdRes
    public static final int rl_viewPager=0x7f080191;
    @IdRes
    public static final int rl_vip=0x7f080192;
    @IdRes
    public static final int rl_weibo=0x7f080193;
    @IdRes
    public static final int rl_weixin=0x7f080194;
    @IdRes
    public static final int root=0x7f080195;
    @IdRes
    public static final int rv_list=0x7f080196;
    @IdRes
    public static final int screen=0x7f080197;
    @IdRes
    public static final int scroll=0x7f080198;
    @IdRes
    public static final int scrollIndicatorDown=0x7f080199;
    @IdRes
    public static final int scrollIndicatorUp=0x7f08019a;
    @IdRes
    public static final int scrollView=0x7f08019b;
    @IdRes
    public static final int scrollable=0x7f08019c;
    @IdRes
    public static final int search_badge=0x7f08019d;
    @IdRes
    public static final int search_bar=0x7f08019e;
    @IdRes
    public static final int search_button=0x7f08019f;
    @IdRes
    public static final int search_close_btn=0x7f0801a0;
    @IdRes
    public static final int search_edit_frame=0x7f0801a1;
    @IdRes
    public static final int search_go_btn=0x7f0801a2;
    @IdRes
    public static final int search_mag_icon=0x7f0801a3;
    @IdRes
    public static final int search_plate=0x7f0801a4;
    @IdRes
    public static final int search_src_text=0x7f0801a5;
    @IdRes
    public static final int search_voice_btn=0x7f0801a6;
    @IdRes
    public static final int select_dialog_listview=0x7f0801a7;
    @IdRes
    public static final int shortcut=0x7f0801a8;
    /**
     * The shou_* groups each run in the order a, b, c. Within one group the ids are never
     * adjacent, because the address, door, name and phone groups are interleaved in text order.
     * For example, shou_address_a is 0x7f0801a9 but shou_door_a is 0x7f0801ad.
     */
    @IdRes
    public static final int shou_address_a=0x7f0801a9;
    @IdRes
    public static final int shou_address_b=0x7f0801aa;
    @IdRes
    public static final int shou_address_c=0x7f0801ab;
    @IdRes
    public static final int shou_bill=0x7f0801ac;
    @IdRes
    public static final int shou_door_a=0x7f0801ad;
    @IdRes
    public static final int shou_door_b=0x7f0801ae;
    @IdRes
    public static final int shou_door_c=0x7f0801af;
    @IdRes
    public static final int shou_name_a=0x7f0801b0;
    @IdRes
    public static final int shou_name_b=0x7f0801b1;
    @IdRes
    public static final int shou_name_c=0x7f0801b2;
    @IdRes
    public static final int shou_phone_a=0x7f0801b3;
    @IdRes
    public static final int shou_phone_b=0x7f0801b4;
    @IdRes
    public static final int shou_phone_c=0x7f0801b5;
    @IdRes
    public static final int showCustom=0x7f0801b6;
    @IdRes
    public static final int showHome=0x7f0801b7;
    @IdRes
    public static final int showTitle=0x7f0801b8;
    @IdRes
    public static final int sidebar=0x7f0801b9;
    @IdRes
    public static final int size=0x7f0801ba;
    /**
     * smallLabel is the last and highest value, 0x7f0801bb. No constant in this class goes above
     * it.
     */
    @IdRes
    public static final int smallLabel=0x7f0801bb;
}
}
