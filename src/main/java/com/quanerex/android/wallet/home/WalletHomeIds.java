/*
 * Holds integer view and layout-element ids used by the wallet home screens, as static fields of a
 * holder class that cannot be instantiated.
 */
package com.quanerex.android.wallet.home;

public final class WalletHomeIds {
    /**
     * These fields are not final, so none of them is a compile-time constant. They cannot serve as
     * switch case labels, so code that matches a view id against them must use if/else
     * comparisons.
     */
    public static int at_avatar_left = 2131428661;
    public static int at_avatar_right = 2131428662;
    public static int btn_close = 2131429803;
    public static int civ_avatar_left = 2131430901;
    public static int civ_avatar_right = 2131430902;
    /**
     * collapsed, expanded and the two transition ids between them are ordinary ids like the rest.
     * Looking one up by name goes through this class, just as bind in the badge pill binding goes
     * through its own id class.
     */
    public static int collapsed = 2131430998;
    public static int collapsed_to_expanded_transition = 2131430999;
    public static int container_left = 2131431382;
    public static int container_right = 2131431399;
    public static int contentContainer = 2131431421;
    public static int double_avatar_view = 2131432639;
    public static int editionButton = 2131432866;
    public static int error_container_home = 2131432986;
    public static int expanded = 2131433115;
    public static int expanded_to_collapsed_transition = 2131433117;
    public static int extend_fab_container = 2131433134;
    public static int fab = 2131433169;
    public static int headerTitle = 2131433852;
    public static int header_motion_layout = 2131433896;
    public static int home_layout_coordinator = 2131433993;
    public static int home_toolbar = 2131433996;
    public static int list = 2131435408;
    public static int proxy_fragment_container_view = 2131437938;
    public static int sheet_container = 2131439687;
    public static int size_32 = 2131439868;
    public static int size_48 = 2131439872;
    public static int swipe_refresh_layout = 2131440342;
    /**
     * The wallet_home_ prefixed ids name views of the home header, toolbar, avatar and sheets, as
     * the names show. Each value is distinct from the others listed here.
     */
    public static int wallet_home_avatar_badge = 2131441801;
    public static int wallet_home_avatar_badge_guideline = 2131441802;
    public static int wallet_home_avatar_canvas = 2131441803;
    public static int wallet_home_avatar_image = 2131441804;
    public static int wallet_home_avatar_level = 2131441805;
    public static int wallet_home_avatar_view = 2131441806;
    public static int wallet_home_avatar_view_skeleton = 2131441807;
    public static int wallet_home_bottom_row = 2131441835;
    public static int wallet_home_bottomrow_badge = 2131441836;
    public static int wallet_home_bottomrow_chevron = 2131441837;
    public static int wallet_home_bottomrow_text = 2131441838;
    public static int wallet_home_buttons_container = 2131441841;
    public static int wallet_home_configuration_button = 2131441855;
    public static int wallet_home_configuration_image = 2131441856;
    public static int wallet_home_configuration_text = 2131441857;
    public static int wallet_home_container = 2131441858;
    public static int wallet_home_container_congrats = 2131441859;
    public static int wallet_home_custom_toolbar_skeleton_include = 2131441864;
    public static int wallet_home_default_buttons_container = 2131441865;
    public static int wallet_home_default_title = 2131441866;
    public static int wallet_home_header_eye_btn = 2131441884;
    public static int wallet_home_header_frame_layout_container = 2131441885;
    public static int wallet_home_header_top_row = 2131441886;
    public static int wallet_home_header_top_row_skeleton = 2131441887;
    public static int wallet_home_notif_badge_label = 2131441916;
    public static int wallet_home_pendings_sheetList_rv = 2131441925;
    public static int wallet_home_pendings_topShadow_v = 2131441926;
    public static int wallet_home_search_bar = 2131441932;
    public static int wallet_home_search_bar_skeleton = 2131441933;
    public static int wallet_home_shortcuts_sheetList_rv = 2131441965;
    public static int wallet_home_shortcuts_sheet_saveInProgress_ll = 2131441966;
    public static int wallet_home_shortcuts_sheet_topSheetShadowBelowPin_v = 2131441967;
    public static int wallet_home_shortcuts_sheet_topSheetShadow_v = 2131441968;
    public static int wallet_home_title_container_ll = 2131441980;
    public static int wallet_home_title_prefix = 2131441981;
    public static int wallet_home_user_name = 2131441982;

    private WalletHomeIds() {
    }
}
