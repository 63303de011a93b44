/*
 * Holds a dot badge's style and hierarchy as raw strings, defaulting to "ACCENT" and "LOUD".
 * FujiBadgeConverter turns them into badge enums on each read, and update changes this instance in
 * place.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_badge_dot

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.fuji_components.utils.FujiBadgeConverter
import com.quanerex.android.flox.engine.flox_models.Updatable
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import java.io.Serializable

@Model
data class FujiBadgeDotModel(
    var style: String = "ACCENT",
    var hierarchy: String = "LOUD"
) : ComponentModel2, Serializable, Updatable<FujiBadgeDotModel> {

    /**
     * This is a getter, not a stored value, so it reflects any later change to hierarchy.
     */
    val badgeHierarchy: FujiBadgeHierarchy
        get() = FujiBadgeConverter.parseHierarchy(hierarchy)

    val badgeStyle: FujiBadgeStyle
        get() = FujiBadgeConverter.parseStyle(style)

    /**
     * Returns a new empty list on each read, because the dot model has no modifiers of its own.
     */
    override val modifiers: List<String>?
        get() = listOf()

    override fun update(updateModel: FujiBadgeDotModel) {
        style = updateModel.style
        hierarchy = updateModel.hierarchy
    }
}
