/*
 * Draws a round badge holding one glyph, styled by three settings: type, hierarchy and size. Each
 * constructor and setter stores its value and then calls refresh. refresh recomputes the glyph,
 * colours, text size, minimum size and a fresh oval background from all three, so the setters may
 * run in any order. LOUD fills the oval with the type colour and draws the glyph in the on-fill
 * colour. SECONDARY fills with the inverted colour and draws the ring and glyph in the type
 * colour.
 */
package com.quanerex.android.andesui.badge

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize

/**
 * A round badge with a symbol for its [type]: a check for SUCCESS, "!" for WARNING and ERROR, a
 * star for HIGHLIGHT, on the type's colour (LOUD) or on white with a coloured symbol (SECONDARY).
 */
open class AndesBadgeIconPill : AppCompatTextView {

    /**
     * Defaults are HIGHLIGHT, LOUD and SMALL. The attribute constructor reads no attributes, so a
     * pill from XML keeps these until a setter runs.
     */
    private var typeValue: AndesBadgeIconType = AndesBadgeIconType.HIGHLIGHT
    private var hierarchyValue: AndesBadgeIconHierarchy = AndesBadgeIconHierarchy.LOUD
    private var sizeValue: AndesBadgePillSize = AndesBadgePillSize.SMALL

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        refresh()
    }

    constructor(
        context: Context,
        type: AndesBadgeIconType,
        hierarchy: AndesBadgeIconHierarchy = AndesBadgeIconHierarchy.LOUD,
        size: AndesBadgePillSize = AndesBadgePillSize.SMALL,
    ) : super(context) {
        typeValue = type
        hierarchyValue = hierarchy
        sizeValue = size
        refresh()
    }

    var type: AndesBadgeIconType
        get() = typeValue
        /**
         * Renamed on the JVM so the property setter doesn't clash with
         * setType(AndesBadgeIconType). Hierarchy and size below do the same.
         */
        @JvmName("setTypeValue")
        set(value) = setType(value)

    fun setType(type: AndesBadgeIconType) {
        typeValue = type
        refresh()
    }

    var hierarchy: AndesBadgeIconHierarchy
        get() = hierarchyValue
        @JvmName("setHierarchyValue")
        set(value) = setHierarchy(value)

    fun setHierarchy(hierarchy: AndesBadgeIconHierarchy) {
        hierarchyValue = hierarchy
        refresh()
    }

    var size: AndesBadgePillSize
        get() = sizeValue
        @JvmName("setSizeValue")
        set(value) = setSize(value)

    fun setSize(size: AndesBadgePillSize) {
        sizeValue = size
        refresh()
    }

    private fun refresh() {
        // This when is exhaustive with no else, so adding an AndesBadgeIconType breaks compilation
        // until it gets a colour here.
        val colorRes = when (typeValue) {
            AndesBadgeIconType.HIGHLIGHT -> R.color.andes_badge_highlight
            AndesBadgeIconType.SUCCESS -> R.color.andes_badge_success
            AndesBadgeIconType.WARNING -> R.color.andes_badge_warning
            AndesBadgeIconType.ERROR -> R.color.andes_badge_error
        }
        // WARNING and ERROR share "!" through else and differ only in colour.
        text = when (typeValue) {
            AndesBadgeIconType.SUCCESS -> "\u2713"
            AndesBadgeIconType.HIGHLIGHT -> "\u2605"
            else -> "!"
        }
        contentDescription = typeValue.name.lowercase()
        val loud = hierarchyValue == AndesBadgeIconHierarchy.LOUD
        // LARGE gives a 24dp circle with 14sp text; SMALL gives 16dp with 10sp.
        val side = dp(if (sizeValue == AndesBadgePillSize.LARGE) 24 else 16)
        gravity = Gravity.CENTER
        includeFontPadding = false
        minWidth = side
        minHeight = side
        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (sizeValue == AndesBadgePillSize.LARGE) 14f else 10f)
        setTextColor(ContextCompat.getColor(context, if (loud) R.color.andes_badge_text_on_fill else colorRes))
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, if (loud) colorRes else R.color.andes_badge_inverted))
            // Only the non-LOUD style draws the 1dp ring, in the type colour, around the inverted
            // fill.
            if (!loud) setStroke(dp(1), ContextCompat.getColor(context, colorRes))
        }
    }

    /**
     * Rounds to the nearest pixel: 1dp at density 1.5 is 1.5 + 0.5 = 2px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
