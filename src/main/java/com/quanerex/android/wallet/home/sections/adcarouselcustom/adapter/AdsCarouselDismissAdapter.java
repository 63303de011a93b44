/*
 * Adapts an AdsCarouselAdapter to DismissPredicate by forwarding each dismiss request to the
 * adapter's removeItem and returning its boolean result unchanged.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.adapter;

import com.quanerex.android.merch_realestates.dismisscontent.domain.usecases.DismissPredicate;

public final class AdsCarouselDismissAdapter implements DismissPredicate {

    public final AdsCarouselAdapter delegate;

    public AdsCarouselDismissAdapter(final AdsCarouselAdapter adapter) {
        delegate = adapter;
    }

    @Override
    public boolean shouldDismiss(final int index) {
        return delegate.removeItem(index);
    }
}
