/*
 * Holds named integer values as public static, non-final fields of a class that cannot be
 * instantiated. Every value is distinct, and the values rise down the list.
 */
package com.mercadopago.android.multiplayer.crypto;

public final class CryptoStrings {

    /**
     * This value stands seven below the rest. The next field starts a consecutive run, 2131954251
     * through 2131954270, that covers all twenty remaining fields.
     */
    public static int crypto_exchange_rate_error = 2131954244;

    public static int crypto_send_money_title_bar = 2131954251;

    public static int crypto_title_bottom_sheet = 2131954252;

    public static int crypto_title_context_help = 2131954253;

    public static int crypto_transfer_amount = 2131954254;

    public static int crypto_transfer_avatar_text = 2131954255;

    public static int crypto_transfer_button_message = 2131954256;

    public static int crypto_transfer_delay_text = 2131954257;

    /**
     * The four crypto_transfer_error_* values (button, subtitle, title and value) are the adjacent
     * numbers 2131954258 to 2131954261.
     */
    public static int crypto_transfer_error_button = 2131954258;

    public static int crypto_transfer_error_subtitle = 2131954259;

    public static int crypto_transfer_error_title = 2131954260;

    public static int crypto_transfer_error_value = 2131954261;

    public static int crypto_transfer_info_text = 2131954262;

    public static int crypto_transfer_name_text = 2131954263;

    public static int crypto_transfer_ryc_name_text = 2131954264;

    public static int crypto_transfer_status_text = 2131954265;

    public static int crypto_transfer_title_bar = 2131954266;

    public static int crypto_transfer_to_text = 2131954267;

    public static int crypto_transfer_voc_text = 2131954268;

    public static int crypto_transfer_warn_description = 2131954269;

    public static int crypto_transfer_warning_title = 2131954270;

    /**
     * Private constructor to avoid creation.
     */
    private CryptoStrings() {
        // Nothing to do here
    }
}
