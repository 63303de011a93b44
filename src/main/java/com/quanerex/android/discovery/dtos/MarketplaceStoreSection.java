package com.quanerex.android.discovery.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * The section of a {@link MarketplaceStoreResponse}.
 */
@Model
public class MarketplaceStoreSection {

    /** The action for the store. */
    public ActionModel action;
    /** The store info. */
    public StoreInfo storeInfo;

    /**
     * Either field may be null; MarketplaceStoreModel needs a non-null store info to work.
     */
    public MarketplaceStoreSection(final Builder builder) {
        action = builder.action;
        storeInfo = builder.storeInfo;
    }

    public static final class Builder {
        private ActionModel action;
        private StoreInfo storeInfo;
    }
}
