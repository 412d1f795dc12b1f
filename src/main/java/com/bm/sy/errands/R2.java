/*
 * Holds integer resource identifiers as compile-time constants, grouped into one nested class per
 * resource kind: strings, integers, view IDs, drawables, dimensions, theme attributes, booleans
 * and colors. Nothing here computes anything. Each field is a public static final int set to a hex
 * literal, and callers read it as R2.kind.name. Each nested class tags its fields with the
 * matching support annotation, such as @StringRes or @IdRes, so lint can flag an ID of one kind
 * passed where another kind is expected. Within a nested class the values share their upper
 * sixteen bits and rise by one as the names go up in character order: uppercase before digits,
 * digits before the underscore, and the underscore before lowercase.
 */
package com.bm.sy.errands;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Generated resource-identifier constants, grouped by resource type as nested classes.
 */
public final class R2 {
    public static final class string {
        /**
         * The abc_ names fill 0x7f0c0000 through 0x7f0c001e. This first entry has zero in its low
         * sixteen bits, but the whole int is 0x7f0c0000, not 0. A test that treats 0 as "no
         * resource" therefore still tells it apart.
         */
        @StringRes
        public static final int abc_action_bar_home_description=0x7f0c0000;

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

        /**
         * abc_capital_off is 0x7f0c0008 and abc_capital_on is 0x7f0c0009, because "of" sorts
         * before "on". Neighbouring values only reflect name order: one plus the other's value
         * tells nothing about what either string holds.
         */
        @StringRes
        public static final int abc_capital_off=0x7f0c0008;

        @StringRes
        public static final int abc_capital_on=0x7f0c0009;

        /**
         * The abc_font_family_ names run from 0x7f0c000a (body_1) through 0x7f0c0015 (title).
         * body_2, button and caption take 0x...0b to 0x...0d, and display_1 to display_4 take
         * 0x...0e to 0x...11.
         */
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

        /**
         * action_settings is 0x7f0c001f, one past the last abc_ value 0x7f0c001e, since "ab" sorts
         * before "ac".
         */
        @StringRes
        public static final int action_settings=0x7f0c001f;

        @StringRes
        public static final int alert=0x7f0c0020;

        /**
         * app_name (0x7f0c0021) comes before appbar_scrolling_view_behavior (0x7f0c0022) because
         * the underscore 0x5F sorts before the letter b 0x62.
         */
        @StringRes
        public static final int app_name=0x7f0c0021;

        @StringRes
        public static final int appbar_scrolling_view_behavior=0x7f0c0022;

        @StringRes
        public static final int bottom_sheet_behavior=0x7f0c0023;

        /**
         * change_success (0x7f0c0024) precedes character_counter_pattern (0x7f0c0025) since "chan"
         * sorts before "char".
         */
        @StringRes
        public static final int change_success=0x7f0c0024;

        @StringRes
        public static final int character_counter_pattern=0x7f0c0025;

        @StringRes
        public static final int com_exit_twice_back=0x7f0c0026;

        /**
         * The cube_ptr_ names cover 0x7f0c0027 to 0x7f0c0034. cube_ptr_pull_down (0x...2c) comes
         * before cube_ptr_pull_down_to_refresh (0x...2d), because a name that is a prefix of
         * another sorts first.
         */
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

        /**
         * The fgh_ names span 0x7f0c0035 to 0x7f0c003b: the three mask entries first, then the
         * four text entries, since "m" sorts before "t".
         */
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

        /**
         * load_end (0x...3e) and load_failed (0x...3f) precede loading (0x...40), because the
         * underscore 0x5F sorts before i 0x69.
         */
        @StringRes
        public static final int load_end=0x7f0c003e;

        @StringRes
        public static final int load_failed=0x7f0c003f;

        @StringRes
        public static final int loading=0x7f0c0040;

        /**
         * The mis_ names span 0x7f0c0041 to 0x7f0c004f, with the four mis_permission_ entries
         * grouped at 0x...48 to 0x...4c.
         */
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

        /**
         * mis_permission_rationale (0x7f0c004b) comes just before
         * mis_permission_rationale_write_storage (0x7f0c004c). They are separate IDs, and one is
         * not derived from the other.
         */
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

        /**
         * The password_ and path_password_ names take 0x7f0c0050 to 0x7f0c0054. path_password_eye
         * (0x...51) sorts ahead of its two longer variants (0x...52, 0x...53).
         */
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

        /**
         * The srl_ names span 0x7f0c0057 to 0x7f0c0067. The footer entries (0x...59 to 0x...5f)
         * sit before the header entries (0x...60 to 0x...67) because f sorts before h.
         */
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

        /**
         * The ssdk_ names form the largest run in this class, from 0x7f0c0068 to 0x7f0c00c4. Where
         * a name has a _client_inavailable partner, the partner follows it directly.
         */
        @StringRes
        public static final int ssdk_alipay=0x7f0c0068;

        /**
         * ssdk_alipay (0x...68), ssdk_alipay_client_inavailable (0x...69) and ssdk_alipaymoments
         * (0x...6a) show the order: the bare name first, then the underscore variant, then the
         * letter continuation.
         */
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

        /**
         * ssdk_gender_female (0x7f0c0076) precedes ssdk_gender_male (0x7f0c0077) since f sorts
         * before m.
         */
        @StringRes
        public static final int ssdk_gender_female=0x7f0c0076;

        @StringRes
        public static final int ssdk_gender_male=0x7f0c0077;

        /**
         * ssdk_google_plus_client_inavailable (0x7f0c0078) precedes ssdk_googleplus (0x7f0c0079).
         * After "google" the two names differ at the underscore (0x5F) against p (0x70), and the
         * underscore comes first.
         */
        @StringRes
        public static final int ssdk_google_plus_client_inavailable=0x7f0c0078;

        @StringRes
        public static final int ssdk_googleplus=0x7f0c0079;

        @StringRes
        public static final int ssdk_instagram=0x7f0c007a;

        @StringRes
        public static final int ssdk_instagram_client_inavailable=0x7f0c007b;

        /**
         * Both ssdk_instapager_ entries (0x...7c, 0x...7d) come before ssdk_instapaper (0x...7e),
         * since "instapag" sorts before "instapap".
         */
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

        /**
         * The ssdk_oks_ names take the twelve values 0x7f0c0092 to 0x7f0c009d, from
         * ssdk_oks_cancel to ssdk_oks_sharing.
         */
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

        /**
         * ssdk_qq is 0x7f0c00a2 and ssdk_qq_client_inavailable is 0x7f0c00a3. ssdk_qzone (0x...a4)
         * follows them, since the underscore sorts before z.
         */
        @StringRes
        public static final int ssdk_qq=0x7f0c00a2;

        @StringRes
        public static final int ssdk_qq_client_inavailable=0x7f0c00a3;

        @StringRes
        public static final int ssdk_qzone=0x7f0c00a4;

        @StringRes
        public static final int ssdk_renren=0x7f0c00a5;

        /**
         * The ssdk_share_to_ names run 0x7f0c00a6 to 0x7f0c00ac. ssdk_share_to_qzone (0x...aa)
         * sits directly before ssdk_share_to_qzone_default (0x...ab).
         */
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

        /**
         * ssdk_shortmessage (0x7f0c00ad) comes after every ssdk_share_to_ entry, because "sha"
         * sorts before "sho".
         */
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

        /**
         * ssdk_wechatfavorite (0x...ba) and ssdk_wechatmoments (0x...bb) follow
         * ssdk_wechat_client_inavailable (0x...b9), since the underscore sorts before the letters
         * f and m.
         */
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

        /**
         * status_bar_notification_info_overflow (0x7f0c00c5) sits after the whole ssdk_ run
         * because "ss" sorts before "st".
         */
        @StringRes
        public static final int status_bar_notification_info_overflow=0x7f0c00c5;

        /**
         * sure_line holds the highest string value in the class, 0x7f0c00c6.
         */
        @StringRes
        public static final int sure_line=0x7f0c00c6;
    }

    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f090000;

        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f090001;

        /**
         * app_bar_elevation_anim_duration (0x7f090002) follows the two abc_config_ entries, since
         * "ab" sorts before "ap".
         */
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x7f090002;

        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x7f090003;

        @IntegerRes
        public static final int cancel_button_image_alpha=0x7f090004;

        /**
         * The four default_ entries take 0x7f090005 to 0x7f090009. The circle indicator comes
         * first, then two title indicator entries, then two underline indicator entries, in name
         * order.
         */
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
         * hide_password_duration (0x7f09000b) and show_password_duration (0x7f09000c) are separate
         * IDs.
         */
        @IntegerRes
        public static final int hide_password_duration=0x7f09000b;

        @IntegerRes
        public static final int show_password_duration=0x7f09000c;

        /**
         * status_bar_notification_info_maxnum is the last integer ID, 0x7f09000d.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f09000d;
    }

    public static final class id {
        /**
         * The names that start with a capital letter take the lowest IDs, 0x7f080000
         * (BaseQuickAdapter_databinding_support) to 0x7f08000a (Translate). Capitals (0x41 to
         * 0x5A) sort before lowercase letters, so these come ahead of a_diagnose1.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support=0x7f080000;

        @IdRes
        public static final int BaseQuickAdapter_dragging_support=0x7f080001;

        @IdRes
        public static final int BaseQuickAdapter_swiping_support=0x7f080002;

        @IdRes
        public static final int BaseQuickAdapter_viewholder_support=0x7f080003;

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
         * a_diagnose1 to a_diagnose7 are 0x7f08000b to 0x7f080011. a_money1 to a_money7 follow at
         * 0x...12 to 0x...18, and a_service1 to a_service7 at 0x...19 to 0x...1f. The same
         * seven-step pattern recurs for b_diagnose (0x...46 to 0x...4c), p_money (0x...153 to
         * 0x...159) and p_service (0x...15a to 0x...160).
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
         * action0 (0x7f080020) precedes action_bar (0x7f080021) because the digit 0 (0x30) sorts
         * before the underscore (0x5F). actions (0x...32) lands after action_text (0x...31)
         * because the underscore sorts before s.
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

        /**
         * add (0x7f080034) comes before add_address, add_item_layout and add_money (0x...35 to
         * 0x...37), since a name that is a prefix of another sorts first.
         */
        @IdRes
        public static final int add=0x7f080034;

        @IdRes
        public static final int add_address=0x7f080035;

        @IdRes
        public static final int add_item_layout=0x7f080036;

        @IdRes
        public static final int add_money=0x7f080037;

        /**
         * address_a, address_b and address_c are 0x7f080038, 0x7f080039 and 0x7f08003a, one apart
         * in letter order.
         */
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

        /**
         * The asv_ names cover 0x7f08003f to 0x7f080044. asv_viewpager_self (0x...43) precedes
         * asv_viewpager_self2 (0x...44).
         */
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

        /**
         * This background is a view ID, 0x7f08004d. R2.attr.background is a different constant,
         * 0x7f03002b, of a different kind, so the nested class must be spelled out to get the
         * intended one.
         */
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

        /**
         * btn_back (0x7f080055) and btn_c (0x7f080056) sort together because both start with
         * "btn_". btn_modify follows at 0x...57.
         */
        @IdRes
        public static final int btn_back=0x7f080055;

        @IdRes
        public static final int btn_c=0x7f080056;

        @IdRes
        public static final int btn_modify=0x7f080057;

        @IdRes
        public static final int buttonPanel=0x7f080058;
    /**
     * The calendarview names take 0x7f080059 to 0x7f08005d. calendarview_grid_gridview and the two
     * imgbutton IDs come before calendarviewtext_month, since the underscore sorts before t.
     */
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
    /**
     * cancel (0x7f08005e) sorts before cancel_action (0x7f08005f) because it is a prefix of it.
     */
    @IdRes
    public static final int cancel=0x7f08005e;
    @IdRes
    public static final int cancel_action=0x7f08005f;
    @IdRes
    public static final int category_btn=0x7f080060;
    /**
     * The cb_ names span 0x7f080061 (cb_add_money) to 0x7f08006a (cb_vip). cb_add_money is a
     * separate ID from add_money (0x7f080037).
     */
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
    /**
     * center (0x...6b) precedes center_horizontal (0x...6c) and center_vertical (0x...6d).
     */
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
    /**
     * cv_bg is 0x7f08007d. date_picker follows at 0x7f08007e, since c sorts before d.
     */
    @IdRes
    public static final int cv_bg=0x7f08007d;
    @IdRes
    public static final int date_picker=0x7f08007e;
    @IdRes
    public static final int decor_content_parent=0x7f08007f;
    @IdRes
    public static final int default_activity_button=0x7f080080;
    /**
     * The design_ names take 0x7f080081 to 0x7f080085. design_menu_item_action_area (0x...82)
     * precedes its _stub variant (0x...83).
     */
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
    /**
     * end (0x7f08008c) precedes end_padder (0x7f08008d). enterAlways and enterAlwaysCollapsed
     * follow at 0x...8e and 0x...8f.
     */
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
     * The et_ names run from 0x7f080091 (et_account) to 0x7f0800bd (et_yield). et_account and
     * et_accounts are one apart, so a one-letter slip still compiles but refers to a different
     * view.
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
    /**
     * et_name (0x7f0800a6), et_name_ji (0x7f0800a7) and et_name_shou (0x7f0800a8) are three
     * distinct IDs. et_phone, et_phone_ji and et_phone_shou follow the same shape at 0x...b0 to
     * 0x...b2.
     */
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
    /**
     * et_pwd (0x7f0800b4) sorts before et_pwd_again (0x7f0800b5), a separate field ID, because it
     * is a prefix of it.
     */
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
    /**
     * fill (0x7f0800c2) precedes fill_horizontal and fill_vertical (0x...c3, 0x...c4).
     */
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
    /**
     * home (0x7f0800ca) precedes homeAsUp (0x7f0800cb), a prefix sorting first.
     */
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
    /**
     * iv1, iv2 and iv3 (0x7f0800da to 0x7f0800dc) come before iv_back (0x7f0800dd), because digits
     * sort before the underscore.
     */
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
    /**
     * The ji_ names take 0x7f0800f9 to 0x7f0800fd, in the order address, bill, door, name, phone.
     */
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
    /**
     * line1 is 0x7f080103 and line3 is 0x7f080104. The values are consecutive, and the digits in
     * the names do not set them.
     */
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
    /**
     * ll (0x7f080109) precedes every ll_ name, which run from 0x7f08010a to 0x7f080133. ll_view
     * (0x...12d) sits directly before ll_viewPager (0x...12e).
     */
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
     * p_money1 to p_money7 take 0x7f080153 to 0x7f080159, and p_service1 to p_service7 take
     * 0x7f08015a to 0x7f080160. These mirror the a_ sets with different values.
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
    /**
     * ptr_classic_header_rotate_view (0x7f080169) precedes its four longer variants at 0x7f08016a
     * to 0x7f08016d.
     */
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
     * The rb_ numbers compare as text, not as numbers. rb_10 is 0x...171, rb_15 0x...172, rb_150
     * 0x...173, rb_20 0x...174 and rb_200 0x...175. rb_5 (0x...176) therefore gets a higher ID
     * than rb_200.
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
    /**
     * rb_choose_doctor (0x...179) and rb_not_choose_doctor (0x...17b) are separated by rb_man
     * (0x...17a), since c, m and n sort in that order.
     */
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
     * rg_gender, rg_money and rg_titile take 0x7f080181 to 0x7f080183.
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
    /**
     * The rl_ names span 0x7f080187 (rl_address) to 0x7f080194 (rl_weixin). rl_address here is
     * distinct from ll_address (0x7f08010a).
     */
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
    /**
     * root (0x...195) and rv_list (0x...196) close the r names before screen (0x...197).
     */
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
    /**
     * The search_ names run 0x7f08019d to 0x7f0801a6, from search_badge to search_voice_btn.
     */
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
     * The shou_ names take 0x7f0801a9 to 0x7f0801b5: address a to c, then bill, then door a to c,
     * name a to c and phone a to c.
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
    /**
     * showCustom, showHome and showTitle are 0x7f0801b6 to 0x7f0801b8, ordered by the capital
     * after "show".
     */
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
    @IdRes
    public static final int smallLabel=0x7f0801bb;
    /**
     * snackbar_action is 0x7f0801bc. From the next field on, blank lines separate the entries
     * again, and they are all still members of this id class.
     */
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

    /**
     * src_atop, src_in and src_over are 0x7f0801c1 to 0x7f0801c3, in letter order after "src_".
     */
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

    /**
     * text (0x7f0801d0) precedes text2 (0x...1d1), and text2 precedes textSpacerNoButtons
     * (0x...1d2) because 2 (0x32) sorts before S (0x53). textView (0x...1d4) precedes
     * text_input_password_toggle (0x...1d5), since V sorts before the underscore.
     */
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

    /**
     * textinput_counter (0x7f0801d6) sorts after text_input_password_toggle because the underscore
     * sorts before i.
     */
    @IdRes
    public static final int textinput_counter=0x7f0801d6;

    @IdRes
    public static final int textinput_error=0x7f0801d7;

    /**
     * This time is a view ID, 0x7f0801d8. R2.drawable.time is a different constant, 0x7f070184, so
     * the nested class has to be named to pick the right one.
     */
    @IdRes
    public static final int time=0x7f0801d8;

    @IdRes
    public static final int time_bg=0x7f0801d9;

    @IdRes
    public static final int time_picker=0x7f0801da;

    @IdRes
    public static final int tipTextView=0x7f0801db;

    /**
     * title (0x...1dc), titleDividerNoCustom (0x...1dd), title_template (0x...1de) and tittle
     * (0x...1df) are four separate IDs. Their order comes from the capital D sorting before the
     * underscore, and "title" sorting before "titt".
     */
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

    /**
     * The tv_ names form the largest single-prefix run, from tv_accept (0x7f0801e7) to tv_yue
     * (0x7f080291).
     */
    @IdRes
    public static final int tv_accept=0x7f0801e7;

    /**
     * tv_add (0x7f0801e8) precedes tv_add_adr, tv_add_btn, tv_add_money, tv_add_monty, tv_add_peo
     * and tv_add_vis (0x...1e9 to 0x...1ee). These are one letter apart in places but each is its
     * own ID.
     */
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

    /**
     * tv_address (0x7f0801ef) and tv_address_ (0x7f0801f0) are separate IDs, with the shorter name
     * first.
     */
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

    /**
     * tv_go_nest (0x7f080221) and tv_go_next (0x7f080222) are one apart. Choosing the wrong one
     * compiles without complaint but addresses a different view.
     */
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

    /**
     * tv_level (0x...239) is distinct from level (0x...102) and ll_level (0x...121). All three are
     * separate view IDs.
     */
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

    /**
     * tv_you_hui (0x...28f), tv_yu_e (0x...290) and tv_yue (0x...291) sort as "yo" before "yu",
     * and the underscore before e.
     */
    @IdRes
    public static final int tv_you_hui=0x7f08028f;

    @IdRes
    public static final int tv_yu_e=0x7f080290;

    @IdRes
    public static final int tv_yue=0x7f080291;

    /**
     * tvtext (0x7f080292) sorts after every tv_ name because t (0x74) follows the underscore
     * (0x5F).
     */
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

    /**
     * yes holds the highest view ID, 0x7f0802a1.
     */
    @IdRes
    public static final int yes=0x7f0802a1;
    }

    public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;

    @DrawableRes
    public static final int abc_action_bar_item_background_material=0x7f070007;

    @DrawableRes
    public static final int abc_btn_borderless_material=0x7f070008;

    @DrawableRes
    public static final int abc_btn_check_material=0x7f070009;

    /**
     * abc_btn_check_to_on_mtrl_000 (0x...0a) and abc_btn_check_to_on_mtrl_015 (0x...0b) differ
     * only in the trailing digits. The radio and switch pairs further on follow the same shape.
     */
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

    /**
     * abc_btn_switch_to_on_mtrl_00001 (0x7f070011) precedes abc_btn_switch_to_on_mtrl_00012
     * (0x7f070012) by text order of the digit strings.
     */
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

    /**
     * The three abc_ic_star_black_ sizes (0x...25 to 0x...27) come before the three
     * abc_ic_star_half_black_ sizes (0x...28 to 0x...2a), because b sorts before h.
     */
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

    /**
     * abc_item_background_holo_dark (0x...2c) precedes abc_item_background_holo_light (0x...2d),
     * and the list entries that follow keep the same dark-before-light order.
     */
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

    /**
     * abc_scrubber_control_to_pressed_mtrl_000 (0x...3f) and _005 (0x...40) are adjacent.
     * abc_scrubber_primary_mtrl_alpha follows at 0x...41.
     */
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

    /**
     * The abc_text_select_handle_ drawables go left, middle, right, each dark then light, taking
     * 0x7f07004d to 0x7f070052.
     */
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

    /**
     * abc_textfield_search_material (0x7f070057) ends the run of abc_ drawables in this class.
     */
    @DrawableRes
    public static final int abc_textfield_search_material=0x7f070057;
        /**
         * From star (0x7f07017e) to zhongl (0x7f07019f) the drawable values rise by one per line.
         * star precedes start_app_one (0x...17f) because it is a prefix of it.
         */
        @DrawableRes public static final int star = 0x7f07017e;
        @DrawableRes public static final int start_app_one = 0x7f07017f;
        @DrawableRes public static final int start_app_three = 0x7f070180;
        @DrawableRes public static final int start_app_two = 0x7f070181;
        /**
         * tab_on (0x7f070182) precedes tab_on_order (0x7f070183), a prefix sorting first.
         */
        @DrawableRes public static final int tab_on = 0x7f070182;
        @DrawableRes public static final int tab_on_order = 0x7f070183;
        /**
         * This time is a drawable, 0x7f070184, and is distinct from R2.id.time (0x7f0801d8).
         * time_number_logo follows at 0x7f070185.
         */
        @DrawableRes public static final int time = 0x7f070184;
        @DrawableRes public static final int time_number_logo = 0x7f070185;
        @DrawableRes public static final int tongc = 0x7f070186;
        @DrawableRes public static final int tongz = 0x7f070187;
        @DrawableRes public static final int tv_bg_a_half_app = 0x7f070188;
        @DrawableRes public static final int un_star = 0x7f070189;
        @DrawableRes public static final int upup_logo = 0x7f07018a;
        /**
         * wallet_ (0x7f07018b) sorts before wallet_base (0x7f07018c) and the other wallet_
         * drawables up to wallet_youhq (0x7f070193).
         */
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
        /**
         * activity_horizontal_margin (0x...4a) and activity_vertical_margin (0x...4b) follow the
         * last abc_ dimension (0x...49).
         */
        @DimenRes public static final int activity_horizontal_margin = 0x7f06004a;
        @DimenRes public static final int activity_vertical_margin = 0x7f06004b;
        @DimenRes public static final int add_item_height = 0x7f06004c;
        @DimenRes public static final int add_item_height_name = 0x7f06004d;
        @DimenRes public static final int add_personal_item_height = 0x7f06004e;
        @DimenRes public static final int app_title_height = 0x7f06004f;
        @DimenRes public static final int base_complaint_bg_height = 0x7f060050;
        /**
         * The three cardview_ dimensions take 0x7f060051 to 0x7f060053.
         */
        @DimenRes public static final int cardview_compat_inset_shadow = 0x7f060051;
        @DimenRes public static final int cardview_default_elevation = 0x7f060052;
        @DimenRes public static final int cardview_default_radius = 0x7f060053;
        @DimenRes public static final int confirm_doc_item_height = 0x7f060054;
        @DimenRes public static final int confirm_order_goods_name = 0x7f060055;
        @DimenRes public static final int coupon_bg_height_all = 0x7f060056;
        @DimenRes public static final int coupon_bg_height_half = 0x7f060057;
        @DimenRes public static final int def_height = 0x7f060058;
        /**
         * The default_ indicator dimensions span 0x7f060059 to 0x7f060065: circle first, then
         * line, then title, in name order.
         */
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
        /**
         * The design_ dimensions run 0x7f060066 to 0x7f06008b, from design_appbar_elevation to
         * design_tab_text_size_2line.
         */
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
         * The dp_ names sort as text. dp_1 is 0x7f06008f and dp_10 to dp_19 are 0x...90 to
         * 0x...99. Only after those does dp_2 get 0x...9a.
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
        /**
         * dp_2 (0x7f06009a) follows dp_19 (0x7f060099), and dp_20 to dp_29 then take 0x...9b to
         * 0x...a4.
         */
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
        @DimenRes public static final int dp_4 = 0x7f0600ab;
        /**
         * dp_40 (0x7f0600ac) sits between dp_4 and dp_5, and dp_72 (0x7f0600b0) sits between dp_7
         * and dp_8. Text order puts "40" after "4" and "72" after "7".
         */
        @DimenRes public static final int dp_40 = 0x7f0600ac;
        @DimenRes public static final int dp_5 = 0x7f0600ad;
        @DimenRes public static final int dp_6 = 0x7f0600ae;
        @DimenRes public static final int dp_7 = 0x7f0600af;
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
        /**
         * The notification_ dimensions span 0x7f0600c9 to 0x7f0600d7. notification_top_pad
         * (0x...d6) precedes notification_top_pad_large_text (0x...d7).
         */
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
         * The sp_ names follow the same text order as dp_. sp_1 is 0x7f0600e0, sp_10 to sp_19 are
         * 0x...e1 to 0x...ea, and sp_26 (0x...ef) falls between sp_22 (0x...ee) and sp_3
         * (0x...f0).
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
        @DimenRes public static final int sp_26 = 0x7f0600ef;
        @DimenRes public static final int sp_3 = 0x7f0600f0;
        @DimenRes public static final int sp_4 = 0x7f0600f1;
        @DimenRes public static final int sp_5 = 0x7f0600f2;
        @DimenRes public static final int sp_6 = 0x7f0600f3;
        @DimenRes public static final int sp_7 = 0x7f0600f4;
        @DimenRes public static final int sp_8 = 0x7f0600f5;
        @DimenRes public static final int sp_9 = 0x7f0600f6;
        /**
         * The time_picker_ dimensions take the last five values, 0x7f0600f7 to 0x7f0600fb.
         */
        @DimenRes public static final int time_picker_circle = 0x7f0600f7;
        @DimenRes public static final int time_picker_margin_l_width = 0x7f0600f8;
        @DimenRes public static final int time_picker_margin_tv_width = 0x7f0600f9;
        @DimenRes public static final int time_picker_month_l_width = 0x7f0600fa;
        @DimenRes public static final int time_picker_years_l_width = 0x7f0600fb;
    }

    public static final class attr {
        /**
         * The actionBar names take 0x7f030000 to 0x7f03000a. Because capitals sort before
         * lowercase, actionBarTabBarStyle (0x...06) comes before actionBarTheme (0x...09).
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f030000;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f030001;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f030002;
        @AttrRes
        public static final int actionBarSize = 0x7f030003;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f030004;
        @AttrRes
        public static final int actionBarStyle = 0x7f030005;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f030006;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f030007;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f030008;
        @AttrRes
        public static final int actionBarTheme = 0x7f030009;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f03000a;
        @AttrRes
        public static final int actionButtonStyle = 0x7f03000b;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f03000c;
        /**
         * actionLayout (0x7f03000d) follows actionDropDownStyle (0x7f03000c), since D sorts before
         * L.
         */
        @AttrRes
        public static final int actionLayout = 0x7f03000d;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f03000e;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f03000f;
        /**
         * The actionMode names run 0x7f030010 to 0x7f03001c, from actionModeBackground to
         * actionModeWebSearchDrawable.
         */
        @AttrRes
        public static final int actionModeBackground = 0x7f030010;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f030011;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f030012;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f030013;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f030014;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f030015;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f030016;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f030017;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f030018;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f030019;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f03001a;
        @AttrRes
        public static final int actionModeStyle = 0x7f03001b;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f03001c;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f03001d;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f03001e;
        @AttrRes
        public static final int actionProviderClass = 0x7f03001f;
        @AttrRes
        public static final int actionViewClass = 0x7f030020;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f030021;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f030022;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f030023;
        @AttrRes
        public static final int alertDialogStyle = 0x7f030024;
        @AttrRes
        public static final int alertDialogTheme = 0x7f030025;
        @AttrRes
        public static final int allowStacking = 0x7f030026;
        /**
         * alpha (0x7f030027) follows allowStacking (0x7f030026) because "all" sorts before "alp".
         */
        @AttrRes
        public static final int alpha = 0x7f030027;
        @AttrRes
        public static final int arrowHeadLength = 0x7f030028;
        @AttrRes
        public static final int arrowShaftLength = 0x7f030029;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f03002a;
        /**
         * This background is an attribute, 0x7f03002b. R2.id.background is a view ID, 0x7f08004d.
         * backgroundSplit, backgroundStacked, backgroundTint and backgroundTintMode follow at
         * 0x...2c to 0x...2f.
         */
        @AttrRes
        public static final int background = 0x7f03002b;
        @AttrRes
        public static final int backgroundSplit = 0x7f03002c;
        @AttrRes
        public static final int backgroundStacked = 0x7f03002d;
        @AttrRes
        public static final int backgroundTint = 0x7f03002e;
        @AttrRes
        public static final int backgroundTintMode = 0x7f03002f;
        @AttrRes
        public static final int barLength = 0x7f030030;
        /**
         * The behavior_ attributes take 0x7f030031 to 0x7f030035, in the order of the letter after
         * the underscore.
         */
        @AttrRes
        public static final int behavior_autoHide = 0x7f030031;
        @AttrRes
        public static final int behavior_hideable = 0x7f030032;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f030033;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f030034;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f030035;
        @AttrRes
        public static final int borderWidth = 0x7f030036;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f030037;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f030038;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f030039;
        /**
         * The buttonBar attributes span 0x7f03003a to 0x7f03003e. buttonBarButtonStyle, Negative,
         * Neutral and Positive come before buttonBarStyle.
         */
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f03003a;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f03003b;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f03003c;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f03003d;
        @AttrRes
        public static final int buttonBarStyle = 0x7f03003e;
        @AttrRes
        public static final int buttonGravity = 0x7f03003f;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f030040;
        @AttrRes
        public static final int buttonStyle = 0x7f030041;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f030042;
        @AttrRes
        public static final int buttonTint = 0x7f030043;
        @AttrRes
        public static final int buttonTintMode = 0x7f030044;
        /**
         * The card attributes run 0x7f030045 to 0x7f03004a, from cardBackgroundColor to
         * cardUseCompatPadding.
         */
        @AttrRes
        public static final int cardBackgroundColor = 0x7f030045;
        @AttrRes
        public static final int cardCornerRadius = 0x7f030046;
        @AttrRes
        public static final int cardElevation = 0x7f030047;
        @AttrRes
        public static final int cardMaxElevation = 0x7f030048;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f030049;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f03004a;
        @AttrRes
        public static final int centered = 0x7f03004b;
        @AttrRes
        public static final int checkboxStyle = 0x7f03004c;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f03004d;
        @AttrRes
        public static final int clickable = 0x7f03004e;
        @AttrRes
        public static final int clipPadding = 0x7f03004f;
        @AttrRes
        public static final int closeIcon = 0x7f030050;
        @AttrRes
        public static final int closeItemLayout = 0x7f030051;
        @AttrRes
        public static final int collapseContentDescription = 0x7f030052;
        @AttrRes
        public static final int collapseIcon = 0x7f030053;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f030054;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f030055;
        /**
         * This color field is attribute 0x7f030056. The same simple name is also the nested class
         * R2.color. Java keeps field names and type names apart, so R2.attr.color and
         * R2.color.black do not clash.
         */
        @AttrRes
        public static final int color = 0x7f030056;
        /**
         * colorAccent here is attribute 0x7f030057, while R2.color.colorAccent is color
         * 0x7f05002f. colorPrimary (0x...5d against 0x...30) and colorPrimaryDark (0x...5e against
         * 0x...31) pair up the same way.
         */
        @AttrRes
        public static final int colorAccent = 0x7f030057;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f030058;
        @AttrRes
        public static final int colorButtonNormal = 0x7f030059;
        @AttrRes
        public static final int colorControlActivated = 0x7f03005a;
        @AttrRes
        public static final int colorControlHighlight = 0x7f03005b;
        @AttrRes
        public static final int colorControlNormal = 0x7f03005c;
        @AttrRes
        public static final int colorPrimary = 0x7f03005d;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f03005e;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f03005f;
        @AttrRes
        public static final int commitIcon = 0x7f030060;
        /**
         * The contentInset attributes take 0x7f030061 to 0x7f030066. contentInsetEnd precedes
         * contentInsetEndWithActions, a prefix sorting first.
         */
        @AttrRes
        public static final int contentInsetEnd = 0x7f030061;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f030062;
        @AttrRes
        public static final int contentInsetLeft = 0x7f030063;
        @AttrRes
        public static final int contentInsetRight = 0x7f030064;
        @AttrRes
        public static final int contentInsetStart = 0x7f030065;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f030066;
        /**
         * contentPadding (0x7f030067) precedes its four side variants, which sort Bottom, Left,
         * Right, Top at 0x...68 to 0x...6b.
         */
        @AttrRes
        public static final int contentPadding = 0x7f030067;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f030068;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f030069;
        @AttrRes
        public static final int contentPaddingRight = 0x7f03006a;
        @AttrRes
        public static final int contentPaddingTop = 0x7f03006b;
        @AttrRes
        public static final int contentScrim = 0x7f03006c;
        @AttrRes
        public static final int controlBackground = 0x7f03006d;
        @AttrRes
        public static final int counterEnabled = 0x7f03006e;
        @AttrRes
        public static final int counterMaxLength = 0x7f03006f;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f030070;
        @AttrRes
        public static final int counterTextAppearance = 0x7f030071;
        @AttrRes
        public static final int customNavigationLayout = 0x7f030072;
        @AttrRes
        public static final int defaultQueryHint = 0x7f030073;
        /**
         * dhDrawable1, dhDrawable2 and dhDrawable3 are 0x7f030074 to 0x7f030076.
         */
        @AttrRes
        public static final int dhDrawable1 = 0x7f030074;
        @AttrRes
        public static final int dhDrawable2 = 0x7f030075;
        @AttrRes
        public static final int dhDrawable3 = 0x7f030076;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f030077;
        @AttrRes
        public static final int dialogTheme = 0x7f030078;
        @AttrRes
        public static final int displayOptions = 0x7f030079;
        /**
         * divider (0x7f03007a) precedes dividerHorizontal, dividerPadding and dividerVertical.
         * dividerVertical, at 0x7f03007d, is the last attribute.
         */
        @AttrRes
        public static final int divider = 0x7f03007a;
        @AttrRes
        public static final int dividerHorizontal = 0x7f03007b;
        @AttrRes
        public static final int dividerPadding = 0x7f03007c;
        @AttrRes
        public static final int dividerVertical = 0x7f03007d;
    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f040001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f040003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040004;
        /**
         * The five default_ flags take 0x7f040005 to 0x7f040009: circle centered and snap, line
         * centered, title selected_bold and underline fades.
         */
        @BoolRes
        public static final int default_circle_indicator_centered = 0x7f040005;
        @BoolRes
        public static final int default_circle_indicator_snap = 0x7f040006;
        @BoolRes
        public static final int default_line_indicator_centered = 0x7f040007;
        @BoolRes
        public static final int default_title_indicator_selected_bold = 0x7f040008;
        @BoolRes
        public static final int default_underline_indicator_fades = 0x7f040009;
    }

    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f050000;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f050001;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f050002;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f050003;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f050004;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f050005;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f050006;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f050007;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f050008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f050009;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f05000a;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f05000b;
        /**
         * abc_search_url_text (0x7f05000c) precedes its normal, pressed and selected variants
         * (0x...0d to 0x...0f).
         */
        @ColorRes
        public static final int abc_search_url_text = 0x7f05000c;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f05000d;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f05000e;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f05000f;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f050010;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f050011;
        /**
         * The abc_tint_ colors take 0x7f050012 to 0x7f050018, from abc_tint_btn_checkable to
         * abc_tint_switch_track.
         */
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f050012;
        @ColorRes
        public static final int abc_tint_default = 0x7f050013;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f050014;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f050015;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f050016;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f050017;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f050018;
        @ColorRes
        public static final int accent_material_dark = 0x7f050019;
        @ColorRes
        public static final int accent_material_light = 0x7f05001a;
        @ColorRes
        public static final int app_line_green_view = 0x7f05001b;
        @ColorRes
        public static final int app_line_view = 0x7f05001c;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f05001d;
        @ColorRes
        public static final int background_floating_material_light = 0x7f05001e;
        @ColorRes
        public static final int background_material_dark = 0x7f05001f;
        @ColorRes
        public static final int background_material_light = 0x7f050020;
        @ColorRes
        public static final int black = 0x7f050021;
        @ColorRes
        public static final int blue = 0x7f050022;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f050023;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f050024;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f050025;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f050026;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f050027;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f050028;
        @ColorRes
        public static final int button_material_dark = 0x7f050029;
        @ColorRes
        public static final int button_material_light = 0x7f05002a;
        @ColorRes
        public static final int cardview_dark_background = 0x7f05002b;
        @ColorRes
        public static final int cardview_light_background = 0x7f05002c;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f05002d;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f05002e;
        /**
         * This colorAccent is color 0x7f05002f, not attribute 0x7f030057. colorPrimary (0x...30)
         * and colorPrimaryDark (0x...31) follow, and likewise differ from their attribute
         * namesakes.
         */
        @ColorRes
        public static final int colorAccent = 0x7f05002f;
        @ColorRes
        public static final int colorPrimary = 0x7f050030;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f050031;
        @ColorRes
        public static final int contact_bg = 0x7f050032;
        /**
         * The default_ indicator colors span 0x7f050033 to 0x7f05003b, in the same circle, line,
         * title, underline order as the matching dimensions.
         */
        @ColorRes
        public static final int default_circle_indicator_fill_color = 0x7f050033;
        @ColorRes
        public static final int default_circle_indicator_page_color = 0x7f050034;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 0x7f050035;
        @ColorRes
        public static final int default_line_indicator_selected_color = 0x7f050036;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 0x7f050037;
        @ColorRes
        public static final int default_title_indicator_footer_color = 0x7f050038;
        @ColorRes
        public static final int default_title_indicator_selected_color = 0x7f050039;
        @ColorRes
        public static final int default_title_indicator_text_color = 0x7f05003a;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 0x7f05003b;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f05003c;
        @ColorRes
        public static final int design_error = 0x7f05003d;
        /**
         * The design_fab_ colors take 0x7f05003e to 0x7f050044: the shadow ones first, then the
         * stroke ones, since "sh" sorts before "st".
         */
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f05003e;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f05003f;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f050040;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f050041;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f050042;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f050043;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f050044;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f050045;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f050046;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f050047;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f050048;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f050049;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f05004a;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f05004b;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f05004c;
        @ColorRes
        public static final int divide_gray_color = 0x7f05004d;
        @ColorRes
        public static final int doctor_text_color = 0x7f05004e;
        @ColorRes
        public static final int foreground_material_dark = 0x7f05004f;
        @ColorRes
        public static final int foreground_material_light = 0x7f050050;
        @ColorRes
        public static final int forget_pwd = 0x7f050051;
        @ColorRes
        public static final int forget_pwd_line = 0x7f050052;
        @ColorRes
        public static final int gray = 0x7f050053;
        @ColorRes
        public static final int green = 0x7f050054;
        @ColorRes
        public static final int half_dark_bg = 0x7f050055;
        @ColorRes
        public static final int half_transparent = 0x7f050056;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f050057;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f050058;
        /**
         * kprogresshud_default_color (0x7f050059) and kprogresshud_grey_color (0x7f05005a) are the
         * two colors with that prefix.
         */
        @ColorRes
        public static final int kprogresshud_default_color = 0x7f050059;
        @ColorRes
        public static final int kprogresshud_grey_color = 0x7f05005a;
        @ColorRes
        public static final int line_background_color = 0x7f05005b;
        @ColorRes
        public static final int list_background_color = 0x7f05005c;
        /**
         * The main_ colors run 0x7f05005d to 0x7f050066. main_app_color_blue precedes
         * main_app_top_blue because c sorts before t.
         */
        @ColorRes
        public static final int main_app_color_blue = 0x7f05005d;
        @ColorRes
        public static final int main_app_top_blue = 0x7f05005e;
        @ColorRes
        public static final int main_bg_color = 0x7f05005f;
        @ColorRes
        public static final int main_footer_text = 0x7f050060;
        @ColorRes
        public static final int main_line_color_gray_light = 0x7f050061;
        @ColorRes
        public static final int main_marquee_color = 0x7f050062;
        @ColorRes
        public static final int main_text_color_black_dark = 0x7f050063;
        @ColorRes
        public static final int main_text_color_blue = 0x7f050064;
        @ColorRes
        public static final int main_text_color_gray = 0x7f050065;
        @ColorRes
        public static final int main_text_color_gray_light = 0x7f050066;
        /**
         * material_ shade numbers compare as text. material_grey_100 is 0x...6c and
         * material_grey_300 is 0x...6d, then material_grey_50 takes 0x...6e, ahead of
         * material_grey_600 at 0x...6f.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f050067;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f050068;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f050069;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f05006a;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f05006b;
        @ColorRes
        public static final int material_grey_100 = 0x7f05006c;
        @ColorRes
        public static final int material_grey_300 = 0x7f05006d;
        @ColorRes
        public static final int material_grey_50 = 0x7f05006e;
        @ColorRes
        public static final int material_grey_600 = 0x7f05006f;
        @ColorRes
        public static final int material_grey_800 = 0x7f050070;
        @ColorRes
        public static final int material_grey_850 = 0x7f050071;
        @ColorRes
        public static final int material_grey_900 = 0x7f050072;
        /**
         * The mis_ colors take 0x7f050073 to 0x7f050075.
         */
        @ColorRes
        public static final int mis_actionbar_color = 0x7f050073;
        @ColorRes
        public static final int mis_default_text_color = 0x7f050074;
        @ColorRes
        public static final int mis_folder_text_color = 0x7f050075;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f050076;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f050077;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f050078;
        @ColorRes
        public static final int order_text_green_deep = 0x7f050079;
        @ColorRes
        public static final int out_window_bg = 0x7f05007a;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f05007b;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f05007c;
        @ColorRes
        public static final int primary_material_dark = 0x7f05007d;
        @ColorRes
        public static final int primary_material_light = 0x7f05007e;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f05007f;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f050080;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f050081;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f050082;
        @ColorRes
        public static final int province_line_border = 0x7f050083;
        @ColorRes
        public static final int purple = 0x7f050084;
        /**
         * red (0x7f050085) precedes red_text_color (0x7f050086) and red_text_color_deep
         * (0x7f050087), each shorter name first.
         */
        @ColorRes
        public static final int red = 0x7f050085;
        @ColorRes
        public static final int red_text_color = 0x7f050086;
        @ColorRes
        public static final int red_text_color_deep = 0x7f050087;
        @ColorRes
        public static final int register_line_color = 0x7f050088;
        @ColorRes
        public static final int register_text_color_hint = 0x7f050089;
        @ColorRes
        public static final int ripple_material_dark = 0x7f05008a;
        @ColorRes
        public static final int ripple_material_light = 0x7f05008b;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f05008c;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f05008d;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f05008e;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f05008f;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f050090;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f050091;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f050092;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f050093;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f050094;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f050095;
        @ColorRes
        public static final int tet_blue = 0x7f050096;
        @ColorRes
        public static final int transparent = 0x7f050097;
        /**
         * unReadRed (0x7f050098) falls between transparent (0x...97) and white (0x...99), because
         * u sorts between t and w.
         */
        @ColorRes
        public static final int unReadRed = 0x7f050098;
        @ColorRes
        public static final int white = 0x7f050099;
        @ColorRes
        public static final int white_text_color = 0x7f05009a;
        @ColorRes
        public static final int yellow = 0x7f05009b;
        /**
         * yellow_text_color, at 0x7f05009c, is the last and highest color ID.
         */
        @ColorRes
        public static final int yellow_text_color = 0x7f05009c;
    }
}
