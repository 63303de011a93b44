/*
 * Card-reader state for an incomplete transaction that holds the cardReaderV2Enable flag. Its
 * equality, hash and text depend only on that flag, in the same way as Initial, but it is never
 * equal to an Initial.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state;

import org.jetbrains.annotations.NotNull;

public final class TransactionIncomplete implements CardReaderState {
    public final boolean cardReaderV2Enable;

    public final int hashCode() {
        // Boolean.hashCode values again: false yields 1237 and true yields 1231.
        return this.cardReaderV2Enable ? 1231 : 1237;
    }

    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransactionIncomplete(cardReaderV2Enable=");
        return unnamed.ToStringHelper.appendBooleanAndBuild(sb, this.cardReaderV2Enable, ")");
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // An Initial with the same flag fails the instanceof test, so the two states stay
            // distinct in any comparison or hashed collection.
            return (obj instanceof TransactionIncomplete) && this.cardReaderV2Enable == ((TransactionIncomplete) obj).cardReaderV2Enable;
        }
        return true;
    }

    public TransactionIncomplete(boolean cardReaderV2Enable) {
        this.cardReaderV2Enable = cardReaderV2Enable;
    }
}
