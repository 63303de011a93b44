/*
 * Holds the state of a switch row brick, with Gson field names and a TYPE key; update merges a
 * newer copy into this instance field by field.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.switchrow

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
    @SerializedName("pulse_effect") var pulseEffect: Boolean? = false,
    var event: FloxEvent<*>?
) : Serializable, Updatable<SwitchRowData> {

    companion object {
        const val TYPE = "cards_row_switch"
    }

    /**
     * Null data changes nothing. Otherwise icon, label, hint, checked and event keep their current
     * value when the incoming one is null, and enabled is always copied.
     */
    override fun update(data: SwitchRowData?) {
        // Inside run the bare names refer to the incoming object, so each assignment also writes
        // the merged value back onto data before it is copied here.
        data?.run {
            val updateIcon = icon ?: this@SwitchRowData.icon
            icon = updateIcon
            val updateLabel = label ?: this@SwitchRowData.label
            label = updateLabel
            val updateHint = hint ?: this@SwitchRowData.hint
            hint = updateHint
            // Unlike the other fields, a null pulseEffect does not keep the current value: current
            // true with incoming null gives false.
            val updatePulseEffect = pulseEffect ?: false
            pulseEffect = updatePulseEffect
            val updateChecked = checked ?: this@SwitchRowData.checked
            checked = updateChecked
            val updateEvent = event ?: this@SwitchRowData.event
            event = updateEvent

            this@SwitchRowData.apply {
                icon = updateIcon
                label = updateLabel
                hint = updateHint
                checked = updateChecked
                pulseEffect = updatePulseEffect
                enabled = this@run.enabled
                event = updateEvent
            }
        }
    }
}
