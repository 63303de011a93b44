/*
 * Composable modifier factory that, for a given key, reads the current CoachMarkState from a
 * composition local and attaches a placement callback built from that state and key. The callback
 * is remembered across recompositions and rebuilt only when the state or the key changes. The
 * typed invoke does the work, and the Object overload adapts it to Function3.
 */
package com.mercadopago.android.moneyout.commons.extensions;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnPlacedModifierKt;

import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DispatchingFunction1;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkState;
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AddToCoachMarkModifier implements Function3 {
    /**
     * Key passed with the coach-mark state into the placement callback; a new key value rebuilds
     * the callback.
     */
    public final String $key;

    public AddToCoachMarkModifier(String str) {
        this.$key = str;
    }

    @Composable
    @org.jetbrains.annotations.NotNull
    public final Modifier invoke(@org.jetbrains.annotations.NotNull Modifier modifier, Composer composer, int i) {
        // A trace section opens only when this check returns true, while the matching
        // traceEventEnd is guarded separately by isTraceInProgress.
        if (com.quanerex.android.andes.components.moneyamount.i.B(modifier, "$this$composed", composer, 1898417938)) {
            ComposerKt.traceEventStart(1898417938, i, -1, "com.mercadopago.android.moneyout.commons.extensions.addToCoachMark.<anonymous> (ComposeExtensions.kt:60)");
        }
        CoachMarkState coachMarkState = (CoachMarkState) composer.consume(CompositionLocals.reasonPxSectionAltLocal);
        composer.startReplaceableGroup(1279042571);
        // The non-short-circuit OR makes both changed calls run on every composition, so each one
        // is checked every time; the callback is rebuilt if either the state or the key differs
        // from the last composition.
        boolean changed = composer.changed(coachMarkState) | composer.changed(this.$key);
        Object rememberedValue = composer.rememberedValue();
        // The empty sentinel means nothing has been remembered yet, as on the first composition,
        // so a callback is created then too.
        if (changed || rememberedValue == Composer.Companion_2.getEmpty()) {
            rememberedValue = new DispatchingFunction1(coachMarkState, this.$key, 5);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceableGroup();
        // onPlaced invokes the remembered callback whenever layout places this element.
        Modifier onPlaced = OnPlacedModifierKt.onPlaced(modifier, function1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return onPlaced;
    }

    /**
     * Untyped bridge for Function3 that casts the arguments and unboxes the third as a Number, so
     * a non-Number there throws ClassCastException.
     */
    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }
}
