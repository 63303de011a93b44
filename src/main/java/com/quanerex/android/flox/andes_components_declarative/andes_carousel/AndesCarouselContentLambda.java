/*
 * Packages a call to AndesCarouselContent as a two-argument function so Compose can invoke it
 * again with the captured modifier, provider and flags. The first argument must be the Composer;
 * the second is ignored.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.flox.andes_components_declarative.andes_carousel.provider.AndesCarouselProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesCarouselContentLambda implements Function2 {
    /**
     * Branch selector for invoke; every value, including 0, leads to the same call.
     */
    public final int caseIndex;
    public final Modifier modifier;
    public final AndesCarouselProvider provider;
    /**
     * Flags captured from the original call and reused on each invocation.
     */
    public final int changedFlags;

    /**
     * Parameter order differs from field order: the third argument becomes changedFlags and the
     * fourth caseIndex.
     */
    public AndesCarouselContentLambda(Modifier modifier, AndesCarouselProvider andesCarouselProvider, int i, int i2) {
        this.caseIndex = i2;
        this.modifier = modifier;
        this.provider = andesCarouselProvider;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Modifier modifier = this.modifier;
                AndesCarouselProvider andesCarouselProvider = this.provider;
                // Bit 1 is ORed into the stored flags and passed through updateChangedFlags on
                // every invocation, so the stored field itself never changes.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndesCarouselContentKt.AndesCarouselContent(modifier, andesCarouselProvider, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = this.modifier;
                AndesCarouselProvider andesCarouselProvider2 = this.provider;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndesCarouselContentKt.AndesCarouselContent(modifier2, andesCarouselProvider2, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
