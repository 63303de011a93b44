/*
 * Wraps a call to one of two carousel composables as a two-argument function so it can be replayed
 * later. The constructor captures the response, modifier, changed flags, default flags and a
 * variant selector. When invoke receives a Composer, it calls the chosen composable with those
 * same captured arguments. Variant 0 calls CarouselSDUIContainer and any other value calls
 * NewCarouselContainer.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_home.sections.extracomponents.carousel.data.CarouselResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CarouselContainerContent implements Function2 {
    /**
     * Picks the target in invoke: 0 means CarouselSDUIContainer and anything else means
     * NewCarouselContainer. It is the last constructor parameter, not the first.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ CarouselResponse response;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public /* synthetic */ CarouselContainerContent(CarouselResponse carouselResponse, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.response = carouselResponse;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int which = this.variant;
        // The second argument is unboxed and then ignored, so it must be an Integer or the cast
        // throws.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (which) {
            case 0:
                // The lowest bit of the captured changed flags is set before updateChangedFlags
                // adjusts them. The default flags are passed through as captured.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaultFlags = this.defaults;
                CarouselSDUIComponentKt.CarouselSDUIContainer(this.response, this.modifier, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, so an unexpected selector still renders the
            // new container instead of failing.
            default:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NewCarouselSDUIComponentKt.NewCarouselContainer(this.response, this.modifier, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
