/*
 * Card-reader state that holds one int, cardReaderTitle, which alone decides equality, hash code
 * and text. The int is stored as given, with no range check.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.state;

import org.jetbrains.annotations.NotNull;

public final class StartPaymentWithCardV2 implements CardReaderState {
    public final int cardReaderTitle;

    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartPaymentWithCardV2(cardReaderTitle=");
        // This helper takes the int first and the builder last, an argument order that differs
        // from the boolean helper used by the other states.
        return unnamed.ToStringHelper.appendIntAndBuild(this.cardReaderTitle, ")", sb);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StartPaymentWithCardV2) && this.cardReaderTitle == ((StartPaymentWithCardV2) obj).cardReaderTitle;
        }
        return true;
    }

    public final int hashCode() {
        // Same as Integer.hashCode: a title of 42 hashes to 42, so equal titles always share a
        // bucket.
        return this.cardReaderTitle;
    }

    public StartPaymentWithCardV2(int cardReaderTitle) {
        this.cardReaderTitle = cardReaderTitle;
    }
}
