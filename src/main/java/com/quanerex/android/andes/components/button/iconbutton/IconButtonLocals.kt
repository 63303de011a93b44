package com.quanerex.android.andes.components.button.iconbutton

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** Composition locals of the icon button. */
object IconButtonLocals {
    // Icon button style provided to the composition: the theme provides its default, and
    // containers such as headers and carousels provide their own sizes and hierarchies.
    val LocalIconButtonSize = compositionLocalOf { AndesIconButtonStyle.Default }
}

/** [IconButtonLocals.LocalIconButtonSize] under the name file uploaders, headers and top actions use. */
val LocalAndesIconButtonStyle: ProvidableCompositionLocal<AndesIconButtonStyle>
    get() = IconButtonLocals.LocalIconButtonSize
