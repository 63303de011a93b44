package com.quanerex.android.andes.components.inputstepper

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Defaults of the input stepper.
 */
object InputStepperDefaults {
    /**
     * All four sides use the unspecified Dp, not zero. The style's merge takes it as the
     * "not set" mark of the button paddings.
     */
    @JvmField
    val ContentPadding: PaddingValues = UnspecifiedPadding

    // PaddingValues(...) refuses a side that is not a non-negative size, so the mark is its own value
    private object UnspecifiedPadding : PaddingValues {
        override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = Dp.Unspecified
        override fun calculateTopPadding(): Dp = Dp.Unspecified
        override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = Dp.Unspecified
        override fun calculateBottomPadding(): Dp = Dp.Unspecified
    }
}
