/*
 * One class serves two page builders, and $mode selects which one invoke calls. Mode 0 replays
 * AndesOnBoardingPageKt.imagePage and every other value replays illustrationPage. Both receive the
 * same captured arguments in the same order, so only the target differs. The flag words and the
 * callee's return value pass through unchanged.
 */
package com.quanerex.android.andes.components.onboarding;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OnBoardingPagerLambda3 implements Function2 {
    /**
     * Fixed at construction. Only 0 has its own branch; 1, -1 or any other value all fall to
     * illustrationPage.
     */
    public final int $mode;
    public final int $pageCount;
    public final int $initialPage;
    public final AndesOnBoardingPageStyle $pagerState;
    public final PaddingValues $contentPadding;
    public final ScrollState $scrollState;
    public final Function3 $content;
    public final Function2 $header;
    public final Function2 $footer;
    public final Function3 $indicator;
    public final int $changed;
    public final int $$changed;

    /**
     * mode comes last in the parameter list even though it is stored first. A call that leaves it
     * out does not compile, so every instance picks its target explicitly.
     */
    public OnBoardingPagerLambda3(int pageCount, int initialPage, AndesOnBoardingPageStyle pagerState, PaddingValues contentPadding, ScrollState scrollState, Function3 content, Function2 header, Function2 footer, Function3 indicator, int $changed, int $$changed, int mode) {
        this.$mode = mode;
        this.$pageCount = pageCount;
        this.$initialPage = initialPage;
        this.$pagerState = pagerState;
        this.$contentPadding = contentPadding;
        this.$scrollState = scrollState;
        this.$content = content;
        this.$header = header;
        this.$footer = footer;
        this.$indicator = indicator;
        this.$changed = $changed;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch repeats the casts because the cases share no setup. Adding a third page type
        // means adding a new case above default.
        switch (this.$mode) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                return AndesOnBoardingPageKt.imagePage(this.$pageCount, this.$initialPage, this.$pagerState, this.$contentPadding, this.$scrollState, this.$content, this.$header, this.$footer, this.$indicator, composer, this.$changed, this.$$changed);
            }
            // Also reached by any unexpected mode value, so illustrationPage is the result
            // whenever mode is not 0.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                return AndesOnBoardingPageKt.illustrationPage(this.$pageCount, this.$initialPage, this.$pagerState, this.$contentPadding, this.$scrollState, this.$content, this.$header, this.$footer, this.$indicator, composer, this.$changed, this.$$changed);
            }
        }
    }
}
