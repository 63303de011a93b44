/*
 * An immutable view model built by DiscountsCenterComponent from a DiscountsCenterSection. The
 * component then reads the title, the touchpoint response and the footer from it while binding.
 */
package com.quanerex.android.instore.home.sections.discounts_center.model;

import com.quanerex.android.instore.home.sections.discounts_center.dto.DiscountsFooter;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.response.MLBusinessTouchpointResponse;

public class DiscountsCenterModel {

    private final DiscountsFooter footer;
    /**
     * Set from DiscountsCenterSection.isValid(), but no getter exposes it. For example, a section
     * with title "Deals" and a touchpoint stores true.
     */
    private final boolean shouldShowSection;
    private final String title;
    private final MLBusinessTouchpointResponse touchpointResponse;

    /**
     * The arguments are stored in order: title, touchpoint response, footer and show flag, each
     * without null checks.
     */
    public DiscountsCenterModel(String str, MLBusinessTouchpointResponse mLBusinessTouchpointResponse, DiscountsFooter discountsFooter, boolean z) {
        this.title = str;
        this.touchpointResponse = mLBusinessTouchpointResponse;
        this.footer = discountsFooter;
        this.shouldShowSection = z;
    }

    public final DiscountsFooter getFooter() {
        return footer;
    }

    public final String getTitle() {
        return title;
    }

    public final MLBusinessTouchpointResponse getTouchpointResponse() {
        return touchpointResponse;
    }
}
