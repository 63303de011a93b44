/*
 * Describes an expandable container: its title, whether it starts collapsed, an optional action
 * label, a background colour, a padding flag, accessibility data and modifiers. Every field except
 * the title has a default, so a model can be built from a title alone. Updates overwrite the
 * instance in place rather than replacing it.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.expandadable_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Expandable container model
 */
@Model
data class ExpandableContainerModel(
    var title: String,
    var isCollapsed: Boolean? = true,
    var actionLabel: String? = null,
    var backgroundColor: String? = null,
    var withPadding: Boolean? = true,
    var accessibilityData: AccessibilityData? = null,
    override var modifiers: List<String>? = null
) : ComponentModel2, Serializable, Updatable {

    override fun toString(): String {
        return "ExpandableContainerModel(title=$title, isCollapsed=$isCollapsed, " +
            "actionLabel=$actionLabel, backgroundColor=$backgroundColor, withPadding=$withPadding, " +
            "accessibilityData=$accessibilityData, modifiers=$modifiers)"
    }

    /**
     * Casts the argument and hands it to the typed update, so an argument of any other type throws
     * ClassCastException.
     */
    override fun update(o: Any) {
        update(o as ExpandableContainerModel)
    }

    /**
     * Copies every field as it is, so a null in updateModel clears the receiver's value instead of
     * keeping the old one.
     */
    fun update(updateModel: ExpandableContainerModel) {
        title = updateModel.title
        isCollapsed = updateModel.isCollapsed
        actionLabel = updateModel.actionLabel
        backgroundColor = updateModel.backgroundColor
        withPadding = updateModel.withPadding
        accessibilityData = updateModel.accessibilityData
        modifiers = updateModel.modifiers
    }
}
