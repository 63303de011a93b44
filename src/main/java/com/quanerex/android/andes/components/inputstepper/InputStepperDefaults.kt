package com.quanerex.android.andes.components.inputstepper

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/**
 * Defaults of the input stepper.
 */
object InputStepperDefaults {
    /**
     * All four sides use the unspecified Dp, not zero. The style's merge takes it as the
     * "not set" mark of the button paddings.
     */
    @JvmField
    val ContentPadding: PaddingValues = PaddingValues(Dp.Unspecified)
}
