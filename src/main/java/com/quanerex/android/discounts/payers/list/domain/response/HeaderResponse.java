/*
 * Holds the title of a list header, set once through the constructor.
 */
package com.quanerex.android.discounts.payers.list.domain.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class HeaderResponse {

    private final String title;

    public HeaderResponse(final String text) {
        title = text;
    }

    public String getTitle() {
        return title;
    }

}
