/*
 * Gives lazy access to the child views of a CardBannerView. Each instance remembers a selector and
 * its owner, and invoke calls the matching static find method on that owner. One class can thus
 * stand behind seven separate lookups.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class CardBannerViewValueProvider implements Function0 {

    public final int selector;
    public final CardBannerView owner;

    public CardBannerViewValueProvider(CardBannerView cardBannerView, int i) {
        this.selector = i;
        this.owner = cardBannerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CardBannerView.findFranchiseIcon(this.owner);
            case 1:
                return CardBannerView.findCardBanner(this.owner);
            case 2:
                return CardBannerView.findCardType(this.owner);
            case 3:
                return CardBannerView.findCardNumberHidden(this.owner);
            case 4:
                return CardBannerView.findCardNumber(this.owner);
            case 5:
                return CardBannerView.findCardStateIcon(this.owner);
            // Selector 6 and every unlisted value return the chevron icon.
            default:
                return CardBannerView.findChevronIcon(this.owner);
        }
    }
}
