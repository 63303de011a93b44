/*
 * Holds a floating action button's settings as nullable loose values, and toModel turns them into
 * a typed button model for a given Flox instance. Missing values fall back to the companion
 * defaults. Size, hierarchy and behavior are upper-cased before being matched.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.andesui.floatingactionbutton.hierarchy.AndesFloatingActionButtonHierarchy
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSize
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesFloatingActionButtonModel
import com.quanerex.android.credits.ui_components.components.utils.AndesFloatingActionButtonBehavior
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class AndesFloatingActionButtonDTO(
    var icon: String? = null,
    var text: String? = null,
    var size: String? = null,
    var hierarchy: String? = null,
    var backgroundColor: String? = null,
    var textColor: String? = null,
    var iconTintColor: String? = null,
    var behavior: String? = null,
    var onClick: FloxEvent<*>? = null,
    var accessibilityData: String? = null
) : Serializable {

    companion object {
        /**
         * These defaults are lower-case here and upper-cased in toModel, so "large" is looked up
         * as LARGE.
         */
        private const val DEFAULT_SIZE = "large"
        private const val DEFAULT_HIERARCHY = "loud"
        private const val DEFAULT_BEHAVIOR = "collapsed"
        /**
         * Color values and their defaults go to the model as-is, with no case change.
         */
        private const val DEFAULT_BACKGROUND_COLOR = "andes-color-gray-900"
        private const val DEFAULT_TEXT_COLOR = "andes-color-text-inverse"
        private const val DEFAULT_ICON_TINT_COLOR = "andes-color-icon-inverse"
    }

    /**
     * Each call builds a fresh model from the current field values, which are var and can change
     * between calls.
     */
    fun toModel(flox: Flox): AndesFloatingActionButtonModel = AndesFloatingActionButtonModel(
        icon = icon,
        text = text,
        size = (this.size ?: DEFAULT_SIZE).uppercase().let {
            // valueOf needs an exact constant name after upper-casing, and any unmatched string
            // throws IllegalArgumentException.
            AndesFloatingActionButtonSize.valueOf(it)
        },
        hierarchy = (this.hierarchy ?: DEFAULT_HIERARCHY).uppercase().let {
            AndesFloatingActionButtonHierarchy.valueOf(it)
        },
        backgroundColor = backgroundColor ?: DEFAULT_BACKGROUND_COLOR,
        textColor = textColor ?: DEFAULT_TEXT_COLOR,
        iconTintColor = iconTintColor ?: DEFAULT_ICON_TINT_COLOR,
        behavior = (this.behavior ?: DEFAULT_BEHAVIOR).uppercase().let {
            // Unlike size and hierarchy, unknown text falls back to COLLAPSED instead of throwing,
            // so "Expanded" maps to EXPANDED and "open" maps to COLLAPSED.
            when (it) {
                "EXPANDED" -> AndesFloatingActionButtonBehavior.EXPANDED
                "COLLAPSED" -> AndesFloatingActionButtonBehavior.COLLAPSED
                else -> AndesFloatingActionButtonBehavior.COLLAPSED
            }
        },
        onClick = F.a(flox, onClick),
        accessibilityData = accessibilityData
    )
}
