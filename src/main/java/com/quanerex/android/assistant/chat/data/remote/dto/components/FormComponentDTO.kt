/*
 * Component that nests other components under one action; children default to an empty list,
 * action has no default.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FormComponentDTO(
    val action: FormActionDTO?,
    val components: List<BaseComponentDTO>? = emptyList(),
) : BaseComponentDTO()
