/*
 * Holds five numeric score chart configs for previews. Each one pairs a float score with its
 * display text, and all share the same two dimensions, 40 dp and 5 dp.
 */
package com.quanerex.android.mp_home.sections.scoring.fake;

import androidx.compose.ui.unit.Dp;

public abstract class ScoringPreviewData {
    public static final NumericScoreChartConfig score275;
    public static final NumericScoreChartConfig score9;
    public static final NumericScoreChartConfig score980;
    public static final NumericScoreChartConfig score500;
    public static final NumericScoreChartConfig score3500;

    static {
        // Shared by every config below. The score and its text are written separately, so changing
        // a score means updating its string to match.
        float f = 5;
        score275 = new NumericScoreChartConfig(275.0f, "275", Dp.constructor_impl(40), Dp.constructor_impl(f), null);
        score9 = new NumericScoreChartConfig(9.0f, "9", Dp.constructor_impl(40), Dp.constructor_impl(f), null);
        score980 = new NumericScoreChartConfig(980.0f, "980", Dp.constructor_impl(40), Dp.constructor_impl(f), null);
        score500 = new NumericScoreChartConfig(500.0f, "500", Dp.constructor_impl(40), Dp.constructor_impl(f), null);
        score3500 = new NumericScoreChartConfig(3500.0f, "3500", Dp.constructor_impl(40), Dp.constructor_impl(f), null);
    }
}
