/*
 * Models a contact thumbnail that pairs a list of thumbnails with a text label.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "thumbnails_text" separates this variant from Thumbnails, which holds the same
 * list without text.
 */
@Serializable
@SerialName("thumbnails_text")
data class ThumbnailsText(
    val thumbnails: List<ThumbnailContent>,
    val text: String,
) : ContactThumbnail
