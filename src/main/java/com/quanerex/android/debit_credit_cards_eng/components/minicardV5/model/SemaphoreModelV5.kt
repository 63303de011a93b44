/*
 * Holds up to three button models, one each for the keys not_configured, configured and
 * without_nfc, and any of them may be null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SemaphoreModelV5(
    @SerializedName("not_configured") val notConfigured: StandardButtonModelV5?,
    val configured: StandardButtonModelV5?,
    @SerializedName("without_nfc") val withoutNfc: StandardButtonModelV5?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemaphoreModelV5) return false

        if (notConfigured != other.notConfigured) return false
        if (configured != other.configured) return false
        if (withoutNfc != other.withoutNfc) return false

        return true
    }

    /**
     * Folds the three fields in declaration order with factor 31 and 0 for null, so three null
     * fields give 0.
     */
    override fun hashCode(): Int {
        var result = notConfigured?.hashCode() ?: 0
        result = 31 * result + (configured?.hashCode() ?: 0)
        result = 31 * result + (withoutNfc?.hashCode() ?: 0)
        return result
    }
}
