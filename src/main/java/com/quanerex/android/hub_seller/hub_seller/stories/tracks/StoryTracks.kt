/*
 * Position data for a story screen: the story id, its index and the total count.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.tracks

object StoryTracks {

    data class StoryScreenData(
        val storyId: String,
        val position: Int,
        val total: Int
    )
}
