/*
 * Renders a preset of CustomAmountField_TK95UPM with "1800.00", BRL, a ',' and '.' Country and the
 * near-limit hint block. It is the only preset here that passes true in the eleventh position. The
 * Function2 entry forwards to the typed body, which remembers two CallbackDispatcher objects and
 * then makes the call.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.amountscreen.presentation.compose.section.CallbackDispatcher;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountCurrency;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: CustomAmountField.kt */
public final class DefaultAmountField implements Function2 {

    /**
     * Stateless shared instance wrapped by ComposableSingletons.defaultAmountFieldLambda.
     */
    public static final DefaultAmountField INSTANCE = new DefaultAmountField();

    /**
     * Casts the composer, unboxes the flags (null would throw), and returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the group when the low two bits of the flags equal 2 and the composer is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2081737528, i, -1, "com.quanerex.android.amountscreen.presentation.compose.section.amountfield.ComposableSingletons$CustomAmountFieldKt.lambda-11.<anonymous> (CustomAmountField.kt:727)");
        }
        composer.startReplaceableGroup(2042589834);
        Object firstCallbackValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The dispatcher is created only when the slot is still Empty, so its identity stays the
        // same across recompositions.
        if (firstCallbackValue == companion.getEmpty()) {
            firstCallbackValue = new CallbackDispatcher(2);
            composer.updateRememberedValue(firstCallbackValue);
        }
        Function1 firstCallback = (Function1) firstCallbackValue;
        // The second slot is read right after the first; swapping the reads would hand each
        // callback the other's stored object.
        Object secondCallbackValue = androidx.compose.material.b.j(composer, 2042590826);
        if (secondCallbackValue == companion.getEmpty()) {
            secondCallbackValue = new CallbackDispatcher(3);
            composer.updateRememberedValue(secondCallbackValue);
        }
        Function1 secondCallback = (Function1) secondCallbackValue;
        composer.endReplaceableGroup();
        AmountCurrency brl = AmountCurrency.getBRL();
        Country country = new Country(',', '.');
        // The true in the eleventh position comes with a second trailing integer of 12582918,
        // where the other presets pass 12582912; keep them in step.
        CustomAmountFieldKt.CustomAmountField_TK95UPM("1800.00", firstCallback, secondCallback, null, brl, null, null, null, false, false, true, 0, null, null, null, null, 0, country, 0, null, (Function2) ComposableSingletons.nearLimitLambda, null, null, composer, 25014, 12582918, 6, 7207912);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
