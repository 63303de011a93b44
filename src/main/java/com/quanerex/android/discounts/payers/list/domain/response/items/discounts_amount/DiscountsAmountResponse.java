/*
 * Carries a title and a subtitle for a discounts-amount list item as an ItemContentResponse. No
 * formatting happens here, so both values reach callers exactly as received, null included.
 */
package com.quanerex.android.discounts.payers.list.domain.response.items.discounts_amount;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.list.domain.response.items.ItemContentResponse;

@Model
public class DiscountsAmountResponse implements ItemContentResponse {

    private final String title;

    private final String subtitle;

    public DiscountsAmountResponse(final String title, final String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
