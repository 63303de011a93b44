/*
 * Ties each skeleton kind to a list of placeholder payer items, built once per constant from
 * Skeletons when the enum initializes; getSkeletons hands out that same list every time.
 */
package com.quanerex.android.discounts.payers.list.skeleton;

import com.quanerex.android.discounts.payers.list.domain.model.items.PayerItem;

import java.util.List;

public enum SkeletonType {
    LIST(Skeletons.listSkeletons()),
    BANNER_LIST(Skeletons.bannerListSkeletons()),
    MARKETPLACE(Skeletons.marketplaceSkeletons());

    private final List<PayerItem> skeletons;

    SkeletonType(List<PayerItem> skeletons) {
        this.skeletons = skeletons;
    }

    public List<PayerItem> getSkeletons() {
        return skeletons;
    }
}
