package com.quanerex.android.andes.components.coachmark

import androidx.compose.runtime.compositionLocalOf

internal object CoachMarkCompositionLocals {

    /**
     * Local composition driver of chipset for coachMark style depending on the component.
     */
    val LocalCoachMarkStyle = compositionLocalOf {
        // If nothing is provided, this supplies a style without a draw function and with an
        // unspecified highlighter.
        AndesCoachMarkStyle.defaultStyle
    }
}
