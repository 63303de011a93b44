/*
 * Models a contact thumbnail made of a list of thumbnails, with no text.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "thumbnails" marks this variant, and nothing here rejects an empty list.
 */
@Serializable
@SerialName("thumbnails")
data class Thumbnails(
    val thumbnails: List<ThumbnailContent>,
) : ContactThumbnail
