package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Settings data model for a container childs.
 */
@Model
data class ExpandedChildrenSettingsModel(
    override val id: String,
    private val weight: Int = 1
) : ChildSettings {
    /**
     * The weight of the child.
     */
    fun getWeight() = weight.toFloat()
}
