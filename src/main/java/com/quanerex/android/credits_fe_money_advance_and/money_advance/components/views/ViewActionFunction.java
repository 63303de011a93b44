/*
 * Adapts one OfferCardView to the no-argument function interface. The integer id chooses which of
 * the view's provide methods a call to invoke returns. Each instance fixes its id and view when it
 * is built, so this single class covers eight different lookups on the same view.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views;

import kotlin.jvm.functions.Function0;

public final class ViewActionFunction
implements Function0 {
    public final int id;
    public final OfferCardView view;

    public ViewActionFunction(OfferCardView offerCardView, int i) {
        this.id = i;
        this.view = offerCardView;
    }

    @Override
    public final Object invoke() {
        // Ids 1 to 7 each pick their own provider. Id 0 has an empty case that leaves the switch
        // and reaches provideText below. Any other id, negative ones included, falls to the
        // default and returns the offer details.
        switch (this.id) {
            default: {
                return OfferCardView.provideOfferDetails(this.view);
            }
            case 1: {
                return OfferCardView.provideSubtitle(this.view);
            }
            case 2: {
                return OfferCardView.provideCard(this.view);
            }
            case 3: {
                return OfferCardView.provideIcon(this.view);
            }
            case 4: {
                return OfferCardView.provideTitle(this.view);
            }
            case 6: {
                return OfferCardView.provideRadioButton(this.view);
            }
            case 7: {
                return OfferCardView.provideCardContainer(this.view);
            }
            case 5: {
                return OfferCardView.provideTextLink(this.view);
            }
            case 0: 
        }
        return OfferCardView.provideText(this.view);
    }
}
