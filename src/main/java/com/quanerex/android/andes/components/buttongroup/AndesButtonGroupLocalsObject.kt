package com.quanerex.android.andes.components.buttongroup

import androidx.compose.runtime.compositionLocalOf

/** Composition locals of the button group. */
object AndesButtonGroupLocals {
    // The group style provided to the composition; with no provider above, every value is unset
    // and the size and style passed to the group decide.
    val LocalButtonGroupSize = compositionLocalOf { AndesButtonGroupStyle.Default }
}
