/*
 * Renders a preset of CustomAmountField_TK95UPM with the amount "5000.00" and a second string
 * "1000.00" in the seventh position. It passes BRL, a ',' and '.' Country and the auto-limit hint
 * block. The argument layout matches ErrorAmountField; only the numbers, the hint block and the
 * dispatcher pair differ. The typed body remembers two CallbackDispatcher objects before the call.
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
public final class MaxAmountField implements Function2 {

    /**
     * Stateless shared instance wrapped by ComposableSingletons.maxAmountFieldLambda.
     */
    public static final MaxAmountField INSTANCE = new MaxAmountField();

    /**
     * Bridges the untyped call to the typed body and returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the group when the low two bits are 2 and the composer is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2074219689, i, -1, "com.quanerex.android.amountscreen.presentation.compose.section.amountfield.ComposableSingletons$CustomAmountFieldKt.lambda-21.<anonymous> (CustomAmountField.kt:857)");
        }
        composer.startReplaceableGroup(1532174537);
        Object firstCallbackValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Dispatcher 12 is created once, while the slot is Empty, and reused afterwards.
        if (firstCallbackValue == companion.getEmpty()) {
            firstCallbackValue = new CallbackDispatcher(12);
            composer.updateRememberedValue(firstCallbackValue);
        }
        Function1 firstCallback = (Function1) firstCallbackValue;
        // The second slot read must keep its place after the first.
        Object secondCallbackValue = androidx.compose.material.b.j(composer, 1532175529);
        if (secondCallbackValue == companion.getEmpty()) {
            secondCallbackValue = new CallbackDispatcher(13);
            composer.updateRememberedValue(secondCallbackValue);
        }
        Function1 secondCallback = (Function1) secondCallbackValue;
        composer.endReplaceableGroup();
        AmountCurrency brl = AmountCurrency.getBRL();
        Country country = new Country(',', '.');
        // 5000.00 is five times the seventh-position 1000.00; the first trailing integer 1597878
        // matches ErrorAmountField, which also sets that position.
        CustomAmountFieldKt.CustomAmountField_TK95UPM("5000.00", firstCallback, secondCallback, null, brl, null, "1000.00", null, false, false, false, 0, null, null, null, null, 0, country, 0, null, (Function2) ComposableSingletons.autoLimitHintLambda, null, null, composer, 1597878, 12582912, 6, 7208872);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
