package com.quanerex.android.discovery.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discovery.dtos.filterlist.FilterPillResponse;

import java.util.List;

/**
 * Response for the marketplace.
 */
@Model
public class MarketplaceResponse {

    /** The store models from the response. */
    public final List<MarketplaceStoreResponse> stores;
    /** The filters of the response. */
    public final List<FilterPillResponse> filters;

    /**
     * Both lists are kept by reference from the builder, not copied; either may be null when the
     * builder left it unset.
     */
    public MarketplaceResponse(final Builder builder) {
        stores = builder.stores;
        filters = builder.filters;
    }

    /**
     * Builds the response.
     */
    public static class Builder {
        private List<MarketplaceStoreResponse> stores;
        private List<FilterPillResponse> filters;
    }
}
