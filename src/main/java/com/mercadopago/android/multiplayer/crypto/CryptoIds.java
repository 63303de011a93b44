/*
 * Holds named integer values as public static fields of a class that cannot be instantiated. Every
 * value differs from every other, and the values rise strictly down the list, which also runs in
 * name order, so no two names share a number. Because the fields are not final, each one is read
 * at run time and any code may reassign it.
 */
package com.mercadopago.android.multiplayer.crypto;

public final class CryptoIds {

    /**
     * These five abstract_crypto_calculator values run consecutively, 2131427721 through
     * 2131427725, in the order listed.
     */
    public static int abstract_crypto_calculator_amount_edit_text_crypto = 2131427721;

    public static int abstract_crypto_calculator_amount_edit_text_local = 2131427722;

    public static int abstract_crypto_calculator_amount_text_view_crypto = 2131427723;

    public static int abstract_crypto_calculator_amount_text_view_local = 2131427724;

    public static int abstract_crypto_calculator_switcher = 2131427725;

    /**
     * The ambiguous_* values sit together between 2131428192 and 2131428196, with
     * ambiguous_user_help_button last.
     */
    public static int ambiguous_avatar = 2131428192;

    public static int ambiguous_avatar_container = 2131428193;

    public static int ambiguous_avatar_message = 2131428194;

    public static int ambiguous_user_help_button = 2131428196;

    public static int amount_editText = 2131428237;

    public static int amounts = 2131428304;

    public static int animation_layout = 2131428606;

    public static int available_amount_message = 2131428707;

    public static int available_local_amount_message = 2131428709;

    public static int avatars_showcase_container = 2131428713;

    public static int badge_error = 2131428759;

    public static int bs_button1_container = 2131429743;

    public static int btn_crypto_confirm = 2131429809;

    public static int buttonBottom = 2131429860;

    public static int calculator_container = 2131429949;

    public static int calculator_user_avatars = 2131429960;

    /**
     * The congrats_* values from here down to congrats_voc_card all fall between 2131431110 and
     * 2131431161.
     */
    public static int congrats_buttons_container = 2131431110;

    public static int congrats_close = 2131431115;

    public static int congrats_crypto_user_card = 2131431119;

    public static int congrats_exchange_rate_crypto_currency = 2131431123;

    public static int congrats_exchange_rate_fiat_currency = 2131431124;

    public static int congrats_exchange_rate_information_card = 2131431125;

    public static int congrats_header_card = 2131431132;

    /**
     * The error header group has six names (currency, its container, status color, status icon,
     * subtitle and title) at 2131431134 through 2131431139; the ok group below has no subtitle
     * counterpart.
     */
    public static int congrats_header_error_currency = 2131431134;

    public static int congrats_header_error_currency_container = 2131431135;

    public static int congrats_header_error_currency_status_color = 2131431136;

    public static int congrats_header_error_currency_status_icon = 2131431137;

    public static int congrats_header_error_subtitle = 2131431138;

    public static int congrats_header_error_title = 2131431139;

    public static int congrats_header_gradient = 2131431140;

    public static int congrats_header_ok_currency = 2131431142;

    public static int congrats_header_ok_currency_container = 2131431143;

    public static int congrats_header_ok_currency_status_color = 2131431144;

    public static int congrats_header_ok_currency_status_icon = 2131431145;

    public static int congrats_header_ok_title = 2131431146;

    public static int congrats_voc_card = 2131431161;

    public static int cont_error_message = 2131431212;

    public static int cont_exchange_rate_message = 2131431213;

    public static int content_contact = 2131431434;

    /**
     * From crypto_calculator_continue_button through crypto_voc_container the seven values are
     * consecutive, 2131431606 to 2131431612.
     */
    public static int crypto_calculator_continue_button = 2131431606;

    public static int crypto_img_arrow_right = 2131431607;

    public static int crypto_img_comments = 2131431608;

    public static int crypto_img_to_avatar = 2131431609;

    public static int crypto_txt_voc_subtitle = 2131431610;

    public static int crypto_txt_voc_title = 2131431611;

    public static int crypto_voc_container = 2131431612;

    public static int disclaimer_text = 2131432172;

    public static int divider = 2131432595;

    public static int divider_container = 2131432599;

    /**
     * The three environment_protection_* values are consecutive, 2131432971 to 2131432973.
     */
    public static int environment_protection_container = 2131432971;

    public static int environment_protection_image = 2131432972;

    public static int environment_protection_text = 2131432973;

    public static int error_message = 2131432995;

    /**
     * header_error_container and header_ok_container are separate names from the congrats_header_*
     * entries above and hold different values.
     */
    public static int header_error_container = 2131433881;

    public static int header_ok_container = 2131433898;

    public static int imgCryptoTooltip = 2131434248;

    public static int img_crypto_currency = 2131434269;

    /**
     * The seven include_crypto_* values are consecutive, 2131434335 through 2131434341.
     */
    public static int include_crypto_amount = 2131434335;

    public static int include_crypto_contact_row = 2131434336;

    public static int include_crypto_cost = 2131434337;

    public static int include_crypto_error_currency = 2131434338;

    public static int include_crypto_to_info = 2131434339;

    public static int include_crypto_voc = 2131434340;

    public static int include_crypto_warning_row = 2131434341;

    public static int lnl_crypto_ryc_view = 2131435477;

    public static int loading_amount = 2131435493;

    public static int main_user_container = 2131435936;

    public static int money_amount_text_container = 2131436323;

    public static int money_currencySymbol = 2131436325;

    public static int selected_contacts_list = 2131439571;

    public static int share_container = 2131439669;

    public static int single_avatar_name = 2131439846;

    public static int toolbar = 2131440868;

    /**
     * From txt_crypto_delay to txt_currency_amount the six values are consecutive, 2131441350 to
     * 2131441355.
     */
    public static int txt_crypto_delay = 2131441350;

    public static int txt_crypto_to_email = 2131441351;

    public static int txt_crypto_to_info = 2131441352;

    public static int txt_crypto_to_name = 2131441353;

    public static int txt_crypto_warn_description = 2131441354;

    public static int txt_currency_amount = 2131441355;

    /**
     * txt_local_currency_amount and txt_local_currency_id are the adjacent pair 2131441366 and
     * 2131441367.
     */
    public static int txt_local_currency_amount = 2131441366;

    public static int txt_local_currency_id = 2131441367;

    public static int txt_primary = 2131441369;

    public static int txt_secondary = 2131441373;

    /**
     * Private constructor to avoid creation.
     */
    private CryptoIds() {
        // Nothing to do
    }
}
