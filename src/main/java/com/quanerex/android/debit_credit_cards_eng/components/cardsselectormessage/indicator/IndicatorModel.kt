/*
 * Holds an indicator read from JSON by Gson: a required type, plus optional position and
 * alignment. The type string maps to an IndicatorType.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.indicator

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.Locale

@Model
class IndicatorModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("alignment")
    val alignment: String? = null
) : Serializable {

    companion object {
        const val TYPE_STATIC = "static"
    }

    fun getIndicatorType(): IndicatorType {
        // The type is lowercased with Locale.ROOT, so "Static" or "STATIC" match TYPE_STATIC
        // whatever the device locale.
        return when (type.lowercase(Locale.ROOT) == TYPE_STATIC) {
            true -> IndicatorType.STATIC
            else -> IndicatorType.STATIC
        }
    }

}
