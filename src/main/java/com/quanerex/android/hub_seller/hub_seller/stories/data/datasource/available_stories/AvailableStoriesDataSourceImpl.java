/*
 * Implements the method-less AvailableStoriesDataSource and adds no behavior of its own.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories;

public final class AvailableStoriesDataSourceImpl implements AvailableStoriesDataSource {

}
