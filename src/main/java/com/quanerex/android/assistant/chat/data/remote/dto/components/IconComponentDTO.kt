/*
 * Icon component whose id and alt text are both non-null and required.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class IconComponentDTO(
    val iconId: String,
    val altText: String
) : BaseComponentDTO()
