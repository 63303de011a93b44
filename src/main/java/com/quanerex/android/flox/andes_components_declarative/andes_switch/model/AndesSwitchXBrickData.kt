/*
 * Holds a switch brick's data as nullable, mutable, serializable fields, each defaulting to null,
 * so input may supply any subset and later partial updates merge in.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_switch.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesSwitchXBrickData(
    var value: Boolean? = null,
    var enabled: Boolean? = null,
    var label: String? = null,
    var labelBrickId: String? = null,
    var alignment: String? = null,
    var onChange: FloxEvent<*>? = null,
    var accessibilityLabel: String? = null
) : Serializable, Updatable<AndesSwitchXBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE = "flox:andes_x_switch"
    }

    /**
     * Only non-null fields of updateData overwrite; e.g. value=true, enabled=true merged with
     * value=null, enabled=false gives value true, enabled false. A null updateData changes
     * nothing, and no field can be reset to null here.
     */
    override fun update(updateData: AndesSwitchXBrickData?) {
        updateData?.value?.let { value = it }
        updateData?.enabled?.let { enabled = it }
        updateData?.label?.let { label = it }
        updateData?.labelBrickId?.let { labelBrickId = it }
        updateData?.alignment?.let { alignment = it }
        updateData?.onChange?.let { onChange = it }
        updateData?.accessibilityLabel?.let { accessibilityLabel = it }
    }
}
