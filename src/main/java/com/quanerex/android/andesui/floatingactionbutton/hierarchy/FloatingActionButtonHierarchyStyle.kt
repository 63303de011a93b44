package com.quanerex.android.andesui.floatingactionbutton.hierarchy

import android.content.Context
import android.graphics.drawable.StateListDrawable
import com.quanerex.android.andesui.color.AndesColor

/**
 * Base class for different types of floating action buttons (LOUD and QUIET).
 * Defines the visual style and color properties of the floating action button.
 */
sealed class FloatingActionButtonHierarchyStyle {
    /**
     * Creates a state-specific background drawable for the button.
     */
    abstract fun createBackground(cornerRadius: Float, context: Context): StateListDrawable

    /**
     * Returns the AndesColor to use for button's container.
     */
    abstract fun getContainerColor(context: Context): AndesColor

    /**
     * Returns the AndesColor to use for button's text.
     */
    abstract fun getTextColor(context: Context): AndesColor

    /**
     * Returns the AndesColor to use for button's icon.
     */
    abstract fun getIconColor(context: Context): AndesColor
}
