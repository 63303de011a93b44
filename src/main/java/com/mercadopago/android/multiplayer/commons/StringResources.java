/*
 * Holds named int string identifiers as public static, non-final fields, in a class that is never
 * instantiated, so each read loads the current value at runtime.
 */
package com.mercadopago.android.multiplayer.commons;

public final class StringResources {

    /**
     * The 50 values run consecutively from 2131956360 to 2131956409 in alphabetical order of name,
     * one higher per line.
     */
    public static int multiplayer_commons_accessibility_amount = 2131956360;
    public static int multiplayer_commons_accessibility_amount_info_action_hide = 2131956361;
    /**
     * action_show sorts before info_hide because 'a' precedes 'h', so it holds 2131956362 and
     * info_hide holds 2131956363.
     */
    public static int multiplayer_commons_accessibility_amount_info_action_show = 2131956362;
    public static int multiplayer_commons_accessibility_amount_info_hide = 2131956363;
    public static int multiplayer_commons_accessibility_clear_text = 2131956364;
    public static int multiplayer_commons_accessibility_contact_search = 2131956365;
    public static int multiplayer_commons_accessibility_emoji = 2131956366;
    public static int multiplayer_commons_accessibility_exit = 2131956367;
    public static int multiplayer_commons_accessibility_reason = 2131956368;
    public static int multiplayer_commons_accessibility_send_to = 2131956369;
    /**
     * accessibility_ names all precede add_ names because 'c' sorts before 'd' after the shared
     * 'a'.
     */
    public static int multiplayer_commons_add_error_message = 2131956370;
    public static int multiplayer_commons_add_user = 2131956371;
    /**
     * add_user_helper_message follows add_user by one, because a name that extends another sorts
     * after it.
     */
    public static int multiplayer_commons_add_user_helper_message = 2131956372;
    public static int multiplayer_commons_agenda_empty_state_button = 2131956373;
    public static int multiplayer_commons_alias = 2131956374;
    public static int multiplayer_commons_continue = 2131956375;
    public static int multiplayer_commons_couldnt_find_user_disclaimer_envio = 2131956376;
    public static int multiplayer_commons_couldnt_find_user_disclaimer_main = 2131956377;
    public static int multiplayer_commons_cvu = 2131956378;
    /**
     * The two deftaul_congrats_ names are adjacent, at 2131956379 and 2131956380.
     */
    public static int multiplayer_commons_deftaul_congrats_help = 2131956379;
    public static int multiplayer_commons_deftaul_congrats_title = 2131956380;
    public static int multiplayer_commons_email = 2131956381;
    public static int multiplayer_commons_failure_message = 2131956382;
    public static int multiplayer_commons_help_to_transfer = 2131956383;
    public static int multiplayer_commons_invalid_contact = 2131956384;
    public static int multiplayer_commons_missing_whatsapp = 2131956385;
    public static int multiplayer_commons_permission_description_transfer = 2131956386;
    public static int multiplayer_commons_permission_setup = 2131956387;
    public static int multiplayer_commons_phone = 2131956388;
    public static int multiplayer_commons_search_helper_hint = 2131956389;
    public static int multiplayer_commons_search_helper_title = 2131956390;
    public static int multiplayer_commons_secondary_button_label = 2131956391;
    /**
     * send_money_friend_invite_prefix is 2131956392, which is 32 above the first field.
     */
    public static int multiplayer_commons_send_money_friend_invite_prefix = 2131956392;
    /**
     * The four share_receipt_error_ names are consecutive, 2131956393 through 2131956396, ordered
     * action_text, description, support, title.
     */
    public static int multiplayer_commons_share_receipt_error_action_text = 2131956393;
    public static int multiplayer_commons_share_receipt_error_description = 2131956394;
    public static int multiplayer_commons_share_receipt_error_support = 2131956395;
    public static int multiplayer_commons_share_receipt_error_title = 2131956396;
    public static int multiplayer_commons_share_with = 2131956397;
    public static int multiplayer_commons_title_calculator = 2131956398;
    /**
     * title_contact precedes title_contact_recent by one, because the shorter name is its prefix.
     */
    public static int multiplayer_commons_title_contact = 2131956399;
    public static int multiplayer_commons_title_contact_recent = 2131956400;
    public static int multiplayer_commons_transfer_outside_contact = 2131956401;
    public static int multiplayer_commons_unified_name_pdf = 2131956402;
    public static int multiplayer_commons_unified_share_receipt_button = 2131956403;
    /**
     * validated_ names precede validation_ names because 'e' sorts before 'i' after 'validat'.
     */
    public static int multiplayer_commons_validated_primary_button_label = 2131956404;
    public static int multiplayer_commons_validated_subtitle = 2131956405;
    public static int multiplayer_commons_validated_title = 2131956406;
    public static int multiplayer_commons_validation_primary_button_label = 2131956407;
    public static int multiplayer_commons_validation_subtitle = 2131956408;
    /**
     * This is the last and highest value, 49 above the first: 2131956409.
     */
    public static int multiplayer_commons_validation_title = 2131956409;

    /**
     * The private constructor blocks instantiation, so the static fields are used by class name.
     */
    private StringResources() {}
}
