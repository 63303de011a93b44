package com.mercadopago.android.multiplayer.crypto;

public final class CryptoAnim {

    /**
     * Public and non-final, so any code may reassign these ids at run time.
     */
    public static int crypto_slide_first = 2130772108;
    public static int crypto_slide_second = 2130772109;

    /**
     * Private constructor to avoid creation.
     */
    private CryptoAnim() {
        // Nothing to do here
    }
}
