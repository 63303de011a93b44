/*
 * Image component with optional size, source, alt text and URL list, all passed without defaults.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageComponentDTO(
    val size: ImageSizeDto?,
    val src: String?,
    val altText: String?,
    val imagesUrls: List<String>?
) : BaseComponentDTO()
