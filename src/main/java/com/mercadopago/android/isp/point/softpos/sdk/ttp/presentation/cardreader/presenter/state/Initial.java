/*
 * Card-reader state that carries one flag, cardReaderV2Enable. Two Initial objects are equal
 * exactly when their flags match, and hashCode and toString depend only on that field.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state;

import org.jetbrains.annotations.NotNull;

public final class Initial implements CardReaderState {
    public final boolean cardReaderV2Enable;

    public final boolean equals(Object obj) {
        if (this != obj) {
            // An object of any other type is never equal, even another state that holds the same
            // flag, such as TransactionIncomplete.
            return (obj instanceof Initial) && this.cardReaderV2Enable == ((Initial) obj).cardReaderV2Enable;
        }
        return true;
    }

    public final int hashCode() {
        // Same values as Boolean.hashCode: true gives 1231 and false gives 1237, so equal states
        // hash alike.
        return this.cardReaderV2Enable ? 1231 : 1237;
    }

    @NotNull
    public final String toString() {
        // A shared helper builds the text from the prefix, the flag and a closing parenthesis.
        return unnamed.ToStringHelper.appendBooleanAndBuild(new StringBuilder("Initial(cardReaderV2Enable="), this.cardReaderV2Enable, ")");
    }

    public Initial(boolean cardReaderV2Enable) {
        this.cardReaderV2Enable = cardReaderV2Enable;
    }
}
