package com.google.android.gms.plus;

public final class R {

  public static final class integer {

    public static final int google_play_services_version = 0x7f090001;
  }

  public static final class styleable {
    public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes,
        R.attr.adUnitId};

    public static final int AdsAttrs_adSize = 0;

    public static final int AdsAttrs_adSizes = 1;

    public static final int AdsAttrs_adUnitId = 2;

    public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust,
        R.attr.imageAspectRatio, R.attr.circleCrop};

    public static final int LoadingImageView_circleCrop = 2;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
  }

  public static final class attr {

    public static final int adSize = 0x7f010059;

    public static final int adSizes = 0x7f01005a;

    public static final int adUnitId = 0x7f01005b;

    public static final int circleCrop = 0x7f010061;

    public static final int imageAspectRatio = 0x7f010060;

    public static final int imageAspectRatioAdjust = 0x7f01005f;
  }

  public static final class drawable {

    public static final int common_full_open_on_phone =
        0x7f020057;
    public static final int common_ic_googleplayservices =
        0x7f020058;
    public static final int common_signin_btn_icon_dark =
        0x7f020059;
    public static final int common_signin_btn_icon_disabled_dark =
        0x7f02005a;
    public static final int common_signin_btn_icon_disabled_focus_dark =
        0x7f02005b;
    public static final int common_signin_btn_icon_disabled_focus_light =
        0x7f02005c;
    public static final int common_signin_btn_icon_disabled_light =
        0x7f02005d;
    public static final int common_signin_btn_icon_focus_dark =
        0x7f02005e;
    public static final int common_signin_btn_icon_focus_light =
        0x7f02005f;
    public static final int common_signin_btn_icon_light =
        0x7f020060;
    public static final int common_signin_btn_icon_normal_dark =
        0x7f020061;
    public static final int common_signin_btn_icon_normal_light =
        0x7f020062;
    public static final int common_signin_btn_icon_pressed_dark =
        0x7f020063;
    public static final int common_signin_btn_icon_pressed_light =
        0x7f020064;
    public static final int common_signin_btn_text_dark =
        0x7f020065;
    public static final int common_signin_btn_text_disabled_dark =
        0x7f020066;
    public static final int common_signin_btn_text_disabled_focus_dark =
        0x7f020067;
    public static final int common_signin_btn_text_disabled_focus_light =
        0x7f020068;
    public static final int common_signin_btn_text_disabled_light =
        0x7f020069;
    public static final int common_signin_btn_text_focus_dark =
        0x7f02006a;
    public static final int common_signin_btn_text_focus_light =
        0x7f02006b;
    public static final int common_signin_btn_text_light =
        0x7f02006c;
    public static final int common_signin_btn_text_normal_dark =
        0x7f02006d;
    public static final int common_signin_btn_text_normal_light =
        0x7f02006e;
    public static final int common_signin_btn_text_pressed_dark =
        0x7f02006f;
    public static final int common_signin_btn_text_pressed_light =
        0x7f020070;
    public static final int ic_plusone_medium_off_client = 0x7f020072;
    public static final int ic_plusone_small_off_client = 0x7f020073;
    public static final int ic_plusone_standard_off_client = 0x7f020074;
    public static final int ic_plusone_tall_off_client = 0x7f020075;
  }

  public static final class id {
    public static final int adjust_height = 0x7f0b0013;
    public static final int adjust_width = 0x7f0b0014;
    public static final int none = 0x7f0b0012;
    public static final int normal = 0x7f0b0007;
  }

  public static final class raw {
  }

  public static final class string {

    public static final int accept = 0x7f05002b;

    public static final int common_android_wear_notification_needs_update_text = 0x7f05000d;

    public static final int common_android_wear_update_text = 0x7f05000e;

    public static final int common_android_wear_update_title = 0x7f05000f;

    public static final int common_google_play_services_api_unavailable_text = 0x7f050010;

    public static final int common_google_play_services_enable_button = 0x7f050011;

    public static final int common_google_play_services_enable_text = 0x7f050012;

    public static final int common_google_play_services_enable_title = 0x7f050013;

    public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f050014;

    public static final int common_google_play_services_install_button = 0x7f050015;

    public static final int common_google_play_services_install_text_phone = 0x7f050016;

    public static final int common_google_play_services_install_text_tablet = 0x7f050017;

    public static final int common_google_play_services_install_title = 0x7f050018;

    public static final int common_google_play_services_invalid_account_text = 0x7f050019;

    public static final int common_google_play_services_invalid_account_title = 0x7f05001a;

    public static final int common_google_play_services_needs_enabling_title = 0x7f05001b;

    public static final int common_google_play_services_network_error_text = 0x7f05001c;

    public static final int common_google_play_services_network_error_title = 0x7f05001d;

    public static final int common_google_play_services_notification_needs_update_title = 0x7f05001e;

    public static final int common_google_play_services_notification_ticker = 0x7f05001f;

    public static final int common_google_play_services_sign_in_failed_text = 0x7f050020;

    public static final int common_google_play_services_sign_in_failed_title = 0x7f050021;

    public static final int common_google_play_services_unknown_issue = 0x7f050022;

    public static final int common_google_play_services_unsupported_text = 0x7f050023;

    public static final int common_google_play_services_unsupported_title = 0x7f050024;

    public static final int common_google_play_services_update_button = 0x7f050025;

    public static final int common_google_play_services_update_text = 0x7f050026;

    public static final int common_google_play_services_update_title = 0x7f050027;

    public static final int common_google_play_services_updating_text = 0x7f050028;

    public static final int common_google_play_services_updating_title = 0x7f050029;

    public static final int common_open_on_phone = 0x7f05002a;

    public static final int common_signin_button_text = 0x7f050033;

    public static final int common_signin_button_text_long = 0x7f050034;

    public static final int create_calendar_message = 0x7f050035;

    public static final int create_calendar_title = 0x7f050036;

    public static final int decline = 0x7f050037;

    public static final int store_picture_message = 0x7f05003f;

    public static final int store_picture_title = 0x7f050040;

    public static final int auth_google_play_services_client_facebook_display_name = 0x7f050031;
    public static final int auth_google_play_services_client_google_display_name = 0x7f050032;
  }

  public static final class color {
    public static final int common_action_bar_splitter = 0x7f0a0003;
    public static final int common_signin_btn_dark_text_default = 0x7f0a0004;
    public static final int common_signin_btn_dark_text_disabled = 0x7f0a0005;
    public static final int common_signin_btn_dark_text_focused = 0x7f0a0006;
    public static final int common_signin_btn_dark_text_pressed = 0x7f0a0007;
    public static final int common_signin_btn_default_background = 0x7f0a0008;
    public static final int common_signin_btn_light_text_default = 0x7f0a0009;
    public static final int common_signin_btn_light_text_disabled = 0x7f0a000a;
    public static final int common_signin_btn_light_text_focused = 0x7f0a000b;
    public static final int common_signin_btn_light_text_pressed = 0x7f0a000c;
    public static final int common_signin_btn_text_dark = 0x7f0a000e;
    public static final int common_signin_btn_text_light = 0x7f0a000f;
  }

  public static final class style {

    public static final int Theme_IAPTheme = 0x7f080063;
  }
}
