/*
 * Configures an AndesBadgeView to show exactly one of its three badge forms: icon pill, dot or
 * text pill. The modifier string picks the form, and the other badge properties are stored as raw
 * strings until bind turns them into the library's typed values. Callers must call setModifier
 * before bind, or bind fails its check.
 */
package com.quanerex.android.credits.ui_components.components.builders

import androidx.core.view.isVisible
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeColorType
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconColorType
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModifier
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView
import java.util.Locale

class AndesBadgeBuilder {

    /**
     * Private and set only through setModifier, while the other properties are public vars; bind
     * needs it to be non-null.
     */
    private var modifier: String? = null
    var colorType: String? = null
    var size: String? = null
    var hierarchy: String? = null
    var border: String? = null
    var text: String? = null

    fun setModifier(modifier: String) {
        this.modifier = modifier
    }

    /**
     * Hides the two badge views that were not picked and applies each non-null property to the
     * picked view; null properties leave the view's current value unchanged.
     */
    fun bind(view: AndesBadgeView) {
        val modifier = checkNotNull(modifier) {
            "Modifier is required for AndesBadgeView"
        }
        // The string is upper-cased with Locale.ROOT so that, for example, "icon" becomes "ICON"
        // under any device locale. A name with no matching constant makes valueOf throw
        // IllegalArgumentException.
        when (AndesBadgeModifier.valueOf(modifier.uppercase(Locale.ROOT))) {
            AndesBadgeModifier.ICON -> {
                view.pill.isVisible = false
                view.dot.isVisible = false
                // For the icon form, the color string is resolved with valueOf on
                // AndesBadgeIconColorType and passed as its format value, not through fromString,
                // so an unknown name throws here too.
                colorType?.let { view.iconPill.setColor(AndesBadgeIconColorType.valueOf(it.uppercase(Locale.ROOT)).format) }
                size?.let { view.iconPill.setSize(AndesBadgePillSize.fromString(it)) }
                hierarchy?.let { view.iconPill.setHierarchy(AndesBadgeIconHierarchy.fromString(it)) }
            }
            AndesBadgeModifier.DOT -> {
                view.pill.isVisible = false
                view.iconPill.isVisible = false
                colorType?.let { view.dot.setColor(AndesBadgeColorType.fromString(it)) }
            }
            AndesBadgeModifier.PILL -> {
                view.iconPill.isVisible = false
                view.dot.isVisible = false
                colorType?.let { view.pill.setColor(AndesBadgeColorType.fromString(it)) }
                size?.let { view.pill.setPillSize(AndesBadgePillSize.fromString(it)) }
                hierarchy?.let { view.pill.setPillHierarchy(AndesBadgePillHierarchy.fromString(it)) }
                text?.let { view.pill.setText(it) }
                border?.let { view.pill.setRoundedCorner(AndesBadgePillBorder.fromString(it)) }
                // Applied on every PILL bind after the text is set, whether or not text was given.
                view.pill.setTextStyleDefault(false)
            }
        }
    }
}
