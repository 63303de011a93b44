package com.quanerex.android.andesui.floatingactionbutton.color

import com.quanerex.android.andesui.color.AndesColor

/**
 * Color class to be used to customize the FAB button colors.
 *
 * @param background [AndesColor] to be used as background.
 * @param textColor [AndesColor] to be used as text color.
 * @param iconTintColor [AndesColor] to be used as icon color.
 */
public class AndesCustomButtonColor(
    internal val background: AndesColor? = null,
    internal val textColor: AndesColor? = null,
    internal val iconTintColor: AndesColor? = null
)
