/*
 * Memberless singleton whose private constructor leaves instance as the sole object.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add;

public final class CardAddHolder {
    public static final CardAddHolder instance = new CardAddHolder();
    private CardAddHolder(){}
}
