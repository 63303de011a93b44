/*
 * Deserialized sub-account item with an optional type string and raw content left unparsed as a
 * Gson JsonElement.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.response

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SubaccountItemResponse(
    val type: String? = null,
    val content: JsonElement? = null
)
