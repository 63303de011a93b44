/*
 * Memberless singleton reachable only through its instance field.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add;

public final class CardAddDefaults {
    public static final CardAddDefaults instance = new CardAddDefaults();
    private CardAddDefaults(){}
}
