/*
 * Declares the Retrofit GET endpoint whose response body is decoded into a StoryList.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories.dto.StoryList
import retrofit2.http.GET

internal interface AvailableStoriesService {
    /**
     * The path is relative, so it resolves against the base URL of the client that creates this
     * service.
     */
    @GET("hub-seller/api/stories")
    @Authenticated
    suspend fun fetchStories(): StoryList
}
