/*
 * Holds one linear button's settings as Gson-mapped, Serializable data. update merges another
 * instance in two passes, leaving both objects with the same values.
 */
package com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class LinearButtonData(
    @SerializedName("id") var id: String,
    @SerializedName("label") var label: String,
    @SerializedName("icon") var icon: String,
    @SerializedName("margins") var margins: Margins?,
    @SerializedName("events") var events: List<FloxEvent<*>>,
    @SerializedName("badge") var badge: Badge? = null,
    @SerializedName("dot") var dot: String? = null,
    @SerializedName("pulse") var pulse: Boolean? = null,
    @SerializedName("pulse_color") var pulseColor: String? = null
) : Serializable, Updatable<LinearButtonData> {

    // Fills the incoming data's missing values from this instance, then takes over the incoming values.
    override fun update(data: LinearButtonData?) {
        // it is data itself, so the first pass writes into the caller's object; a null argument
        // changes nothing.
        data?.let {
            // Gson may leave a non-null field null when the key is missing, so the elvis still
            // acts: data.dot null with this.dot "red" becomes "red".
            it.id = data.id ?: this.id
            it.label = data.label ?: this.label
            it.icon = data.icon ?: this.icon
            it.margins = data.margins ?: this.margins
            it.events = data.events ?: this.events
            it.badge = data.badge ?: this.badge
            it.dot = data.dot ?: this.dot
            it.pulse = data.pulse ?: this.pulse
            it.pulseColor = data.pulseColor ?: this.pulseColor

            // it now holds the incoming values, or else this instance's, so this takes them over;
            // data.pulse true over false yields true in both, and lists are shared by reference.
            this.id = it.id ?: this.id
            this.label = it.label ?: this.label
            this.icon = it.icon ?: this.icon
            this.margins = it.margins ?: this.margins
            this.events = it.events ?: this.events
            this.badge = it.badge ?: this.badge
            this.dot = it.dot ?: this.dot
            this.pulse = it.pulse ?: this.pulse
            this.pulseColor = it.pulseColor ?: this.pulseColor
        }
    }
}
