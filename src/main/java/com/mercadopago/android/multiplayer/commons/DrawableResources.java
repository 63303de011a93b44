/*
 * Holds named int identifiers for drawable resources as public static, non-final fields, in a
 * class that is never instantiated.
 */
package com.mercadopago.android.multiplayer.commons;

public final class DrawableResources {

    /**
     * The 40 values run consecutively from 2131233068 to 2131233107, in alphabetical order of
     * name.
     */
    public static int multiplayer_commons_ambiguous_line = 2131233068;
    public static int multiplayer_commons_avatar_no_photo = 2131233069;
    public static int multiplayer_commons_background = 2131233070;
    public static int multiplayer_commons_bottom_sheet_background = 2131233071;
    public static int multiplayer_commons_bottom_sheet_gray_background = 2131233072;
    /**
     * A name that extends another sorts after it, so check is 2131233073 and checkbox_selected is
     * 2131233074.
     */
    public static int multiplayer_commons_check = 2131233073;
    public static int multiplayer_commons_checkbox_selected = 2131233074;
    public static int multiplayer_commons_checkbox_unselected = 2131233075;
    public static int multiplayer_commons_circular_ripple = 2131233076;
    public static int multiplayer_commons_confirm_button_progress_bar = 2131233077;
    public static int multiplayer_commons_custom_checkbox = 2131233078;
    public static int multiplayer_commons_ellipse_white_background = 2131233079;
    /**
     * The sixteen ic_ names form one block, 2131233080 through 2131233095, ordered by what follows
     * the prefix.
     */
    public static int multiplayer_commons_ic_add_user_menu = 2131233080;
    public static int multiplayer_commons_ic_ambiguous_user_help = 2131233081;
    public static int multiplayer_commons_ic_ambiguous_warning = 2131233082;
    public static int multiplayer_commons_ic_back = 2131233083;
    public static int multiplayer_commons_ic_cancel_background = 2131233084;
    public static int multiplayer_commons_ic_chevron = 2131233085;
    public static int multiplayer_commons_ic_clear_contact = 2131233086;
    public static int multiplayer_commons_ic_close = 2131233087;
    public static int multiplayer_commons_ic_contact_picture = 2131233088;
    public static int multiplayer_commons_ic_error = 2131233089;
    public static int multiplayer_commons_ic_permission_setting = 2131233090;
    public static int multiplayer_commons_ic_share = 2131233091;
    public static int multiplayer_commons_ic_smiley = 2131233092;
    public static int multiplayer_commons_ic_sort = 2131233093;
    public static int multiplayer_commons_ic_validated = 2131233094;
    public static int multiplayer_commons_ic_validation = 2131233095;
    /**
     * icon_help comes after every ic_ name because '_' sorts before 'o' in character order.
     */
    public static int multiplayer_commons_icon_help = 2131233096;
    public static int multiplayer_commons_iv_bg_selected = 2131233097;
    public static int multiplayer_commons_loading_button = 2131233098;
    public static int multiplayer_commons_multistate_progress_bar = 2131233099;
    public static int multiplayer_commons_onboarding_empty_state = 2131233100;
    public static int multiplayer_commons_reject = 2131233101;
    public static int multiplayer_commons_rounded_corners_white_shape = 2131233102;
    /**
     * search_view_rounded_background precedes its _selected variant by one: 2131233103, then
     * 2131233104.
     */
    public static int multiplayer_commons_search_view_rounded_background = 2131233103;
    public static int multiplayer_commons_search_view_rounded_background_selected = 2131233104;
    /**
     * shimer_ sorts before shimmer_ because 'e' precedes 'm' at the fifth character.
     */
    public static int multiplayer_commons_shimer_rounded_background = 2131233105;
    public static int multiplayer_commons_shimmer_contacts_image = 2131233106;
    /**
     * As the last name alphabetically, it holds the top value, 2131233107, which is 39 above the
     * first.
     */
    public static int multiplayer_commons_tip = 2131233107;

    /**
     * The private constructor means these fields are reached only through the class name.
     */
    private DrawableResources() {}
}
