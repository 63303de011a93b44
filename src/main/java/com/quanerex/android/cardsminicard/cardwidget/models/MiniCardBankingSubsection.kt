/*
 * Pairs an id and a type string with content left as an unparsed Gson JsonObject.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MiniCardBankingSubsection(
    val content: JsonObject,
    val id: String,
    val type: String,
)
