/*
 * Mutable holder for one CardInfoRow, null until a caller assigns it.
 */
package com.quanerex.android.creditcard.virtualcard.components.builder;

import com.quanerex.android.creditcard.virtualcard.model.CardInfoRow;

public final class CardRowBuilder {

    public CardInfoRow row;
}
