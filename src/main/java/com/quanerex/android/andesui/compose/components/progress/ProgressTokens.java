/*
 * Holds fixed design values for a progress indicator, set once when the class loads: float sizes
 * and stroke width, a label text style taken from the shared typography body-small style, and
 * three packed color values.
 */
package com.quanerex.android.andesui.compose.components.progress;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.quanerex.android.andesui.compose.components.theme.typography.TypographyStyles;

public final class ProgressTokens {

    public static final ProgressTokens INSTANCE = new ProgressTokens();
    public static final float indicatorSize;
    public static final TextStyle labelStyle;
    public static final float labelSize;
    public static final long indicatorColor;
    public static final long trackColor;
    public static final long labelColor;
    public static final float strokeWidth = 3f;

    static {
        indicatorSize = 32f;
        TypographyStyles.Companion.getClass();
        labelStyle = TypographyStyles.bodySmall;
        labelSize = 13f;
        indicatorColor = ColorKt.Color(4281631738L);
        trackColor = ColorKt.Color(436207616);
        labelColor = ColorKt.Color(3858759680L);
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ProgressTokens() {}
}
