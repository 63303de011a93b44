/*
 * The discounts-center section as read from JSON. It holds the title, accessibility text, footer,
 * business touchpoint, event data and experiments. It also serves as HomeContent for binding and
 * as TrackingPayload for tracking. isValid() decides whether the section is usable at all.
 */
package com.quanerex.android.instore.home.sections.discounts_center.dto;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.home.sections.utils.StringUtils2;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.response.MLBusinessTouchpointResponse;
import com.quanerex.android.wallet.home.api.model.HomeContent;
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload;

import java.util.List;
import java.util.Map;

@Model
public class DiscountsCenterSection implements HomeContent, TrackingPayload {
    private final DiscountsFooter footer;

    private final Map<String, Object> experiments;

    private final MLBusinessTouchpointResponse touchpoint;

    /**
     * A raw Map returned as is by getData(), so tracking reads the same instance that was stored.
     */
    private final Map eventData;

    private final String title;
    /**
     * Stored by the constructor but not read by any method in this class; the footer keeps its own
     * accessibility text.
     */
    private final String accessibilityText;

    public static final int VERSION = 3;

    public DiscountsCenterSection(String title, String accessibilityText, DiscountsFooter footer, MLBusinessTouchpointResponse touchpointResponse, Map eventData, Map<String, Object> experiments) {
        this.title = title;
        this.accessibilityText = accessibilityText;
        this.footer = footer;
        this.touchpoint = touchpointResponse;
        this.eventData = eventData;
        this.experiments = experiments;
    }

    @Override
    public final Map getData() {
        return this.eventData;
    }

    @Override
    public final Map getExperiments() {
        return this.experiments;
    }

    /**
     * Always returns null, so this payload supplies no track list.
     */
    @Override
    public final List getTracks() {
        return null;
    }

    public final DiscountsFooter getFooter() {
        return footer;
    }

    public final String getTitle() {
        return title;
    }

    public final MLBusinessTouchpointResponse getTouchpoint() {
        return touchpoint;
    }

    /**
     * Only the title and the touchpoint are checked, and the footer is not. For example, title
     * "Deals" with a touchpoint gives true, while title "" or a null touchpoint gives false.
     */
    public final boolean isValid() {
        return !StringUtils2.isNullOrEmpty(title) && touchpoint != null;
    }
}
