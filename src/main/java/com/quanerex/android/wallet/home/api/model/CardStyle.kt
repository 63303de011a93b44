/*
 * Card display styles, each paired with the string Gson reads through CardStyleDeserializer.
 */
package com.quanerex.android.wallet.home.api.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@JsonAdapter(CardStyleDeserializer::class)
enum class CardStyle(val type: String) {
    OUTLINED("OUTLINED"),
    ELEVATED("ELEVATED"),
    FLAT_NO_MARGIN("FLAT_NO_MARGIN"),
    FLAT_NO_MARGIN_ALL("FLAT_NO_MARGIN_ALL"),
    HEADER("HEADER"),
    FLAT("FLAT");

    companion object
}
