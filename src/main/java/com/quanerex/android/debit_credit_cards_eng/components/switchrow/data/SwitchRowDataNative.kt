/*
 * Serializable switch-row state that carries plain action and url strings where the other model
 * carries a FloxEvent, and that has no merge method. All fields except pulseColor are read-only
 * after construction. Gson maps the pulse_effect and pulse_color keys onto the camel-case fields.
 * equals and hashCode both cover all nine fields, so two instances are equal only when every field
 * matches, including action and url.
 */
package com.quanerex.android.debit_credit_cards_eng.components.switchrow.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@Suppress("LongParameterList")
data class SwitchRowDataNative(
    val icon: String?,
    val label: String?,
    val hint: String?,
    val checked: Boolean?,
    val enabled: Boolean = true,
    @SerializedName("pulse_effect")
    val pulseEffect: Boolean? = false,
    @SerializedName("pulse_color")
    var pulseColor: String?,
    val action: String? = null,
    val url: String? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchRowDataNative) return false

        if (icon != other.icon) return false
        if (label != other.label) return false
        if (hint != other.hint) return false
        if (checked != other.checked) return false
        if (enabled != other.enabled) return false
        if (pulseEffect != other.pulseEffect) return false
        if (pulseColor != other.pulseColor) return false
        if (action != other.action) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (checked?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (pulseEffect?.hashCode() ?: 0)
        result = 31 * result + (pulseColor?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }
}
