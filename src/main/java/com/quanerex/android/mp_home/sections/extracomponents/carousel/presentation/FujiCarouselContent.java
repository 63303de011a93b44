/*
 * Wraps a call to one of two composables that render a FujiSDUIWrapper as a two-argument function
 * for later replay. The constructor captures the wrapper, modifier, changed flags, default flags
 * and a variant selector. invoke passes its Composer along with those captured values. Variant 0
 * renders SingleItemCarousel and any other value renders FujiSDUISection.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper;
import com.quanerex.android.mp_home.sections.fujisdui.presentation.FujiSDUISectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class FujiCarouselContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 means SingleItemCarousel and every other value means
     * FujiSDUISection. It is taken from the last constructor argument.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ FujiSDUIWrapper wrapper;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public /* synthetic */ FujiCarouselContent(FujiSDUIWrapper fujiSDUIWrapper, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.wrapper = fujiSDUIWrapper;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int which = this.variant;
        // The flags argument is unboxed and discarded, so a non-Integer value fails the cast.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (which) {
            case 0:
                // The lowest bit is set on the captured changed flags before updateChangedFlags
                // adjusts them. The default flags are forwarded untouched.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaultFlags = this.defaults;
                NewCarouselSDUIComponentKt.SingleItemCarousel(this.wrapper, this.modifier, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            // Any selector other than 0 falls through to the general section renderer.
            default:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FujiSDUISectionKt.FujiSDUISection(this.wrapper, this.modifier, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
