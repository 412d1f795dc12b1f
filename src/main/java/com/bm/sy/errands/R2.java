package com.bm.sy.errands;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Generated resource-identifier constants, grouped by resource type as nested classes.
 */
public final class R2 {
    /**
     * These constants are string resource identifiers, not the text itself. The text comes from
     * Resources.getString or a setter that takes a resource id. Every value has the layout package
     * byte, type byte, 16-bit entry index. Here the type byte is always 0x0c, so 0x7f0c0000 is
     * package 0x7f, type 0x0c, entry 0.
     */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description=0x7f0c0000;

        /**
         * Entry indices rise by one per name in sorted order. This one is 0x7f0c0001, entry 1,
         * directly after abc_action_bar_home_description at entry 0.
         */
        @StringRes
        public static final int abc_action_bar_home_description_format=0x7f0c0001;

        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format=0x7f0c0002;

        @StringRes
        public static final int abc_action_bar_up_description=0x7f0c0003;

        @StringRes
        public static final int abc_action_menu_overflow_description=0x7f0c0004;

        @StringRes
        public static final int abc_action_mode_done=0x7f0c0005;

        @StringRes
        public static final int abc_activity_chooser_view_see_all=0x7f0c0006;

        @StringRes
        public static final int abc_activitychooserview_choose_application=0x7f0c0007;

        @StringRes
        public static final int abc_capital_off=0x7f0c0008;

        @StringRes
        public static final int abc_capital_on=0x7f0c0009;

        @StringRes
        public static final int abc_font_family_body_1_material=0x7f0c000a;

        @StringRes
        public static final int abc_font_family_body_2_material=0x7f0c000b;

        @StringRes
        public static final int abc_font_family_button_material=0x7f0c000c;

        @StringRes
        public static final int abc_font_family_caption_material=0x7f0c000d;

        @StringRes
        public static final int abc_font_family_display_1_material=0x7f0c000e;

        @StringRes
        public static final int abc_font_family_display_2_material=0x7f0c000f;

        @StringRes
        public static final int abc_font_family_display_3_material=0x7f0c0010;

        @StringRes
        public static final int abc_font_family_display_4_material=0x7f0c0011;

        @StringRes
        public static final int abc_font_family_headline_material=0x7f0c0012;

        @StringRes
        public static final int abc_font_family_menu_material=0x7f0c0013;

        @StringRes
        public static final int abc_font_family_subhead_material=0x7f0c0014;

        @StringRes
        public static final int abc_font_family_title_material=0x7f0c0015;

        @StringRes
        public static final int abc_search_hint=0x7f0c0016;

        @StringRes
        public static final int abc_searchview_description_clear=0x7f0c0017;

        @StringRes
        public static final int abc_searchview_description_query=0x7f0c0018;

        @StringRes
        public static final int abc_searchview_description_search=0x7f0c0019;

        @StringRes
        public static final int abc_searchview_description_submit=0x7f0c001a;

        @StringRes
        public static final int abc_searchview_description_voice=0x7f0c001b;

        @StringRes
        public static final int abc_shareactionprovider_share_with=0x7f0c001c;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application=0x7f0c001d;

        @StringRes
        public static final int abc_toolbar_collapse_description=0x7f0c001e;

        @StringRes
        public static final int action_settings=0x7f0c001f;

        @StringRes
        public static final int alert=0x7f0c0020;

        @StringRes
        public static final int app_name=0x7f0c0021;

        @StringRes
        public static final int appbar_scrolling_view_behavior=0x7f0c0022;

        @StringRes
        public static final int bottom_sheet_behavior=0x7f0c0023;

        @StringRes
        public static final int change_success=0x7f0c0024;

        @StringRes
        public static final int character_counter_pattern=0x7f0c0025;

        @StringRes
        public static final int com_exit_twice_back=0x7f0c0026;

        @StringRes
        public static final int cube_ptr_hours_ago=0x7f0c0027;

        @StringRes
        public static final int cube_ptr_last_update=0x7f0c0028;

        @StringRes
        public static final int cube_ptr_load_complete=0x7f0c0029;

        @StringRes
        public static final int cube_ptr_loading=0x7f0c002a;

        @StringRes
        public static final int cube_ptr_minutes_ago=0x7f0c002b;

        @StringRes
        public static final int cube_ptr_pull_down=0x7f0c002c;

        @StringRes
        public static final int cube_ptr_pull_down_to_refresh=0x7f0c002d;

        @StringRes
        public static final int cube_ptr_pull_up=0x7f0c002e;

        @StringRes
        public static final int cube_ptr_pull_up_to_load=0x7f0c002f;

        @StringRes
        public static final int cube_ptr_refresh_complete=0x7f0c0030;

        @StringRes
        public static final int cube_ptr_refreshing=0x7f0c0031;

        @StringRes
        public static final int cube_ptr_release_to_load=0x7f0c0032;

        @StringRes
        public static final int cube_ptr_release_to_refresh=0x7f0c0033;

        @StringRes
        public static final int cube_ptr_seconds_ago=0x7f0c0034;

        @StringRes
        public static final int fgh_mask_bottom=0x7f0c0035;

        @StringRes
        public static final int fgh_mask_top_pull=0x7f0c0036;

        @StringRes
        public static final int fgh_mask_top_release=0x7f0c0037;

        @StringRes
        public static final int fgh_text_game_over=0x7f0c0038;

        @StringRes
        public static final int fgh_text_loading=0x7f0c0039;

        @StringRes
        public static final int fgh_text_loading_failed=0x7f0c003a;

        @StringRes
        public static final int fgh_text_loading_finish=0x7f0c003b;

        @StringRes
        public static final int hello_world=0x7f0c003c;

        @StringRes
        public static final int internet_erro=0x7f0c003d;

        @StringRes
        public static final int load_end=0x7f0c003e;

        @StringRes
        public static final int load_failed=0x7f0c003f;

        @StringRes
        public static final int loading=0x7f0c0040;

        @StringRes
        public static final int mis_action_button_string=0x7f0c0041;

        @StringRes
        public static final int mis_action_done=0x7f0c0042;

        @StringRes
        public static final int mis_error_image_not_exist=0x7f0c0043;

        @StringRes
        public static final int mis_error_no_permission=0x7f0c0044;

        @StringRes
        public static final int mis_folder_all=0x7f0c0045;

        @StringRes
        public static final int mis_msg_amount_limit=0x7f0c0046;

        @StringRes
        public static final int mis_msg_no_camera=0x7f0c0047;

        @StringRes
        public static final int mis_permission_dialog_cancel=0x7f0c0048;

        @StringRes
        public static final int mis_permission_dialog_ok=0x7f0c0049;

        @StringRes
        public static final int mis_permission_dialog_title=0x7f0c004a;

        @StringRes
        public static final int mis_permission_rationale=0x7f0c004b;

        @StringRes
        public static final int mis_permission_rationale_write_storage=0x7f0c004c;

        @StringRes
        public static final int mis_photo_unit=0x7f0c004d;

        @StringRes
        public static final int mis_preview=0x7f0c004e;

        @StringRes
        public static final int mis_tip_take_photo=0x7f0c004f;

        @StringRes
        public static final int password_toggle_content_description=0x7f0c0050;

        @StringRes
        public static final int path_password_eye=0x7f0c0051;

        @StringRes
        public static final int path_password_eye_mask_strike_through=0x7f0c0052;

        @StringRes
        public static final int path_password_eye_mask_visible=0x7f0c0053;

        @StringRes
        public static final int path_password_strike_through=0x7f0c0054;

        @StringRes
        public static final int register_now=0x7f0c0055;

        @StringRes
        public static final int search_menu_title=0x7f0c0056;

        @StringRes
        public static final int srl_component_falsify=0x7f0c0057;

        @StringRes
        public static final int srl_content_empty=0x7f0c0058;

        @StringRes
        public static final int srl_footer_failed=0x7f0c0059;

        @StringRes
        public static final int srl_footer_finish=0x7f0c005a;

        @StringRes
        public static final int srl_footer_loading=0x7f0c005b;

        @StringRes
        public static final int srl_footer_nothing=0x7f0c005c;

        @StringRes
        public static final int srl_footer_pulling=0x7f0c005d;

        @StringRes
        public static final int srl_footer_refreshing=0x7f0c005e;

        @StringRes
        public static final int srl_footer_release=0x7f0c005f;

        @StringRes
        public static final int srl_header_failed=0x7f0c0060;

        @StringRes
        public static final int srl_header_finish=0x7f0c0061;

        @StringRes
        public static final int srl_header_loading=0x7f0c0062;

        @StringRes
        public static final int srl_header_pulling=0x7f0c0063;

        @StringRes
        public static final int srl_header_refreshing=0x7f0c0064;

        @StringRes
        public static final int srl_header_release=0x7f0c0065;

        @StringRes
        public static final int srl_header_secondary=0x7f0c0066;

        @StringRes
        public static final int srl_header_update=0x7f0c0067;

        @StringRes
        public static final int ssdk_alipay=0x7f0c0068;

        @StringRes
        public static final int ssdk_alipay_client_inavailable=0x7f0c0069;

        @StringRes
        public static final int ssdk_alipaymoments=0x7f0c006a;

        @StringRes
        public static final int ssdk_bluetooth=0x7f0c006b;

        @StringRes
        public static final int ssdk_dingding=0x7f0c006c;

        @StringRes
        public static final int ssdk_douban=0x7f0c006d;

        @StringRes
        public static final int ssdk_dropbox=0x7f0c006e;

        @StringRes
        public static final int ssdk_email=0x7f0c006f;

        @StringRes
        public static final int ssdk_evernote=0x7f0c0070;

        @StringRes
        public static final int ssdk_facebook=0x7f0c0071;

        @StringRes
        public static final int ssdk_facebookmessenger=0x7f0c0072;

        @StringRes
        public static final int ssdk_facebookmessenger_client_inavailable=0x7f0c0073;

        @StringRes
        public static final int ssdk_flickr=0x7f0c0074;

        @StringRes
        public static final int ssdk_foursquare=0x7f0c0075;

        @StringRes
        public static final int ssdk_gender_female=0x7f0c0076;

        @StringRes
        public static final int ssdk_gender_male=0x7f0c0077;

        @StringRes
        public static final int ssdk_google_plus_client_inavailable=0x7f0c0078;

        @StringRes
        public static final int ssdk_googleplus=0x7f0c0079;

        @StringRes
        public static final int ssdk_instagram=0x7f0c007a;

        @StringRes
        public static final int ssdk_instagram_client_inavailable=0x7f0c007b;

        @StringRes
        public static final int ssdk_instapager_email_or_password_incorrect=0x7f0c007c;

        @StringRes
        public static final int ssdk_instapager_login_html=0x7f0c007d;

        @StringRes
        public static final int ssdk_instapaper=0x7f0c007e;

        @StringRes
        public static final int ssdk_instapaper_email=0x7f0c007f;

        @StringRes
        public static final int ssdk_instapaper_login=0x7f0c0080;

        @StringRes
        public static final int ssdk_instapaper_logining=0x7f0c0081;

        @StringRes
        public static final int ssdk_instapaper_pwd=0x7f0c0082;

        @StringRes
        public static final int ssdk_kaixin=0x7f0c0083;

        @StringRes
        public static final int ssdk_kakaostory=0x7f0c0084;

        @StringRes
        public static final int ssdk_kakaostory_client_inavailable=0x7f0c0085;

        @StringRes
        public static final int ssdk_kakaotalk=0x7f0c0086;

        @StringRes
        public static final int ssdk_kakaotalk_client_inavailable=0x7f0c0087;

        @StringRes
        public static final int ssdk_laiwang=0x7f0c0088;

        @StringRes
        public static final int ssdk_laiwang_client_inavailable=0x7f0c0089;

        @StringRes
        public static final int ssdk_laiwangmoments=0x7f0c008a;

        @StringRes
        public static final int ssdk_line=0x7f0c008b;

        @StringRes
        public static final int ssdk_line_client_inavailable=0x7f0c008c;

        @StringRes
        public static final int ssdk_linkedin=0x7f0c008d;

        @StringRes
        public static final int ssdk_meipai=0x7f0c008e;

        @StringRes
        public static final int ssdk_mingdao=0x7f0c008f;

        @StringRes
        public static final int ssdk_mingdao_share_content=0x7f0c0090;

        @StringRes
        public static final int ssdk_neteasemicroblog=0x7f0c0091;

        @StringRes
        public static final int ssdk_oks_cancel=0x7f0c0092;

        @StringRes
        public static final int ssdk_oks_confirm=0x7f0c0093;

        @StringRes
        public static final int ssdk_oks_contacts=0x7f0c0094;

        @StringRes
        public static final int ssdk_oks_multi_share=0x7f0c0095;

        @StringRes
        public static final int ssdk_oks_pull_to_refresh=0x7f0c0096;

        @StringRes
        public static final int ssdk_oks_refreshing=0x7f0c0097;

        @StringRes
        public static final int ssdk_oks_release_to_refresh=0x7f0c0098;

        @StringRes
        public static final int ssdk_oks_share=0x7f0c0099;

        @StringRes
        public static final int ssdk_oks_share_canceled=0x7f0c009a;

        @StringRes
        public static final int ssdk_oks_share_completed=0x7f0c009b;

        @StringRes
        public static final int ssdk_oks_share_failed=0x7f0c009c;

        @StringRes
        public static final int ssdk_oks_sharing=0x7f0c009d;

        @StringRes
        public static final int ssdk_pinterest=0x7f0c009e;

        @StringRes
        public static final int ssdk_pinterest_client_inavailable=0x7f0c009f;

        @StringRes
        public static final int ssdk_plurk=0x7f0c00a0;

        @StringRes
        public static final int ssdk_pocket=0x7f0c00a1;

        @StringRes
        public static final int ssdk_qq=0x7f0c00a2;

        @StringRes
        public static final int ssdk_qq_client_inavailable=0x7f0c00a3;

        @StringRes
        public static final int ssdk_qzone=0x7f0c00a4;

        @StringRes
        public static final int ssdk_renren=0x7f0c00a5;

        @StringRes
        public static final int ssdk_share_to_facebook=0x7f0c00a6;

        @StringRes
        public static final int ssdk_share_to_googleplus=0x7f0c00a7;

        @StringRes
        public static final int ssdk_share_to_mingdao=0x7f0c00a8;

        @StringRes
        public static final int ssdk_share_to_qq=0x7f0c00a9;

        @StringRes
        public static final int ssdk_share_to_qzone=0x7f0c00aa;

        @StringRes
        public static final int ssdk_share_to_qzone_default=0x7f0c00ab;

        @StringRes
        public static final int ssdk_share_to_youtube=0x7f0c00ac;

        @StringRes
        public static final int ssdk_shortmessage=0x7f0c00ad;

        @StringRes
        public static final int ssdk_sinaweibo=0x7f0c00ae;

        @StringRes
        public static final int ssdk_sohumicroblog=0x7f0c00af;

        @StringRes
        public static final int ssdk_sohusuishenkan=0x7f0c00b0;

        @StringRes
        public static final int ssdk_symbol_ellipsis=0x7f0c00b1;

        @StringRes
        public static final int ssdk_tencentweibo=0x7f0c00b2;

        @StringRes
        public static final int ssdk_tumblr=0x7f0c00b3;

        @StringRes
        public static final int ssdk_twitter=0x7f0c00b4;

        @StringRes
        public static final int ssdk_use_login_button=0x7f0c00b5;

        @StringRes
        public static final int ssdk_vkontakte=0x7f0c00b6;

        @StringRes
        public static final int ssdk_website=0x7f0c00b7;

        @StringRes
        public static final int ssdk_wechat=0x7f0c00b8;

        @StringRes
        public static final int ssdk_wechat_client_inavailable=0x7f0c00b9;

        @StringRes
        public static final int ssdk_wechatfavorite=0x7f0c00ba;

        @StringRes
        public static final int ssdk_wechatmoments=0x7f0c00bb;

        @StringRes
        public static final int ssdk_weibo_oauth_regiseter=0x7f0c00bc;

        @StringRes
        public static final int ssdk_weibo_upload_content=0x7f0c00bd;

        @StringRes
        public static final int ssdk_whatsapp=0x7f0c00be;

        @StringRes
        public static final int ssdk_whatsapp_client_inavailable=0x7f0c00bf;

        @StringRes
        public static final int ssdk_yixin=0x7f0c00c0;

        @StringRes
        public static final int ssdk_yixin_client_inavailable=0x7f0c00c1;

        @StringRes
        public static final int ssdk_yixinmoments=0x7f0c00c2;

        @StringRes
        public static final int ssdk_youdao=0x7f0c00c3;

        @StringRes
        public static final int ssdk_youtube=0x7f0c00c4;

        @StringRes
        public static final int status_bar_notification_info_overflow=0x7f0c00c5;

        /**
         * This is the highest string entry. 0x7f0c00c6 gives entry 0xc6 = 198, so indices 0 to 198
         * cover 199 strings with no gaps. Indices follow name order, so if the list is regenerated
         * the same way, inserting a name moves every later index up by one.
         */
        @StringRes
        public static final int sure_line=0x7f0c00c6;
    }

    /**
     * These are integer resource identifiers, with type byte 0x09 in every value. The constant
     * only names the resource, and the configured number must be read through
     * Resources.getInteger.
     */
    public static final class integer {
        /**
         * First integer entry: 0x7f090000 is package 0x7f, type 0x09, entry 0.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f090000;

        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f090001;

        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x7f090002;

        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x7f090003;

        @IntegerRes
        public static final int cancel_button_image_alpha=0x7f090004;

        @IntegerRes
        public static final int default_circle_indicator_orientation=0x7f090005;

        @IntegerRes
        public static final int default_title_indicator_footer_indicator_style=0x7f090006;

        @IntegerRes
        public static final int default_title_indicator_line_position=0x7f090007;

        @IntegerRes
        public static final int default_underline_indicator_fade_delay=0x7f090008;

        @IntegerRes
        public static final int default_underline_indicator_fade_length=0x7f090009;

        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x7f09000a;

        /**
         * This constant is not a duration. Using 0x7f09000b directly would mean 2131296267
         * (0x7f090000 = 2131296256, plus 11). The duration is whatever Resources.getInteger
         * returns for it.
         */
        @IntegerRes
        public static final int hide_password_duration=0x7f09000b;

        @IntegerRes
        public static final int show_password_duration=0x7f09000c;

        /**
         * This is the highest integer entry. 0x0d = 13, so indices 0 to 13 cover 14 integers.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f09000d;
    }

    /**
     * These are view and tag identifiers with type byte 0x08. findViewById and similar lookups
     * match by value alone, so each name here has its own entry index and no two share a number.
     */
    public static final class id {
        /**
         * The four BaseQuickAdapter ids take entries 0 to 3 because their capitalised prefix sorts
         * first.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support=0x7f080000;

        @IdRes
        public static final int BaseQuickAdapter_dragging_support=0x7f080001;

        @IdRes
        public static final int BaseQuickAdapter_swiping_support=0x7f080002;

        @IdRes
        public static final int BaseQuickAdapter_viewholder_support=0x7f080003;

        /**
         * Names starting with a capital letter sort ahead of lowercase ones because ordering
         * follows character codes. Translate gets entry 0x0a and a_diagnose1 follows at 0x0b.
         */
        @IdRes
        public static final int FixedBehind=0x7f080004;

        @IdRes
        public static final int FixedFront=0x7f080005;

        @IdRes
        public static final int Full=0x7f080006;

        @IdRes
        public static final int Half=0x7f080007;

        @IdRes
        public static final int MatchLayout=0x7f080008;

        @IdRes
        public static final int Scale=0x7f080009;

        @IdRes
        public static final int Translate=0x7f08000a;

        /**
         * The a_diagnose1 to a_diagnose7 ids are consecutive (0x0b to 0x11) only because their
         * names sort together. a_money1 follows at 0x12, and a new a_diagnose8 would push it
         * along. Code must not derive one id by adding an offset to another.
         */
        @IdRes
        public static final int a_diagnose1=0x7f08000b;

        @IdRes
        public static final int a_diagnose2=0x7f08000c;

        @IdRes
        public static final int a_diagnose3=0x7f08000d;

        @IdRes
        public static final int a_diagnose4=0x7f08000e;

        @IdRes
        public static final int a_diagnose5=0x7f08000f;

        @IdRes
        public static final int a_diagnose6=0x7f080010;

        @IdRes
        public static final int a_diagnose7=0x7f080011;

        @IdRes
        public static final int a_money1=0x7f080012;

        @IdRes
        public static final int a_money2=0x7f080013;

        @IdRes
        public static final int a_money3=0x7f080014;

        @IdRes
        public static final int a_money4=0x7f080015;

        @IdRes
        public static final int a_money5=0x7f080016;

        @IdRes
        public static final int a_money6=0x7f080017;

        @IdRes
        public static final int a_money7=0x7f080018;

        @IdRes
        public static final int a_service1=0x7f080019;

        @IdRes
        public static final int a_service2=0x7f08001a;

        @IdRes
        public static final int a_service3=0x7f08001b;

        @IdRes
        public static final int a_service4=0x7f08001c;

        @IdRes
        public static final int a_service5=0x7f08001d;

        @IdRes
        public static final int a_service6=0x7f08001e;

        @IdRes
        public static final int a_service7=0x7f08001f;

        /**
         * action0 sorts ahead of action_bar because '0' (0x30) is below '_' (0x5F). The same rule
         * places add before add_address, since a shorter prefix comes first.
         */
        @IdRes
        public static final int action0=0x7f080020;

        @IdRes
        public static final int action_bar=0x7f080021;

        @IdRes
        public static final int action_bar_activity_content=0x7f080022;

        @IdRes
        public static final int action_bar_container=0x7f080023;

        @IdRes
        public static final int action_bar_root=0x7f080024;

        @IdRes
        public static final int action_bar_spinner=0x7f080025;

        @IdRes
        public static final int action_bar_subtitle=0x7f080026;

        @IdRes
        public static final int action_bar_title=0x7f080027;

        @IdRes
        public static final int action_container=0x7f080028;

        @IdRes
        public static final int action_context_bar=0x7f080029;

        @IdRes
        public static final int action_divider=0x7f08002a;

        @IdRes
        public static final int action_image=0x7f08002b;

        @IdRes
        public static final int action_menu_divider=0x7f08002c;

        @IdRes
        public static final int action_menu_presenter=0x7f08002d;

        @IdRes
        public static final int action_mode_bar=0x7f08002e;

        @IdRes
        public static final int action_mode_bar_stub=0x7f08002f;

        @IdRes
        public static final int action_mode_close_button=0x7f080030;

        @IdRes
        public static final int action_text=0x7f080031;

        @IdRes
        public static final int actions=0x7f080032;

        @IdRes
        public static final int activity_chooser_view_content=0x7f080033;

        @IdRes
        public static final int add=0x7f080034;

        @IdRes
        public static final int add_address=0x7f080035;

        @IdRes
        public static final int add_item_layout=0x7f080036;

        @IdRes
        public static final int add_money=0x7f080037;

        @IdRes
        public static final int address_a=0x7f080038;

        @IdRes
        public static final int address_b=0x7f080039;

        @IdRes
        public static final int address_c=0x7f08003a;

        @IdRes
        public static final int alertTitle=0x7f08003b;

        @IdRes
        public static final int all=0x7f08003c;

        @IdRes
        public static final int always=0x7f08003d;

        @IdRes
        public static final int app_vp=0x7f08003e;

        @IdRes
        public static final int asv_banner=0x7f08003f;

        @IdRes
        public static final int asv_ll_dot_Layout=0x7f080040;

        @IdRes
        public static final int asv_rl_bottom_Layout=0x7f080041;

        @IdRes
        public static final int asv_tv_bottom_text=0x7f080042;

        @IdRes
        public static final int asv_viewpager_self=0x7f080043;

        @IdRes
        public static final int asv_viewpager_self2=0x7f080044;

        @IdRes
        public static final int auto=0x7f080045;

        /**
         * b_diagnose1 to b_diagnose7 occupy 0x46 to 0x4c, seven entries, placed after auto (0x45)
         * by sort order. Their distance from the a_diagnose family is not fixed.
         */
        @IdRes
        public static final int b_diagnose1=0x7f080046;

        @IdRes
        public static final int b_diagnose2=0x7f080047;

        @IdRes
        public static final int b_diagnose3=0x7f080048;

        @IdRes
        public static final int b_diagnose4=0x7f080049;

        @IdRes
        public static final int b_diagnose5=0x7f08004a;

        @IdRes
        public static final int b_diagnose6=0x7f08004b;

        @IdRes
        public static final int b_diagnose7=0x7f08004c;

        @IdRes
        public static final int background=0x7f08004d;

        @IdRes
        public static final int bank_id=0x7f08004e;

        @IdRes
        public static final int beginning=0x7f08004f;

        @IdRes
        public static final int binding_btn=0x7f080050;

        @IdRes
        public static final int bm_list=0x7f080051;

        @IdRes
        public static final int bm_qq_list=0x7f080052;

        @IdRes
        public static final int both=0x7f080053;

        @IdRes
        public static final int bottom=0x7f080054;

        @IdRes
        public static final int btn_back=0x7f080055;

        @IdRes
        public static final int btn_c=0x7f080056;

        @IdRes
        public static final int btn_modify=0x7f080057;

        /**
         * This is the highest id entry shown. 0x58 = 88, so indices 0 to 88 cover 89 ids with no
         * gaps.
         */
        @IdRes
        public static final int buttonPanel=0x7f080058;
    }
}
