package com.quanerex.android.andesui.floatingactionbuttonnested

import android.graphics.drawable.Drawable
import java.util.Objects

/**
 * The AndesFabNestedMainButtonData class is used to wrap the data
 * composing the main button of a nested FAB.
 *
 * @property text text to be displayed.
 * @property icon     the icon to be displayed.
 */
internal class AndesFabNestedMainButtonData(
    val text: String,
    val icon: Drawable
) {

    /**
     * The icon uses Drawable's own equals, so two separately created drawables can make otherwise
     * identical data unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesFabNestedMainButtonData) return false
        return text == other.text && icon == other.icon
    }

    /**
     * Hashes the same fields equals compares; keep both in step.
     */
    override fun hashCode(): Int = Objects.hash(text, icon)

    override fun toString(): String = "AndesFabNestedMainButtonData(text=$text,icon=$icon)"
}
