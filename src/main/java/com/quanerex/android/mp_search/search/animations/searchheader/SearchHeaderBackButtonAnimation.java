/*
 * Builds the back button's modifier inside composition: a layout step from a remembered measure
 * callback, then alpha from the state's backButtonAlpha. The callback is made from the visible
 * flag, the shared state and the screen density, and is rebuilt only when one of those three
 * changes. The generic invoke unboxes its arguments and calls the typed one.
 */
package com.quanerex.android.mp_search.search.animations.searchheader;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils;
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.viewmodel.DebinPickerCallback;

import kotlin.jvm.functions.Function3;

/**
 * Composed modifier that applies the back button animation's layout and alpha.
 */
public final class SearchHeaderBackButtonAnimation implements Function3 {

    /**
     * Passed into the measure callback and used as a remember key, so toggling it rebuilds the
     * callback.
     */
    public final boolean visible;
    public final SearchHeaderAnimationState state;

    public SearchHeaderBackButtonAnimation(boolean visible, SearchHeaderAnimationState state) {
        this.visible = visible;
        this.state = state;
    }

    @Composable
    public final Modifier invoke(Modifier modifier, Composer composer, int changedFlags) {
        if (MoneyAmountUtils.startGroupAndCheckTrace(modifier, "$this$composed", composer, -741245259)) {
            ComposerKt.traceEventStart(-741245259, changedFlags, -1, "com.quanerex.android.mp_search.search.animations.searchheader.applyBackButtonAnimation.<anonymous> (SearchHeaderAnimation.kt:196)");
        }
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        composer.startReplaceableGroup(-13456115);
        // The keys are combined with the plain OR operator so every changed call runs, which the
        // composer needs in order to record all three keys.
        boolean visibleChanged = composer.changed(this.visible);
        SearchHeaderAnimationState searchHeaderAnimationState = this.state;
        boolean changed = visibleChanged | composer.changedInstance(searchHeaderAnimationState) | composer.changed(density);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DebinPickerCallback(this.visible, searchHeaderAnimationState, density);
            composer.updateRememberedValue(rememberedValue);
        }
        Function3 measure = (Function3) rememberedValue;
        composer.endReplaceableGroup();
        // Layout is applied before alpha, so the fade covers the content that the measure callback
        // places.
        Modifier modifierLayout = LayoutModifierKt.layout(modifier, measure);
        Modifier modifierAlpha = AlphaKt.alpha(modifierLayout, ((Number) searchHeaderAnimationState.backButtonAlpha.getValue()).floatValue());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Ends the outer group so start and end calls stay balanced for the composer.
        composer.endReplaceableGroup();
        return modifierAlpha;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changedFlags) {
        // Bridges the untyped Function3 call, unboxing the changed flags from a Number.
        return invoke((Modifier) modifier, (Composer) composer, ((Number) changedFlags).intValue());
    }
}
