/*
 * Stores every argument of one AndesOnBoardingKt.AndesOnBoarding_DQEuo7k call so that the call can
 * be replayed later with only a Composer supplied. The constructor copies each value into a final
 * field and does nothing else. invoke runs the same call again with those fields. It adjusts only
 * the two changed-flag words and passes the $$default mask through unchanged, so any parameter
 * that used its default the first time uses it again.
 */
package com.quanerex.android.andes.components.onboarding;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class AndesOnBoardingLambda implements Function2 {
    public final Function4 $indicatorContent;
    public final LazyListState $lazyListState;
    public final Function1 $onPageSelected;
    public final Function4 $pageContent;
    public final int $pageCount;
    /**
     * First of two changed-flag words from the original call. There are two because the call has
     * more parameters than one flag word can describe, and both must reach the callee in this
     * order.
     */
    public final int $changed;
    public final int $changed1;
    public final boolean $enabled;
    /**
     * Bitmask of the optional parameters that the original caller omitted. It is passed back
     * unchanged so the callee substitutes the same defaults on every replay.
     */
    public final int $$default;
    public final Function3 $footer;
    public final Function3 $header;
    public final int $initialPage;
    public final AndesOnBoardingPageContentType $page;
    public final NestedScrollConnection $nestedScrollConnection;
    public final Modifier $modifier;
    public final Alignment.Vertical $verticalAlignment;
    public final AndesOnBoardingStyle $style;

    public AndesOnBoardingLambda(int pageCount, Modifier modifier, LazyListState lazyListState, Alignment.Vertical verticalAlignment, Function1 onPageSelected, int initialPage, NestedScrollConnection nestedScrollConnection, boolean enabled, AndesOnBoardingStyle style, AndesOnBoardingPageContentType page, Function3 header, Function3 footer, Function4 indicatorContent, Function4 pageContent, int changed, int changed1, int $default) {
        this.$pageCount = pageCount;
        this.$modifier = modifier;
        this.$lazyListState = lazyListState;
        this.$verticalAlignment = verticalAlignment;
        this.$onPageSelected = onPageSelected;
        this.$initialPage = initialPage;
        this.$nestedScrollConnection = nestedScrollConnection;
        this.$enabled = enabled;
        this.$style = style;
        this.$page = page;
        this.$header = header;
        this.$footer = footer;
        this.$indicatorContent = indicatorContent;
        this.$pageContent = pageContent;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed but not used. The stored flags decide how the replayed
        // call behaves, not the value passed in here.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // OR-ing 1 into the first word sets the force bit, so the replayed call runs instead of
        // skipping as unchanged. updateChangedFlags then normalises the remaining per-parameter
        // bits before they are reused.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The force bit lives only in the first word, so the second word is only normalised.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        AndesOnBoardingKt.AndesOnBoarding_DQEuo7k(this.$pageCount, this.$modifier, this.$lazyListState, this.$verticalAlignment, this.$onPageSelected, this.$initialPage, this.$nestedScrollConnection, this.$enabled, this.$style, this.$page, this.$header, this.$footer, this.$indicatorContent, this.$pageContent, composer, changedFlags, changedFlags1, this.$$default);
        // The target returns nothing, so Unit.INSTANCE satisfies the Function2 contract.
        return Unit.INSTANCE;
    }
}
