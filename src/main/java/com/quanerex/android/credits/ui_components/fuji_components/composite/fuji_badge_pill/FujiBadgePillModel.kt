/*
 * Holds a pill badge's text, plus its size, style and hierarchy as strings and an optional
 * modifiers list. Getters turn the strings into enums on each read: size is mapped here, while
 * style and hierarchy go through FujiBadgeConverter. update overwrites all five fields in place.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_badge_pill

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.fuji_components.utils.FujiBadgeConverter
import com.quanerex.android.flox.engine.flox_models.Updatable
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import java.io.Serializable

@Model
data class FujiBadgePillModel(
    var text: String,
    var size: String = "MEDIUM",
    var style: String = "ACCENT",
    var hierarchy: String = "LOUD",
    override var modifiers: List<String>? = null
) : ComponentModel2, Serializable, Updatable<FujiBadgePillModel> {

    val badgeHierarchy: FujiBadgeHierarchy
        get() = FujiBadgeConverter.parseHierarchy(hierarchy)

    /**
     * The match ignores case, so "small" and "Small" both give SMALL. Any other value, including
     * an empty string, falls back to MEDIUM, the same as the default.
     */
    val badgePillSize: FujiBadgePillSize
        get() = when (this.size.uppercase()) {
            "MEDIUM" -> FujiBadgePillSize.MEDIUM
            "SMALL" -> FujiBadgePillSize.SMALL
            else -> FujiBadgePillSize.MEDIUM
        }

    val badgeStyle: FujiBadgeStyle
        get() = FujiBadgeConverter.parseStyle(style)

    /**
     * Every field is copied as is, so an update built with defaults resets size, style and
     * hierarchy to "MEDIUM", "ACCENT" and "LOUD" and sets modifiers to null.
     */
    override fun update(updateDTO: FujiBadgePillModel) {
        text = updateDTO.text
        size = updateDTO.size
        style = updateDTO.style
        hierarchy = updateDTO.hierarchy
        modifiers = updateDTO.modifiers
    }
}
