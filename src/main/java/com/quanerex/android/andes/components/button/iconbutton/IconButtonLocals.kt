package com.quanerex.android.andes.components.button.iconbutton

import androidx.compose.runtime.compositionLocalOf

// Icon button size provided to the composition.
internal val LocalIconButtonSize =
    compositionLocalOf { AndesIconButtonSize.Unspecified }
