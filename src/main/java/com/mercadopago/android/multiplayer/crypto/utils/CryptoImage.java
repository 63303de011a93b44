/*
 * Pairs a currency code with an int image identifier taken from Drawable2; the single constant,
 * BTC, links the code "BTC" to Drawable2.crypto_bitcoin.
 */
package com.mercadopago.android.multiplayer.crypto.utils;

import com.mercadopago.android.multiplayer.crypto.Drawable2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CryptoImage {
    BTC("BTC", Drawable2.crypto_bitcoin);

    /**
     * Built once from values() when the class initialises, so getEntries hands back the same list
     * on every call rather than a fresh array.
     */
    private static final EnumEntries<CryptoImage> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String currency;
    private final int image;

    CryptoImage(String currency, int image) {
        this.currency = currency;
        this.image = image;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final int getImage() {
        return this.image;
    }

    public static EnumEntries<CryptoImage> getEntries() {
        return $ENTRIES;
    }
}
