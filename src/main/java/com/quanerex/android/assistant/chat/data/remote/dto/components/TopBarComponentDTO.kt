package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Top bar component with its default state, actions and states.
 */
@Model
data class TopBarComponentDTO(
    val defaultState: String,
    val actions: ActionsDTO? = null,
    val states: StatesDTO?,
    val altText: String? = null
) : BaseComponentDTO()
