/*
 * Gson-mapped serializable state for a switch row. Its update merges a newer SwitchRowData into
 * this instance, so a partial update keeps earlier values for some fields.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.switchrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
internal data class SwitchRowData(
    var icon: String?,
    var label: String?,
    var customLabel: TextModel?,
    var hint: String?,
    var checked: Boolean?,
    var enabled: Boolean = true,
    @SerializedName("pulse_effect")
    var pulseEffect: Boolean? = false,
    @SerializedName("pulse_color")
    var pulseColor: String?,
    @SerializedName("image_height")
    var imageHeight: Int?,
    @SerializedName("image_width")
    var imageWidth: Int?,
    var event: FloxEvent<*>?
) : java.io.Serializable, Updatable<SwitchRowData> {

    companion object {
        const val TYPE = "cards_row_switch"
    }

    /**
     * Null data changes nothing. The incoming object is mutated first, so it too ends up holding
     * the merged values for the fields it fills.
     */
    override fun update(data: SwitchRowData?) {
        data?.let {
            // Fields missing in the new data fall back to the current values
            it.icon = it.icon ?: icon
            it.label = it.label ?: label
            it.customLabel = it.customLabel ?: customLabel
            it.hint = it.hint ?: hint
            it.pulseEffect = it.pulseEffect ?: false
            it.pulseColor = it.pulseColor
            it.imageHeight = it.imageHeight
            it.imageWidth = it.imageWidth
            it.checked = it.checked ?: checked
            it.event = it.event ?: event

            // icon, label, customLabel, hint, checked and event keep the current value when the
            // incoming one is null. pulseEffect, imageWidth, imageHeight and enabled always take
            // the incoming value, and a null pulseEffect becomes false. For example, a current
            // hint "Off" with an incoming null hint and null imageWidth leaves hint "Off" and
            // imageWidth null.
            icon = it.icon ?: icon
            label = it.label ?: label
            customLabel = it.customLabel ?: customLabel
            hint = it.hint ?: hint
            checked = it.checked ?: checked
            pulseEffect = it.pulseEffect
            imageWidth = it.imageWidth
            imageHeight = it.imageHeight
            it.pulseColor = it.pulseColor
            enabled = it.enabled
            event = it.event ?: event
        }
    }
}
