/*
 * Builds the screen-tracking path for the card association result, ending in "success" or "error"
 * according to the Type given at construction.
 */
package com.mercadopago.android.px.tracking.internal.views;

import java.util.Locale;

public class CardAssociationResultViewTrack extends aa {

    public enum Type {
        SUCCESS("success"),
        ERROR("error");

        private final String value;

        Type(final String s) {
            value = s;
        }
    }

    private final Type type;

    public CardAssociationResultViewTrack(final Type type) {
        this.type = type;
    }

    @Override
    public String b() {
        // With Type.ERROR this yields /px_checkout/card_association_result/error; Locale.US keeps
        // the formatting independent of the device locale.
        return String.format(Locale.US, "/px_checkout/card_association_result/%s", type.value);
    }
}
