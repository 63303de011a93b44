/*
 * Captures the arguments of one AndesOnBoardingPageKt.fullScreenPage call and replays them against
 * the Composer supplied to invoke. It carries an indicator and a footer but no header, modifier or
 * enabled flag. Both flag words and the callee's return value pass through untouched.
 */
package com.quanerex.android.andes.components.onboarding;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OnBoardingPagerLambda2 implements Function2 {
    public final ScrollState $scrollState;
    public final Function3 $content;
    public final int $pageCount;
    public final int $changed;
    public final int $$changed;
    public final Function2 $footer;
    /**
     * Typed as Function2 here, while OnBoardingPagerLambda3 stores its indicator as a Function3.
     * The two cannot be swapped between the wrappers.
     */
    public final Function2 $indicator;
    public final int $initialPage;
    public final PaddingValues $contentPadding;
    public final AndesOnBoardingPageStyle $pagerState;

    public OnBoardingPagerLambda2(int pageCount, int initialPage, AndesOnBoardingPageStyle pagerState, PaddingValues contentPadding, ScrollState scrollState, Function3 content, Function2 indicator, Function2 footer, int $changed, int $$changed) {
        this.$pageCount = pageCount;
        this.$initialPage = initialPage;
        this.$pagerState = pagerState;
        this.$contentPadding = contentPadding;
        this.$scrollState = scrollState;
        this.$content = content;
        this.$indicator = indicator;
        this.$footer = footer;
        this.$changed = $changed;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags are forwarded as captured, with no force bit, and whatever fullScreenPage
        // returns becomes the result of invoke.
        return AndesOnBoardingPageKt.fullScreenPage(this.$pageCount, this.$initialPage, this.$pagerState, this.$contentPadding, this.$scrollState, this.$content, this.$indicator, this.$footer, composer, this.$changed, this.$$changed);
    }
}
