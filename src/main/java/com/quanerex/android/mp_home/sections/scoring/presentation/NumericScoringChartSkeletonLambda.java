/*
 * Stores the modifier, three sizes, color and two masks of one NumericScoringChartSkeleton call,
 * and replays that call each time invoke runs. Only the Composer comes from the caller.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NumericScoringChartSkeletonLambda implements Function2 {
    public final float $firstSize;
    public final int $changed;
    public final float $thirdSize;
    /**
     * A packed long color value, passed on to the skeleton call unchanged.
     */
    public final long $color;
    public final int $$changed;
    public final float $secondSize;
    public final Modifier $modifier;

    public NumericScoringChartSkeletonLambda(Modifier modifier, float f, float f2, float f3, long j, int i, int i2) {
        this.$modifier = modifier;
        this.$firstSize = f;
        this.$secondSize = f2;
        this.$thirdSize = f3;
        this.$color = j;
        this.$changed = i;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 turns, for example, a stored 4 into 5 before updateChangedFlags runs;
        // $$changed is not adjusted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        NumericScoringChartKt.NumericScoringChartSkeleton_lgZ2HuY(this.$modifier, this.$firstSize, this.$secondSize, this.$thirdSize, this.$color, composer, updateChangedFlags, this.$$changed);
        return Unit.INSTANCE;
    }
}
