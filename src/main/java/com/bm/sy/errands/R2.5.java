package com.bm.sy.errands;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Nested resource-ID holder classes for colors, booleans and attributes, each field being a
 * constant resource identifier.
 */
public final class R2 {

    /**
     * Theme attribute identifiers. Each one names an attribute that has to be resolved through a
     * theme or a styled attribute set; it is not a value that can be loaded directly. All of them
     * share type byte 0x03, and the entries run in alphabetical order of name with consecutive
     * indices from 0x0000 to 0x007d, 126 in all.
     */
    public static final class attr {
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
        @AttrRes
        public static final int actionLayout = 0x7f03000d;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f03000e;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f03000f;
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
        @AttrRes
        public static final int alpha = 0x7f030027;
        @AttrRes
        public static final int arrowHeadLength = 0x7f030028;
        @AttrRes
        public static final int arrowShaftLength = 0x7f030029;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f03002a;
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
         * The attribute named color has a different ID from every entry in R2.color. The nested
         * class, not the field name, decides which kind of resource is meant.
         */
        @AttrRes
        public static final int color = 0x7f030056;
        /**
         * The same name appears in R2.color with a different ID, 0x7f05002f, type byte 0x05
         * instead of 0x03. The two are never interchangeable even though both are plain ints.
         * colorPrimary and colorPrimaryDark below have the same pairing.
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
        @AttrRes
        public static final int divider = 0x7f03007a;
        @AttrRes
        public static final int dividerHorizontal = 0x7f03007b;
        @AttrRes
        public static final int dividerPadding = 0x7f03007c;
        /**
         * Last attribute entry. Index 0x007d is 125, which together with index 0 gives the count
         * of 126. A new attribute sorted ahead of this one would move every later index up by one.
         * Any numeric value copied out of this class and kept elsewhere would then name a
         * different attribute.
         */
        @AttrRes
        public static final int dividerVertical = 0x7f03007d;
    }

    /**
     * Boolean resource IDs, type byte 0x04, indices 0x0000 to 0x0009, ten entries. The int is only
     * an identifier and is nonzero for every entry. The boolean it names still has to be read
     * through the resources.
     */
    public static final class bool {
        /**
         * Every field here is a static final int set from a literal, so Java treats it as a
         * compile-time constant. Code that reads it gets the number copied in when that code is
         * compiled. Changing a value here therefore does not reach classes compiled earlier until
         * they are rebuilt. The same rule is what allows these fields in switch case labels and
         * annotation arguments.
         */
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

    /**
     * Color resource IDs, type byte 0x05, indices 0x0000 to 0x009c, which is 157 entries. Each int
     * is an identifier, not an ARGB color. Passed where a color value is expected, its bits would
     * be read as the color itself, for example 0x7f050021 for black instead of the color that
     * resource holds.
     */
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
         * This colorAccent is a color resource, 0x7f05002f, and not the theme attribute
         * R2.attr.colorAccent at 0x7f030057. The first is looked up as a value, the second is
         * resolved through a theme. Only the enclosing class tells the two apart.
         */
        @ColorRes
        public static final int colorAccent = 0x7f05002f;
        @ColorRes
        public static final int colorPrimary = 0x7f050030;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f050031;
        @ColorRes
        public static final int contact_bg = 0x7f050032;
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
        @ColorRes
        public static final int kprogresshud_default_color = 0x7f050059;
        @ColorRes
        public static final int kprogresshud_grey_color = 0x7f05005a;
        @ColorRes
        public static final int line_background_color = 0x7f05005b;
        @ColorRes
        public static final int list_background_color = 0x7f05005c;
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
        @ColorRes
        public static final int unReadRed = 0x7f050098;
        @ColorRes
        public static final int white = 0x7f050099;
        @ColorRes
        public static final int white_text_color = 0x7f05009a;
        @ColorRes
        public static final int yellow = 0x7f05009b;
        /**
         * Last color entry. 0x9c is 156, so indices 0 through 156 give 157 colors. The entries
         * keep alphabetical order, so the index of any name depends on every name sorted before
         * it.
         */
        @ColorRes
        public static final int yellow_text_color = 0x7f05009c;
    }
}
