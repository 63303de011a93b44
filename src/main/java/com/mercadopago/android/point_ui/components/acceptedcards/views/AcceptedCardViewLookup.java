/*
 * Function0 that finds one child view of an AcceptedCardView, chosen by kind: 0 gives the card
 * image, and any other value gives the card text.
 */
package com.mercadopago.android.point_ui.components.acceptedcards.views;

import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.android.point_ui.components.PointUiResourceIds;

import kotlin.jvm.functions.Function0;

public final class AcceptedCardViewLookup implements Function0 {
    public final int kind;
    public final AcceptedCardView acceptedCardView;

    public AcceptedCardViewLookup(AcceptedCardView acceptedCardView, int i) {
        this.kind = i;
        this.acceptedCardView = acceptedCardView;
    }

    @Override
    public final Object invoke() {
        // Each call repeats the findViewById search, and nothing is cached, so kind 1 and kind 7
        // both look up accepted_card_text again and get null if that id is missing.
        switch (this.kind) {
            case 0:
                AcceptedCardView acceptedCardView = this.acceptedCardView;
                return (ImageView) acceptedCardView.findViewById(PointUiResourceIds.accepted_card_image);
            default:
                AcceptedCardView acceptedCardView2 = this.acceptedCardView;
                return (TextView) acceptedCardView2.findViewById(PointUiResourceIds.accepted_card_text);
        }
    }
}
