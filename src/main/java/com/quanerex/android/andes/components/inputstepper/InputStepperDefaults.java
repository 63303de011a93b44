/*
 * Holds the default content padding: a PaddingValues built from the single value Dp.Unspecified,
 * applied to every side.
 */
package com.quanerex.android.andes.components.inputstepper;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Dp;

public abstract class InputStepperDefaults {
    public static final PaddingValues ContentPadding = PaddingKt.PaddingValues_0680j_4(Dp.Companion.getUnspecified_D9Ej5fM());
}
