/*
 * Pairs a card id with an invalidEscDetail string. PayerInfo and PaymentStatusResponse hold lists
 * of these, built from a Builder whose fields are set in this package.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class InvalidEscCard {

    public final String cardId;
    public final String invalidEscDetail;

    public InvalidEscCard(final Builder builder) {
        cardId = builder.cardId;
        invalidEscDetail = builder.invalidEscDetail;
    }

    public static class Builder {
        String cardId;
        String invalidEscDetail;
    }
}
