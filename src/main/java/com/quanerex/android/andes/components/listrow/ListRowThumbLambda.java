/*
 * Holds a component style, two flags and a change mask, and on restart calls one of two
 * composables with them, chosen by a variant the caller supplies. Variant 0 calls
 * AndesListRowBaseKt.recomposeChevronContent and returns its result; any other value calls the
 * slider thumb and returns Unit. The style is stored as AndesComponentStyle and cast to the
 * narrower type each branch needs.
 */
package com.quanerex.android.andes.components.listrow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andes.components.commons.AndesComponentStyle;
import com.quanerex.android.andes.components.slider.AndesSliderStyle;
import com.quanerex.android.andes.components.slider.base.AndesSliderThumbKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda shared by the list row content (variant 0) and the slider thumb (any other variant).
 */
public final class ListRowThumbLambda implements Function2 {
    /**
     * Supplied by the caller: 0 selects the list row branch and every other value selects the
     * slider thumb.
     */
    public final int variant;
    /**
     * Must be an AndesListRowStyle when variant is 0 and an AndesSliderStyle otherwise, or the
     * cast in invoke throws ClassCastException.
     */
    public final AndesComponentStyle style;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;

    public ListRowThumbLambda(AndesComponentStyle style, boolean firstFlag, boolean secondFlag, int changed, int variant) {
        this.variant = variant;
        this.style = style;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int i = this.variant;
        Composer composer = (Composer) composerObject;
        ((Number) flagsObject).intValue();
        switch (i) {
            case 0:
                // The list row branch passes the raw change mask, with no bit 0 set and no
                // updateChangedFlags step.
                return AndesListRowBaseKt.recomposeChevronContent((AndesListRowStyle) this.style, this.firstFlag, this.secondFlag, composer, this.changed);
            default:
                // Only the slider thumb branch sets bit 0 and runs the mask through
                // updateChangedFlags; for example, a stored mask of 4 goes in as 5.
                AndesSliderThumbKt.Thumb((AndesSliderStyle) this.style, this.firstFlag, this.secondFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
