/*
 * Renders a preset of CustomAmountField_TK95UPM with "109", BRL, a ',' and '.' Country and the R$
 * 1.000 balance block. It also passes the string "/hora" in the twenty-second position. The typed
 * body builds the currency and country first, then remembers two CallbackDispatcher objects, then
 * makes the call.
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
public final class HourlyRateField implements Function2 {

    /**
     * Stateless shared instance wrapped by ComposableSingletons.hourlyRateFieldLambda.
     */
    public static final HourlyRateField INSTANCE = new HourlyRateField();

    /**
     * Casts and unboxes the arguments, delegates, and returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the group when the low two bits of the flags are 2 and the composer is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1011714596, i, -1, "com.quanerex.android.amountscreen.presentation.compose.section.amountfield.ComposableSingletons$CustomAmountFieldKt.lambda-25.<anonymous> (CustomAmountField.kt:919)");
        }
        // Built before the remember group and rebuilt on each composition that is not skipped.
        AmountCurrency brl = AmountCurrency.getBRL();
        Country country = new Country(',', '.');
        composer.startReplaceableGroup(-1027497267);
        Object firstCallbackValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Dispatcher 18 is created only while the slot is Empty, then reused.
        if (firstCallbackValue == companion.getEmpty()) {
            firstCallbackValue = new CallbackDispatcher(18);
            composer.updateRememberedValue(firstCallbackValue);
        }
        Function1 firstCallback = (Function1) firstCallbackValue;
        // The second slot read stays after the first.
        Object secondCallbackValue = androidx.compose.material.b.j(composer, -1027496275);
        if (secondCallbackValue == companion.getEmpty()) {
            secondCallbackValue = new CallbackDispatcher(19);
            composer.updateRememberedValue(secondCallbackValue);
        }
        Function1 secondCallback = (Function1) secondCallbackValue;
        composer.endReplaceableGroup();
        // The third and fourth trailing integers (54, 5111784) differ from the other BRL presets,
        // along with the extra "/hora" argument, so change them together.
        CustomAmountFieldKt.CustomAmountField_TK95UPM("109", firstCallback, secondCallback, null, brl, null, null, null, false, false, false, 0, null, null, null, null, 0, country, 0, null, (Function2) ComposableSingletons.balanceText1000Lambda, "/hora", null, composer, 25014, 12582912, 54, 5111784);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
