/*
 * One step of an instant action: step number, type tag and raw JSON content, all nullable.
 */
package com.quanerex.android.wallet.home.api.instantActions.data.model

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ActionsResponse(
    val step: Int? = null,
    val type: String? = null,
    val content: JsonObject? = null,
)
