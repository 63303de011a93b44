/*
 * Builds the category header's modifier inside composition: it fades the header with the state's
 * current externalAlpha, then offsets it with a remembered callback built from the screen density
 * and the shared animation state. The callback is cached across recompositions and rebuilt only
 * when the density or the state instance changes. The generic invoke unboxes its arguments and
 * forwards them to the typed one.
 */
package com.quanerex.android.mp_search.search.animations.horizontalcards;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils;
import com.quanerex.android.mlwebkit.component.CallbackAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composed modifier that applies the category header animation's alpha and offset.
 */
public final class CategoryHeaderAnimationModifier implements Function3 {

    public final HorizontalCardsAnimationState state;

    public CategoryHeaderAnimationModifier(HorizontalCardsAnimationState state) {
        this.state = state;
    }

    @Composable
    public final Modifier invoke(Modifier modifier, Composer composer, int changedFlags) {
        // Trace events start only when the helper returns true; the end call below is guarded by
        // isTraceInProgress, so the two stay paired.
        if (MoneyAmountUtils.startGroupAndCheckTrace(modifier, "$this$composed", composer, 353314367)) {
            ComposerKt.traceEventStart(353314367, changedFlags, -1, "com.quanerex.android.mp_search.search.animations.horizontalcards.applyCategoryHeaderAnimation.<anonymous> (HorizontalCardsAnimation.kt:186)");
        }
        // Density is read here so it can key the remembered callback and be handed to it.
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        HorizontalCardsAnimationState horizontalCardsAnimationState = this.state;
        // Alpha comes before offset in the chain, and its value is read once per composition.
        Modifier modifierAlpha = AlphaKt.alpha(modifier, ((Number) horizontalCardsAnimationState.externalAlpha.getValue()).floatValue());
        composer.startReplaceableGroup(-145804890);
        boolean changed = composer.changed(density) | composer.changedInstance(horizontalCardsAnimationState);
        Object rememberedValue = composer.rememberedValue();
        // Composer.Empty means nothing has been remembered yet, so the callback is also built on
        // first composition.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new CallbackAdapter(density, horizontalCardsAnimationState, 27);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 offset = (Function1) rememberedValue;
        composer.endReplaceableGroup();
        Modifier modifierOffset = OffsetKt.offset(modifierAlpha, offset);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Ends the outer group; start and end calls must balance or the composer's slot table
        // falls out of step.
        composer.endReplaceableGroup();
        return modifierOffset;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changedFlags) {
        return invoke((Modifier) modifier, (Composer) composer, ((Number) changedFlags).intValue());
    }
}
