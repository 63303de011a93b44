/*
 * Image Component that points at a source and an optional list of image URLs, with an optional
 * size.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a call with no arguments is valid.
 */
@Model
@Parcelize
data class ImageComponent(
    val size: ImageSize? = null,
    val src: String? = null,
    val altText: String? = null,
    val imagesUrls: List<String>? = null,
    override val type: String? = null,
    override val subtype: String? = null,
    override val trackInfo: TrackInfo? = null
): Component()
