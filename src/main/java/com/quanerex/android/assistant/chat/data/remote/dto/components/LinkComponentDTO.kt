package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Link component with an image, a url, a title and a description.
 */
@Model
data class LinkComponentDTO(
    val imageSrc: String?,
    val url: String?,
    val title: String?,
    val description: String?
) : BaseComponentDTO()
