/*
 * Holds indicator settings that Gson reads from JSON, where type is required and position and
 * alignment may be left out. It also maps the type string to an IndicatorType.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.indicator.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable
import java.util.Locale

@Model
class IndicatorModel(
    @SerializedName(value = "type") val type: String,
    @SerializedName(value = "position") val position: String? = null,
    @SerializedName(value = "alignment") val alignment: String? = null
) : Serializable {

    fun getIndicatorType(): IndicatorType {
        return when (type.lowercase(Locale.ROOT) == TYPE_STATIC) {
            true -> IndicatorType.STATIC
            else -> IndicatorType.STATIC
        }
    }

    companion object {
        /**
         * Compared against the type after it is lowercased with Locale.ROOT, so "Static" or
         * "STATIC" also match.
         */
        const val TYPE_STATIC = "static"
    }
}
