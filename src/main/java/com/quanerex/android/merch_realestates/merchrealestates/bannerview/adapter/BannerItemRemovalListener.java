/*
 * Serves as the dismiss predicate for a banner adapter. It removes the item at the given position
 * through the adapter's listener, then notifies the adapter, and returns whether the removal
 * reported success.
 */
package com.quanerex.android.merch_realestates.merchrealestates.bannerview.adapter;

import com.quanerex.android.merch_realestates.dismisscontent.domain.usecases.DismissPredicate;
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.BannerCarouselView;

public final class BannerItemRemovalListener implements DismissPredicate {
    public final BannerAdapter adapter;

    public BannerItemRemovalListener(BannerAdapter bannerAdapter) {
        this.adapter = bannerAdapter;
    }

    @Override // com.quanerex.android.merch_realestates.dismisscontent.domain.usecases.DismissPredicate
    public final boolean shouldDismiss(int i) {
        BannerAdapter bannerAdapter = this.adapter;
        boolean removed = ((BannerCarouselView) bannerAdapter.bannerItemListener).removeBannerItem2(i);
        // Both notifications run whether or not the removal reported success.
        bannerAdapter.notifyItemRemoved(i);
        bannerAdapter.notifyItemRangeChanged(i, bannerAdapter.bannerItems.size() - 1);
        return removed;
    }
}
