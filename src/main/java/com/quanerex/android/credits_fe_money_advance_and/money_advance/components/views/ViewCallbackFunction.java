/*
 * Adapts one OfferListView to the no-argument function interface, choosing by a fixed integer id
 * whether invoke returns the list's card content or its title.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views;

import kotlin.jvm.functions.Function0;

public final class ViewCallbackFunction
implements Function0 {
    public final int id;
    public final OfferListView view;

    public ViewCallbackFunction(OfferListView offerListView, int i) {
        this.id = i;
        this.view = offerListView;
    }

    @Override
    public final Object invoke() {
        // Id 0 leaves the switch through its empty case and returns the card content; every other
        // id gets the list title.
        switch (this.id) {
            default: {
                return OfferListView.provideListTitle(this.view);
            }
            case 0: 
        }
        return OfferListView.provideListCardContent(this.view);
    }
}
