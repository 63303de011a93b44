/*
 * Holds every argument of one NumericScoringChart call so that call can be replayed later. The
 * constructor stores the values, and invoke supplies only the Composer from its caller. It then
 * calls NumericScoringChart with those stored values and two change masks, and returns Unit.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.cross.FujiColorToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NumericScoringChartLambda implements Function2 {
    public final FujiColorToken $endColor;
    public final int $changed;
    public final String $label;
    public final Modifier $modifier;
    public final float $padding;
    public final FujiColorToken $startColor;
    public final int $$changed;
    public final float $spacing;
    public final float $value;

    /**
     * The f, f2 and f3 arguments become value, padding and spacing, in that order; i and i2 are
     * the two change masks.
     */
    public NumericScoringChartLambda(float f, String str, Modifier modifier, float f2, float f3, FujiColorToken fujiColorToken, FujiColorToken fujiColorToken2, int i, int i2) {
        this.$value = f;
        this.$label = str;
        this.$modifier = modifier;
        this.$padding = f2;
        this.$spacing = f3;
        this.$startColor = fujiColorToken;
        this.$endColor = fujiColorToken2;
        this.$changed = i;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int passed to invoke is unboxed and then dropped, and a null or non-Integer value
        // throws first. The mask sent on is $changed with its lowest bit set, so 6 becomes 7,
        // passed through updateChangedFlags; $$changed is passed on unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        NumericScoringChartKt.NumericScoringChart_YlGCr2M(this.$value, this.$label, this.$modifier, this.$padding, this.$spacing, this.$startColor, this.$endColor, composer, updateChangedFlags, this.$$changed);
        return Unit.INSTANCE;
    }
}
