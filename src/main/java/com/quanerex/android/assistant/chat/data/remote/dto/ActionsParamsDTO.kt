/*
 * Carries an action's optional url, which is empty when not supplied.
 */
package com.quanerex.android.assistant.chat.data.remote.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionsParamsDTO(val url: String? = "")
