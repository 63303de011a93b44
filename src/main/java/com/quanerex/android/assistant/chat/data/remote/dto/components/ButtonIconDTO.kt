/*
 * Names a button's icon by a required id string that has no default.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ButtonIconDTO(
    val id: String
)
