/*
 * Stores all arguments of one ScoringGaugeChart call, including three integer masks, and repeats
 * that call when invoked with a Composer. The argument order in invoke matches the positional
 * calls in the three fixed gauge bodies, so those calls can be read against these field names. The
 * int argument given to invoke is ignored, and only the stored masks reach the chart.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScoringGaugeChartLambda implements Function2 {
    public final long $backgroundColor;
    /**
     * The first change mask. Before it is passed on, its lowest bit is set and updateChangedFlags
     * is applied.
     */
    public final int $changed;
    /**
     * The second change mask. It goes through updateChangedFlags with no bit added.
     */
    public final int $changed1;
    /**
     * Passed to the chart exactly as stored, with no flag update. In the fixed gauge bodies, the
     * value in this position is 15368.
     */
    public final int $default;
    public final int $extra;
    public final long $gaugeColor;
    public final float $height;
    public final boolean $isAccessibilityEnabled;
    public final String $label;
    public final int $level;
    public final double $max;
    public final Modifier $modifier;
    public final double $min;
    public final FujiTypographyToken $textAppearance;
    public final FujiColorToken $textColor;
    public final float $width;
    public final int $value;

    /**
     * Arguments are stored in the same order they are passed back to ScoringGaugeChart; i3 fills
     * $extra, and i4, i5 and i6 become the three masks.
     */
    public ScoringGaugeChartLambda(int i, String str, int i2, Modifier modifier, float f, float f2, double d, double d2, long j, long j2, FujiTypographyToken fujiTypographyToken, FujiColorToken fujiColorToken, boolean z, int i3, int i4, int i5, int i6) {
        this.$value = i;
        this.$label = str;
        this.$level = i2;
        this.$modifier = modifier;
        this.$width = f;
        this.$height = f2;
        this.$min = d;
        this.$max = d2;
        this.$backgroundColor = j;
        this.$gaugeColor = j2;
        this.$textAppearance = fujiTypographyToken;
        this.$textColor = fujiColorToken;
        this.$isAccessibilityEnabled = z;
        this.$extra = i3;
        this.$changed = i4;
        this.$changed1 = i5;
        this.$default = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The two masks are handled differently: only $changed gets bit 0 forced. For example,
        // stored values 2 and 2 are passed on as updateChangedFlags(3) and updateChangedFlags(2).
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        ScoringGaugeChartKt.ScoringGaugeChart_3C2JB7U(this.$value, this.$label, this.$level, this.$modifier, this.$width, this.$height, this.$min, this.$max, this.$backgroundColor, this.$gaugeColor, this.$textAppearance, this.$textColor, this.$isAccessibilityEnabled, this.$extra, composer, updateChangedFlags, updateChangedFlags1, this.$default);
        return Unit.INSTANCE;
    }
}
