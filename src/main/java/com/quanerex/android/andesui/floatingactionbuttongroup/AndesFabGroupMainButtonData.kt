package com.quanerex.android.andesui.floatingactionbuttongroup

import android.graphics.drawable.Drawable
import android.view.View
import java.util.Objects

/**
 * The AndesFabGroupMainButtonData class is used to wrap the data
 * composing the main button of a FAB group.
 *
 * @property text       the text to be displayed.
 * @property icon     the icon to be displayed.
 * @property onClickListener     the click listener of the main button.
 */
class AndesFabGroupMainButtonData(
    val text: String,
    val icon: Drawable,
    val onClickListener: ((View) -> Unit)?
) {

    /**
     * Icon and listener use their own equals, so two separately created drawables or lambdas can
     * make otherwise identical data unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesFabGroupMainButtonData) return false
        return text == other.text && icon == other.icon && onClickListener == other.onClickListener
    }

    /**
     * Must hash exactly the fields equals compares; a null listener is allowed.
     */
    override fun hashCode(): Int = Objects.hash(text, icon, onClickListener)

    override fun toString(): String =
        "AndesFabGroupMainButtonData(text=$text,icon=$icon,onClickListener=$onClickListener)"
}
