package com.quanerex.android.andesui.floatingactionbutton.factory

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.floatingactionbutton.behavior.AndesFloatingActionButtonBehavior
import com.quanerex.android.andesui.floatingactionbutton.color.AndesCustomButtonColor
import com.quanerex.android.andesui.floatingactionbutton.hierarchy.AndesFloatingActionButtonHierarchy
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSize

/**
 * Data class to configure all distinct properties of an AndesFloatingActionButton.
 */
public data class AndesFloatingActionButtonAttrs(
    val size: AndesFloatingActionButtonSize,
    val text: String?,
    val icon: Drawable,
    val behavior: AndesFloatingActionButtonBehavior,
    val hierarchy: AndesFloatingActionButtonHierarchy,
    val color: AndesCustomButtonColor? = null,
    val animationDuration: Long? = null
)
