/*
 * Exposes one Compose color, which ColorKt.Color builds from a 32-bit ARGB literal and stores as a
 * packed long.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ThemeColors {

    public static final ThemeColors instance = new ThemeColors();

    public static final long defaultColor = ColorKt.Color(0xFFD2D2D2L);

    private ThemeColors() {

    }

}
