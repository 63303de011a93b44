/*
 * Routes the result of an image load back to a CardBannerView as a Kotlin Function1. Selectors 0
 * and 2 expect a Drawable and apply it as the card state icon or the franchise icon. Selectors 1
 * and 3 expect a Throwable and report the failure for that icon.
 */
package com.quanerex.android.credits.ui_components.components.views;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

public final class CardBannerViewImageCallback implements Function1 {

    public final int selector;
    public final CardBannerView owner;

    public CardBannerViewImageCallback(CardBannerView cardBannerView, int i) {
        this.selector = i;
        this.owner = cardBannerView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The casts are unchecked, so a Drawable selector given a Throwable throws
        // ClassCastException. Any value above 2 behaves as 3.
        switch (this.selector) {
            case 0:
                return CardBannerView.applyCardStateIcon(this.owner, (Drawable) obj);
            case 1:
                return CardBannerView.onCardStateIconError(this.owner, (Throwable) obj);
            case 2:
                return CardBannerView.applyFranchiseIcon(this.owner, (Drawable) obj);
            default:
                return CardBannerView.onFranchiseIconError(this.owner, (Throwable) obj);
        }
    }
}
