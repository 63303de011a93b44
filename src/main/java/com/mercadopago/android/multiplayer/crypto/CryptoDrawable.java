/*
 * Groups named integer values in a class that cannot be instantiated. The fields are static but
 * not final, so they are not compile-time constants: callers read them at run time, and any code
 * may reassign them.
 */
package com.mercadopago.android.multiplayer.crypto;

public final class CryptoDrawable {

    public static int crypto_ciruclar_background = 2131231817;
    public static int crypto_congrats_background = 2131231818;
    public static int crypto_ic_btc = 2131231819;
    public static int crypto_ic_info = 2131231820;
    public static int crypto_ic_shape = 2131231821;
    public static int crypto_ic_status_check = 2131231822;
    public static int crypto_ic_warn = 2131231823;
    public static int crypto_shape = 2131231825;

    /**
     * Private constructor to avoid creation.
     */
    private CryptoDrawable() {
        // Nothing to do here
    }
}
