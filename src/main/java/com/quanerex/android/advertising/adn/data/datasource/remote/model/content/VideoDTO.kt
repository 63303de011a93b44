/*
 * Wraps a single nested ContentDTO under the video key, making it a one-branch node in the content
 * tree.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.ContentDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class VideoDTO(
    @SerializedName("video")
    val video: ContentDTO
) : ContentDTO() {
    /**
     * Builds a new list on each read, and its size is always 1.
     */
    override val children: List<ContentDTO>
        get() = listOf(video)
}
