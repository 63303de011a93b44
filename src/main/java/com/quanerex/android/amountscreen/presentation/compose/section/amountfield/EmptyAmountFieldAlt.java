/*
 * Renders CustomAmountField_TK95UPM with an empty amount string, ARS currency, Country.getAR() and
 * the input mode from AmountInputMode.getFromFraction(). Apart from that getter, it uses the same
 * argument list as EmptyAmountField, so the two render the same empty field under two input modes.
 * The typed body remembers two CallbackDispatcher objects before the call.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.amountscreen.presentation.compose.section.CallbackDispatcher;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountCurrency;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountInputMode;
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: CustomAmountField.kt */
public final class EmptyAmountFieldAlt implements Function2 {

    /**
     * Stateless shared instance wrapped by ComposableSingletons.emptyAmountFieldAltLambda.
     */
    public static final EmptyAmountFieldAlt INSTANCE = new EmptyAmountFieldAlt();

    /**
     * Unboxes the arguments, runs the typed body, and returns Unit.INSTANCE for Function2.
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
            ComposerKt.traceEventStart(-405403424, i, -1, "com.quanerex.android.amountscreen.presentation.compose.section.amountfield.ComposableSingletons$CustomAmountFieldKt.lambda-23.<anonymous> (CustomAmountField.kt:902)");
        }
        AmountCurrency ars = AmountCurrency.getARS();
        Country ar = Country.getAR();
        // This getter is the only argument difference from EmptyAmountField; the value goes to the
        // nineteenth position.
        int inputMode = AmountInputMode.getFromFraction();
        composer.startReplaceableGroup(252351723);
        Object firstCallbackValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The slot is Empty only on first composition; dispatcher 16 is stored then and returned
        // afterwards.
        if (firstCallbackValue == companion.getEmpty()) {
            firstCallbackValue = new CallbackDispatcher(16);
            composer.updateRememberedValue(firstCallbackValue);
        }
        Function1 firstCallback = (Function1) firstCallbackValue;
        // The second slot read stays after the first so positional slot lookup keeps matching.
        Object secondCallbackValue = androidx.compose.material.b.j(composer, 252352715);
        if (secondCallbackValue == companion.getEmpty()) {
            secondCallbackValue = new CallbackDispatcher(17);
            composer.updateRememberedValue(secondCallbackValue);
        }
        Function1 secondCallback = (Function1) secondCallbackValue;
        composer.endReplaceableGroup();
        // No slot block is passed; the positions the other presets fill with a
        // ComposableSingletons lambda are null.
        CustomAmountFieldKt.CustomAmountField_TK95UPM("", firstCallback, secondCallback, null, ars, 2, null, null, false, false, false, 0, null, null, null, null, 0, ar, inputMode, null, null, null, null, composer, 221622, 113246208, 0, 7995336);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
