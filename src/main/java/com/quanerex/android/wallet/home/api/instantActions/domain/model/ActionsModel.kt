/*
 * One action step: its step number, a type string and free-form JSON content.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionsModel(
    val step: Int,
    val type: String,
    val content: JsonObject
)
