/*
 * Wraps the main actions shown together as one item content. The list is kept by reference and
 * returned as is, so an empty or null list passes straight through.
 */
package com.quanerex.android.discounts.payers.list.domain.response.items.main_actions;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.list.domain.response.items.ItemContentResponse;

import java.util.List;

@Model
public class MainActionsResponse implements ItemContentResponse {

    private final List<MainActionResponse> items;

    public MainActionsResponse(final List<MainActionResponse> items) {
        this.items = items;
    }

    public List<MainActionResponse> getItems() {
        return items;
    }
}
