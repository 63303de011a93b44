/*
 * Mutable, serializable state for a switch row: icon, label, hint, checked and enabled flags,
 * pulse styling and an attached FloxEvent. Gson reads the pulse_effect and pulse_color JSON keys
 * into the camel-case fields. update merges a newer, possibly partial state into this instance in
 * place, so code holding this object sees the new values without swapping it out. The merge also
 * writes its fallbacks back into the argument. equals and hashCode are written by hand over the
 * same eight fields, which keeps them consistent with each other.
 */
package com.quanerex.android.debit_credit_cards_eng.components.switchrow.data

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class SwitchRowData(
    var icon: String?,
    var label: String?,
    var hint: String?,
    var checked: Boolean?,
    var enabled: Boolean = true,
    @SerializedName("pulse_effect")
    var pulseEffect: Boolean? = false,
    @SerializedName("pulse_color")
    var pulseColor: String?,
    var event: FloxEvent<*>?
) : Serializable, Updatable<SwitchRowData> {

    @SuppressLint("ExcludeRule")
    companion object {
        const val TYPE = "cards_row_switch"
    }

    /**
     * Merges an incoming state into this one.
     *
     * Null fields of [itemToUpdate] are first filled with the current values of this instance
     * (pulseEffect falls back to false), then this instance takes the merged values,
     * including pulseColor and enabled as they come.
     */
    @SuppressLint("ExcludeRule")
    override fun update(itemToUpdate: SwitchRowData?) {
        // A null argument leaves this instance unchanged.
        itemToUpdate?.let {
            // Filling the argument first leaves both objects with the same merged values; for
            // example, with current icon "card" and incoming icon null, both end up with "card".
            itemToUpdate.icon = itemToUpdate.icon ?: icon
            itemToUpdate.label = itemToUpdate.label ?: label
            itemToUpdate.hint = itemToUpdate.hint ?: hint
            itemToUpdate.pulseEffect = itemToUpdate.pulseEffect ?: false
            itemToUpdate.pulseColor = itemToUpdate.pulseColor
            itemToUpdate.checked = itemToUpdate.checked ?: checked
            itemToUpdate.event = itemToUpdate.event ?: event
            icon = itemToUpdate.icon ?: icon
            label = itemToUpdate.label ?: label
            hint = itemToUpdate.hint ?: hint
            checked = itemToUpdate.checked ?: checked
            pulseEffect = itemToUpdate.pulseEffect
            pulseColor = itemToUpdate.pulseColor
            // enabled is not nullable, so it is copied with no fallback to the current value.
            enabled = itemToUpdate.enabled
            event = itemToUpdate.event ?: event
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchRowData) return false

        if (icon != other.icon) return false
        if (label != other.label) return false
        if (hint != other.hint) return false
        if (checked != other.checked) return false
        if (enabled != other.enabled) return false
        if (pulseEffect != other.pulseEffect) return false
        if (pulseColor != other.pulseColor) return false
        if (event != other.event) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with a null field adding 0; for
     * example, with all nullable fields null and enabled true, the result after enabled is 1231,
     * and three more steps give 1231 × 29791 = 36672721.
     */
    override fun hashCode(): Int {
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (checked?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (pulseEffect?.hashCode() ?: 0)
        result = 31 * result + (pulseColor?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        return result
    }
}
