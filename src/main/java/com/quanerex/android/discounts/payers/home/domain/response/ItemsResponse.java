/*
 * Holds one page of item results: the raw item responses, the paging data and an optional tracking
 * map. Values are stored as given and the getters return the same references.
 */
package com.quanerex.android.discounts.payers.home.domain.response;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.home.domain.response.items.ItemResponse;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

@Model
public class ItemsResponse {

    private final List<ItemResponse> items;
    private final PaginationResponse paging;
    /**
     * Maps a string key to a nested map of string keys to arbitrary values; it may be null, as the
     * annotations state.
     */
    private final Map<String, Map<String, Object>> tracking;

    public ItemsResponse(PaginationResponse paging, List<ItemResponse> items, @Nullable Map<String, Map<String, Object>> tracking) {
        this.paging = paging;
        this.items = items;
        this.tracking = tracking;
    }

    public List<ItemResponse> getItems() {
        return this.items;
    }

    public PaginationResponse getPaging() {
        return this.paging;
    }

    @Nullable
    public Map<String, Map<String, Object>> getTracking() {
        return this.tracking;
    }
}
