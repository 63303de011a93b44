/*
 * Holds named integer values as public static, non-final fields of a class that cannot be
 * instantiated. Every value is distinct, and the values rise down the list.
 */
package com.mercadopago.android.multiplayer.crypto;

public final class CryptoLayout {

    public static int crypto_activity_calculator = 2131625617;

    public static int crypto_activity_congrats = 2131625618;

    public static int crypto_activity_entry_point = 2131625619;

    public static int crypto_activity_ryc = 2131625620;

    public static int crypto_amount_row = 2131625621;

    public static int crypto_congrats_header_error = 2131625622;

    public static int crypto_congrats_header_ok = 2131625623;

    public static int crypto_contact_row = 2131625624;

    public static int crypto_cost_row = 2131625625;

    public static int crypto_custom_textview_rolling = 2131625626;

    public static int crypto_error_currency_row = 2131625627;

    public static int crypto_error_message = 2131625628;

    public static int crypto_exchange_rate_row = 2131625629;

    public static int crypto_info_message = 2131625630;

    public static int crypto_money_amount = 2131625631;

    /**
     * The fifteen fields from crypto_activity_calculator to crypto_money_amount run consecutively
     * from 2131625617 to 2131625631. The last two then jump to 2131625641 and 2131625642.
     */
    public static int crypto_voc_row = 2131625641;

    public static int crypto_warning_row = 2131625642;

    /**
     * Private constructor to avoid creation.
     */
    private CryptoLayout() {
        // Nothing to do here
    }
}
