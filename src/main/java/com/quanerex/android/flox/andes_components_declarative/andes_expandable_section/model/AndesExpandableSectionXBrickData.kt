/*
 * Holds the serializable state of an expandable-section brick: its enabled and expanded flags,
 * trigger configuration, expand, collapse and change events, and the id of its content brick.
 * update merges a partial payload into this instance field by field.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesExpandableSectionXBrickData(
    var enabled: Boolean? = null,
    var triggerConfig: TriggerConfigModel? = null,
    var expanded: Boolean? = null,
    var onExpand: FloxEvent<*>? = null,
    var onCollapse: FloxEvent<*>? = null,
    var onChange: FloxEvent<*>? = null,
    var contentBrickId: String? = null,
): Serializable, Updatable<AndesExpandableSectionXBrickData>, ComposeBrickBuilder {
    /**
     * Copies only non-null fields, so an update can never reset a field to null, and a null
     * updateData changes nothing; for example, a payload with only expanded = false changes
     * expanded and leaves every other field as it was.
     */
    override fun update(updateData: AndesExpandableSectionXBrickData?) {
        updateData?.let { updateData ->
            updateData.enabled?.let { enabled = it }
            updateData.triggerConfig?.let { triggerConfig = it }
            updateData.expanded?.let { expanded = it }
            updateData.onExpand?.let { onExpand = it }
            updateData.onCollapse?.let { onCollapse = it }
            updateData.onChange?.let { onChange = it }
            updateData.contentBrickId?.let { contentBrickId = it }
        }
    }

    companion object{
        const val TYPE: String = "flox:andes_x_expandable_section"
    }
}
