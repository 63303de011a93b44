/*
 * Holds the state of a switch brick as nullable mutable fields: label text and placement, line
 * count, enabled flag, checked value, vertical alignment and the event to run on change. Later
 * updates are merged into it. The view builder reads value, enabled and onChange from the
 * instances that the brick's live data delivers.
 */
package com.quanerex.android.flox.andes_components.andes_switch

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
class AndesSwitchBrickData(
    var label: String? = null,
    var labelPosition: String? = null,
    var labelLines: Int? = null,
    var enabled: Boolean? = null,
    var value: Boolean? = null,
    var verticalAlign: String? = null,
    var onChange: FloxEvent<*>? = null
) : FormBaseData(), Updatable<AndesSwitchBrickData?> {

    companion object {
        const val TYPE = "flox:andes_switch"
    }

    // Only the non-null fields of the incoming data replace the current values
    override fun update(data: AndesSwitchBrickData?) {
        data?.label?.let {
            this.label = it
        }
        data?.labelPosition?.let {
            this.labelPosition = it
        }
        // Only null is skipped, so a false value still overwrites. For example, a current true
        // merged with an incoming false gives false.
        data?.value?.let {
            this.value = it
        }
        data?.enabled?.let {
            this.enabled = it
        }
        data?.labelLines?.let {
            this.labelLines = it
        }
        data?.verticalAlign?.let {
            this.verticalAlign = it
        }
        data?.onChange?.let {
            this.onChange = it
        }
    }
}
