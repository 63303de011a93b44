/*
 * Groups named int constants in a final class with a private constructor. The fields are static
 * but not final, so they are not compile-time constants: they cannot serve as case labels, and any
 * code may reassign them.
 */
package com.mercadopago.android.moneyout;

public final class MoneyoutColor {
    public static int moneyout_andes_black = 2131100748;
    public static int moneyout_avatar_border_color = 2131100749;
    public static int moneyout_black_low_alpha = 2131100750;
    /**
     * The value jumps by three from the previous field, so 2131100751 and 2131100752 are not used
     * in this class.
     */
    public static int moneyout_mid_darker_gray = 2131100753;
    public static int moneyout_mp3_card_scanner_error = 2131100754;
    public static int moneyout_mp3_card_scanner_scanning = 2131100755;
    public static int moneyout_mp3_card_scanner_success = 2131100756;
    public static int moneyout_preset_amount_text = 2131100757;
    public static int moneyout_separator = 2131100758;

    private MoneyoutColor() {
    }
}
