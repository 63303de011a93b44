/*
 * Holds an image's height and width, each nullable and without a default.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageSizeDto(
    val height: Int?,
    val width: Int?
)
