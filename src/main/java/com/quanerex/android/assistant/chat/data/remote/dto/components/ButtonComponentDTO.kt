/*
 * A button component with optional label text and an optional icon given by id.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ButtonComponentDTO(
    val label: String?,
    val icon: ButtonIconDTO?
) : BaseComponentDTO()
