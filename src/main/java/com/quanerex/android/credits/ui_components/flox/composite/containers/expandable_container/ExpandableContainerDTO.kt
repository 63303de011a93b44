/*
 * Holds the serialized data for an expandable container and turns it into the UI model the view
 * uses. It also copies a newer copy's values onto this instance in place, so code holding this
 * object sees the new values.
 */
package com.quanerex.android.credits.ui_components.flox.composite.containers.expandable_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.containers.expandadable_container.ExpandableContainerModel
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class ExpandableContainerDTO(
    var title: String,
    var isCollapsed: Boolean? = true,
    var actionLabel: String? = null,
    var backgroundColor: String? = null,
    var withPadding: Boolean? = true,
    var accessibilityData: AccessibilityData? = null,
    var modifiers: List<String>? = null,
    var onExpandChanged: FloxEvent<*>? = null,
    var onActionClick: FloxEvent<*>? = null
) : Serializable, Updatable<ExpandableContainerDTO> {

    /**
     * Arguments are passed by position, so their order must match ExpandableContainerModel's
     * constructor. The two event fields are not passed to the model.
     */
    fun toModel(): ExpandableContainerModel = ExpandableContainerModel(
        title,
        isCollapsed,
        actionLabel,
        backgroundColor,
        withPadding,
        accessibilityData,
        modifiers,
    )

    /**
     * Every field is replaced, including with nulls, so an update that lacks a value clears it
     * here rather than keeping the old one.
     */
    override fun update(updateDTO: ExpandableContainerDTO) {
        title = updateDTO.title
        isCollapsed = updateDTO.isCollapsed
        actionLabel = updateDTO.actionLabel
        backgroundColor = updateDTO.backgroundColor
        withPadding = updateDTO.withPadding
        accessibilityData = updateDTO.accessibilityData
        modifiers = updateDTO.modifiers
        onExpandChanged = updateDTO.onExpandChanged
        onActionClick = updateDTO.onActionClick
    }
}
