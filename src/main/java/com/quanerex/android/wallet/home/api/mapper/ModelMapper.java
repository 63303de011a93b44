package com.quanerex.android.wallet.home.api.mapper;

import com.google.gson.JsonObject;
import com.quanerex.android.wallet.home.api.model.HomeContent;

/**
 * Turns a card's JSON payload into its HomeContent model.
 */
public interface ModelMapper {

    /**
     * Map json data for any CARD model
     * @param data the json data
     * @return any card model
     */
    HomeContent map(final JsonObject data, final String cardMetadata);
}
