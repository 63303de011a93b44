package com.mercadopago.android.multiplayer.crypto;

public final class CryptoStyleable {

    public static int[] CryptoTextViewRolling = {2130968602, 2130968603};

    /**
     * Indexes into CryptoTextViewRolling: 0 reads 2130968602 and 1 reads 2130968603, so reordering
     * the array breaks both.
     */
    public static int CryptoTextViewRolling_CryptoText = 0;

    public static int CryptoTextViewRolling_CryptoTextSize = 1;

    /**
     * Private constructor to avoid creation.
     */
    private CryptoStyleable() {
        // Nothing to do here
    }
}
