/*
 * One shared SolidColor brush whose colour is Color.Unspecified, created once when the class
 * loads.
 */
package com.quanerex.android.andes.components.utils;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

public abstract class ColorBrushes {
    public static final SolidColor unspecifiedBrush = new SolidColor(Color.Companion.getUnspecified_0d7_KjU(), null);
}
