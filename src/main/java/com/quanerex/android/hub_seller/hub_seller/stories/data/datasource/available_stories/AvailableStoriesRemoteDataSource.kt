/*
 * Fetches the available stories from a remote REST service and returns an empty list when the call
 * throws.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories

import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories.dto.StoryList
import com.quanerex.android.restclient.RestClient

/**
 * The default service comes from RestClient with a fixed base URL; pass another service to replace
 * it.
 */
internal class AvailableStoriesRemoteDataSource(
    private val service: AvailableStoriesService = RestClient.createBuilder("https://api.payments.example/wrappers/")
        .createService(AvailableStoriesService::class.java)
) : AvailableStoriesRepository {

    // Falls back to an empty list when the request fails.
    suspend fun getStories(): StoryList {
        return try {
            service.fetchStories()
        } catch (e: Exception) {
            StoryList(emptyList())
        }
    }
}
