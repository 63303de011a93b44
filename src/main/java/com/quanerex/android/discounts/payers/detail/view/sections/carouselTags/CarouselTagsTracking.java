/*
 * Mutable holder for a single Tracking value, which starts null.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.carouselTags;

import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;

public final class CarouselTagsTracking {

    public Tracking tracking;
}
