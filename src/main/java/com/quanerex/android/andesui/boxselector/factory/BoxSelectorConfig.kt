package com.quanerex.android.andesui.boxselector.factory

import android.graphics.drawable.StateListDrawable

/**
 * A box selector item's states as built from its attributes: selected, enabled, in error, the
 * bordered [background] for them, and whether the item keeps the padding it was given
 * ([customPadding]) instead of the default one.
 */
class BoxSelectorConfig(
    val state: Boolean,
    val enabled: Boolean,
    val error: Boolean,
    val background: StateListDrawable,
    val customPadding: Boolean,
)
