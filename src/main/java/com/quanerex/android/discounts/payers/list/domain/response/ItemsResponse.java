/*
 * Holds one page of list results: the items, the pagination data, and tracking data grouped by
 * key. All three are set once through the constructor and exposed through getters.
 */
package com.quanerex.android.discounts.payers.list.domain.response;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.list.domain.response.items.ItemResponse;

import java.util.List;
import java.util.Map;

@Model
public class ItemsResponse {

    private final List<ItemResponse> items;

    private final PaginationResponse paging;

    /**
     * Each outer key maps to its own map of tracking attributes.
     */
    private final Map<String, Map<String, Object>> tracking;

    /**
     * The constructor takes paging first, while the fields are declared with items first, so
     * callers must follow the parameter order.
     */
    public ItemsResponse(final PaginationResponse paging,
                         final List<ItemResponse> items,
                         final Map<String, Map<String, Object>> tracking) {
        this.paging = paging;
        this.items = items;
        this.tracking = tracking;
    }

    public PaginationResponse getPaging() {
        return paging;
    }

    public List<ItemResponse> getItems() {
        return items;
    }

    public Map<String, Map<String, Object>> getTracking() {
        return tracking;
    }
}
