/*
 * Implements the method-less SeenStoriesDataSource and adds no behavior of its own.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.seen_stories;

public final class SeenStoriesDataSourceImpl implements SeenStoriesDataSource {

}
