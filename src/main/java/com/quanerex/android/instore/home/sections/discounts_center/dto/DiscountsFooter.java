/*
 * Immutable footer data: a label, a link and accessibility text, any of which may be null.
 * DiscountsCenterComponent shows the label and sets up the link only when both are non-empty.
 */
package com.quanerex.android.instore.home.sections.discounts_center.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class DiscountsFooter {

    private final String accessibilityText;
    private final String label;
    private final String link;

    public DiscountsFooter(String label, String link, String accessibilityText) {
        this.label = label;
        this.link = link;
        this.accessibilityText = accessibilityText;
    }

    public final String getAccessibilityText() {
        return accessibilityText;
    }

    public final String getLabel() {
        return label;
    }

    public final String getLink() {
        return link;
    }
}
