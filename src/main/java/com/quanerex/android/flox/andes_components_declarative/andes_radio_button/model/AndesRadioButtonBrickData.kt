/*
 * Holds the serializable state of a radio button brick and merges partial updates into it. update
 * copies each non-null field of the incoming object over this one, so fields left null keep their
 * current values.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_radio_button.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesRadioButtonBrickData(
    var onChange: FloxEvent<*>? = null,
    var selected: Boolean? = false,
    var error: Boolean? = false,
    var enabled: Boolean? = true,
    var label: String? = null,
    var labelBrickId: String? = null,
    var labelPosition: String? = null,
    var value: String? = null,
) : FormBaseData(),
    Serializable,
    Updatable<AndesRadioButtonBrickData>,
    ComposeBrickBuilder {

    /**
     * A null updateData changes nothing. selected, error and enabled default to false, false and
     * true, so an update built as AndesRadioButtonBrickData(label = "A") also sets selected and
     * error to false and enabled to true.
     */
    override fun update(updateData: AndesRadioButtonBrickData?) {
        updateData?.apply {
            label?.let {
                this@AndesRadioButtonBrickData.label = it
            }
            labelBrickId?.let {
                this@AndesRadioButtonBrickData.labelBrickId = it
            }
            labelPosition?.let {
                this@AndesRadioButtonBrickData.labelPosition = it
            }
            onChange?.let {
                this@AndesRadioButtonBrickData.onChange = it
            }
            selected?.let {
                this@AndesRadioButtonBrickData.selected = it
            }
            error?.let {
                this@AndesRadioButtonBrickData.error = it
            }
            enabled?.let {
                this@AndesRadioButtonBrickData.enabled = it
            }
            value?.let {
                this@AndesRadioButtonBrickData.value = it
            }
            // validation comes from FormBaseData and is merged under the same non-null rule as the
            // other fields.
            updateData.validation?.let {
                this@AndesRadioButtonBrickData.validation = it
            }
        }
    }

    companion object {
        /**
         * Type identifier string for this brick.
         */
        const val TYPE: String = "flox:andes_x_radio_button"
    }
}
