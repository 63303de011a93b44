package com.quanerex.android.cx.support.yoshi;

/**
 * Holds integer string resource ids as public static non-final fields. Code resolves them to text
 * through Context.getString, as MeliChatHeaderBinder does for its default title. The private
 * constructor stops anyone from creating an instance. The fields are not in numeric order, and
 * each one is read by name.
 */
public final class YoshiStrings {
    public static int cx_support_yoshi_meliphone_voip_meli_logo_description = 2131954294;
    public static int cx_support_yoshi_meliphone_voip_local_notification_title = 2131954292;
    public static int cx_support_yoshi_meliphone_voip_local_notification_subtitle = 2131954291;
    public static int cx_support_yoshi_meliphone_voip_small_notification_title = 2131954296;
    public static int cx_support_yoshi_meliphone_voip_small_notification_subtitle = 2131954295;
    public static int cx_support_yoshi_meliphone_voip_hangup_btn_description = 2131954289;
    public static int cx_support_yoshi_meliphone_voip_disable_speaker_btn_description = 2131954287;
    public static int cx_support_yoshi_meliphone_voip_enable_speaker_btn_description = 2131954288;
    public static int cx_support_yoshi_meliphone_voip_answer_btn_description = 2131954285;
    public static int cx_support_yoshi_need_permissions_activation = 2131954297;
    public static int cx_support_yoshi_activate_permissions = 2131954271;
    public static int cx_support_yoshi_grant_permission = 2131954282;
    public static int cx_support_yoshi_chat = 2131954273;
    public static int cx_support_yoshi_contact_name = 2131954275;
    public static int cx_support_yoshi_forced_modal_text = 2131954276;
    public static int cx_support_yoshi_search = 2131954302;
    public static int cx_support_yoshi_search_hint = 2131954303;
    public static int cx_support_yoshi_search_placeholder = 2131954304;
    public static int cx_support_yoshi_close_webview = 2131954274;
    public static int cx_support_yoshi_forced_permissions_title = 2131954280;
    public static int cx_support_yoshi_forced_permissions_subtitle = 2131954279;
    public static int cx_support_yoshi_forced_permissions_accept_button = 2131954277;
    public static int cx_support_yoshi_forced_permissions_denied_button = 2131954278;
    public static int cx_support_yoshi_permissions_title = 2131954301;
    public static int cx_support_yoshi_permissions_subtitle = 2131954300;
    public static int cx_support_yoshi_permissions_accept_button = 2131954298;
    public static int cx_support_yoshi_permissions_denied_button = 2131954299;
    public static int cx_support_yoshi_help_default_title = 2131954283;
    public static int cx_support_yoshi_forced_required_permission = 2131954281;
    /**
     * MeliChatHeaderBinder resolves this id as the header title when its config has no String
     * title and a Context is available.
     */
    public static int cx_support_yoshi_melichat_default_title = 2131954284;
    public static int cx_support_yoshi_cases_default_title = 2131954272;

    private YoshiStrings() {
    }
}
