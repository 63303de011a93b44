/*
 * Holds the state of a radio button group brick and merges partial updates into it in place, so a
 * later payload overwrites only the fields it carries.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_radio_button_group.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesRadioButtonGroupBrickData(
    var label: String? = null,
    var groupId: String? = null,
    var labelBrickId: String? = null,
    var helper: String? = null,
    var helperBrickId: String? = null,
    var error: Boolean? = false,
    var enabled: Boolean? = true,
    var layout: String? = null,
    var value: String? = null
) : FormBaseData(), Serializable, Updatable<AndesRadioButtonGroupBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE = "flox:andes_x_radio_button_group"
    }

    // Copies every non-null field of updateData; groupId is never updated.
    override fun update(updateData: AndesRadioButtonGroupBrickData?) {
        // A null payload leaves the brick unchanged. Because only non-null values are copied, an
        // update can never clear a field back to null: a value of "a" stays "a" when the payload's
        // value is null.
        if (updateData != null) {
            updateData.label?.let { label = it }
            updateData.labelBrickId?.let { labelBrickId = it }
            updateData.helper?.let { helper = it }
            updateData.helperBrickId?.let { helperBrickId = it }
            updateData.error?.let { error = it }
            updateData.enabled?.let { enabled = it }
            updateData.layout?.let { layout = it }
            updateData.value?.let { value = it }
            // validation is not declared in this class and comes from FormBaseData, but it is
            // merged with the same non-null rule.
            updateData.validation?.let { validation = it }
        }
    }
}
