/*
 * Renders a preset of CustomAmountField_TK95UPM with "15750.99", BRL, a ',' and '.' Country and
 * the R$ 20.000 available-money block. Its argument list has the same shape as AmountField150 and
 * ZeroAmountField; only the amount, the block and the dispatcher numbers differ. The typed body
 * remembers two CallbackDispatcher objects before the call.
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
public final class FormattedAmountField implements Function2 {

    /**
     * Stateless shared instance wrapped by ComposableSingletons.formattedAmountFieldLambda.
     */
    public static final FormattedAmountField INSTANCE = new FormattedAmountField();

    /**
     * Bridges Function2 to the typed body; a null flags value would throw in intValue.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the group when the low two bits equal 2 and the composer is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-941785063, i, -1, "com.quanerex.android.amountscreen.presentation.compose.section.amountfield.ComposableSingletons$CustomAmountFieldKt.lambda-15.<anonymous> (CustomAmountField.kt:780)");
        }
        composer.startReplaceableGroup(-517087218);
        Object firstCallbackValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The slot is Empty on first composition, so dispatcher 6 is stored once and reused after
        // that.
        if (firstCallbackValue == companion.getEmpty()) {
            firstCallbackValue = new CallbackDispatcher(6);
            composer.updateRememberedValue(firstCallbackValue);
        }
        Function1 firstCallback = (Function1) firstCallbackValue;
        // The second slot must follow the first inside the group.
        Object secondCallbackValue = androidx.compose.material.b.j(composer, -517086226);
        if (secondCallbackValue == companion.getEmpty()) {
            secondCallbackValue = new CallbackDispatcher(7);
            composer.updateRememberedValue(secondCallbackValue);
        }
        Function1 secondCallback = (Function1) secondCallbackValue;
        composer.endReplaceableGroup();
        AmountCurrency brl = AmountCurrency.getBRL();
        Country country = new Country(',', '.');
        // This amount has a five-digit whole part and two decimals, which exercises the Country
        // separators built just above.
        CustomAmountFieldKt.CustomAmountField_TK95UPM("15750.99", firstCallback, secondCallback, null, brl, null, null, null, false, false, false, 0, null, null, null, null, 0, country, 0, null, (Function2) ComposableSingletons.availableBalanceLambda, null, null, composer, 25014, 12582912, 6, 7208936);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
