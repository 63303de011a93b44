/*
 * Models a contact thumbnail that pairs one thumbnail with a text label.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "thumbnail_text" identifies this ContactThumbnail variant in serialized data.
 */
@Serializable
@SerialName("thumbnail_text")
data class ThumbnailText(
    val thumbnail: ThumbnailContent,
    val text: String,
) : ContactThumbnail
