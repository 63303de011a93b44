/*
 * Holds one button of the linear-buttons widget, read through Gson's SerializedName keys, and
 * merges newer data into itself through update. In that merge, margins, badge, dot, pulse and
 * pulseColor are optional, so null there keeps the current value, while id, label, icon and events
 * are always replaced. Both instances are mutated, so afterwards they hold equal values.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.linearButtons.Badge
import com.quanerex.android.cardscomponents.components.linearButtons.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.e
import java.io.Serializable

@Model
data class LinearButtonData(
    @SerializedName("id") var id: String,
    @SerializedName("label") var label: String,
    @SerializedName("icon") var icon: String ,
    @SerializedName("margins") var margins: Margins?,
    @SerializedName("events") var events: List<FloxEvent<*>>,
    @SerializedName("badge") var badge: Badge? = null,
    @SerializedName("dot") var dot: String? = null,
    @SerializedName("pulse") var pulse: Boolean? = null,
    @SerializedName("pulse_color") var pulseColor: String? = null
    ) : Serializable, e<LinearButtonData> {

    /**
     * Null data returns Unit and leaves this instance untouched.
     */
    override fun update(data: LinearButtonData?) = data?.let {
        // Missing optional values of the incoming data are filled with the current ones
        it.margins = it.margins ?: margins
        it.badge = it.badge ?: badge
        it.dot = it.dot ?: dot
        it.pulse = it.pulse ?: pulse
        it.pulseColor = it.pulseColor ?: pulseColor
        // These copy everything back: a current dot "red" meeting an incoming null dot leaves
        // "red" on both objects.
        id = it.id
        label = it.label
        icon = it.icon
        margins = it.margins ?: margins
        events = it.events
        badge = it.badge ?: badge
        dot = it.dot ?: dot
        pulse = it.pulse ?: pulse
        pulseColor = it.pulseColor ?: pulseColor
    } ?: Unit
}
