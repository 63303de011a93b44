/*
 * Refreshable view contract that also accepts a DiscountGrouper from its caller.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.carouselTags;

import com.quanerex.android.instore_ui_components.core.row.model.DiscountGrouper;

public interface CarouselTagsSectionView extends Refreshable {

    void setDiscountGrouper(DiscountGrouper discountGrouper);
}
