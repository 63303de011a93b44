/*
 * Declares a contract with no methods; SeenStoriesDataSourceImpl implements it.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.seen_stories;

public interface SeenStoriesDataSource {

}
