/*
 * Holds integer resource ids for the wallet home strings, including the close label and the error
 * messages.
 */
package com.quanerex.android.wallet.home;

public final class WalletHomeStrings {
    public static int wallet_home_close_button = 2131958953;
    public static int wallet_home_codigo_qr = 2131958954;
    public static int wallet_home_default_title = 2131958955;
    public static int wallet_home_general_api_error = 2131958956;
    public static int wallet_home_no_internet_error_with_cache = 2131958957;
    public static int wallet_home_no_internet_error_without_cache = 2131958958;

    private WalletHomeStrings() {
    }
}
