/*
 * Holds the arguments for one AndesOnBoardingPageKt.textContent call and replays that call when
 * invoked with a Composer. Unlike the wrappers that OR a force bit into their flags, invoke passes
 * both flag words through exactly as captured. It also returns textContent's own result instead of
 * Unit.
 */
package com.quanerex.android.andes.components.onboarding;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OnBoardingPagerLambda1 implements Function2 {
    public final ScrollState $scrollState;
    public final Function3 $content;
    public final Modifier $modifier;
    public final int $pageCount;
    public final int $changed;
    public final int $$changed;
    public final boolean $enabled;
    public final Function2 $footer;
    public final Function2 $header;
    public final int $initialPage;
    public final PaddingValues $contentPadding;
    public final AndesOnBoardingPageStyle $pagerState;

    /**
     * The parameter order here differs from the field declaration order. Callers must follow this
     * signature, because all the header, footer and content lambdas share the Function2 or
     * Function3 types and would compile if swapped.
     */
    public OnBoardingPagerLambda1(int pageCount, int initialPage, AndesOnBoardingPageStyle pagerState, PaddingValues contentPadding, ScrollState scrollState, boolean enabled, Function2 header, Function2 footer, Function3 content, Modifier modifier, int $changed, int $$changed) {
        this.$pageCount = pageCount;
        this.$initialPage = initialPage;
        this.$pagerState = pagerState;
        this.$contentPadding = contentPadding;
        this.$scrollState = scrollState;
        this.$enabled = enabled;
        this.$header = header;
        this.$footer = footer;
        this.$content = content;
        this.$modifier = modifier;
        this.$changed = $changed;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // No bit is added to $changed or $$changed here, so whether textContent skips depends only
        // on the flags captured at construction.
        return AndesOnBoardingPageKt.textContent(this.$pageCount, this.$initialPage, this.$pagerState, this.$contentPadding, this.$scrollState, this.$enabled, this.$header, this.$footer, this.$content, this.$modifier, composer, this.$changed, this.$$changed);
    }
}
