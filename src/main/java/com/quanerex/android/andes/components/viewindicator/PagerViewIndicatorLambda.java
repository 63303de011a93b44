/*
 * Uses the same replay pattern as AndesViewIndicatorLambda, but passes a PagerState instead of a
 * selected index and calls AndesViewIndicator_Jnv4H14_2. Each captured value is stored once in the
 * constructor and passed back unchanged on every invocation.
 */
package com.quanerex.android.andes.components.viewindicator;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerViewIndicatorLambda implements Function2 {
    public final AndesViewIndicatorStyle config;
    public final PagerState pagerState;
    public final Modifier modifier;
    public final int style;
    public final int count;
    public final int changed;
    public final int changed1;

    public PagerViewIndicatorLambda(int count, PagerState pagerState, Modifier modifier, int style, AndesViewIndicatorStyle config, int changed, int changed1) {
        this.count = count;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.style = style;
        this.config = config;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on changed, the first flags word, before it is normalised; changed1 passes
        // through untouched. The changedArg value is cast to Integer, so another type fails, but
        // its number is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AndesViewIndicatorKt.AndesViewIndicator_Jnv4H14_2(this.count, this.pagerState, this.modifier, this.style, this.config, composer, updateChangedFlags, this.changed1);
        return Unit.INSTANCE;
    }
}
