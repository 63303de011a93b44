/*
 * Declares an empty contract with no methods to implement.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories;

public interface AvailableStoriesRepository {

}
