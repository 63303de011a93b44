/*
 * Exposes a single shared instance through INSTANCE; the private constructor prevents others.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.mapper;

public final class StoriesDataMapper {

    public static final StoriesDataMapper INSTANCE = new StoriesDataMapper();
    private StoriesDataMapper() {

    }
}
