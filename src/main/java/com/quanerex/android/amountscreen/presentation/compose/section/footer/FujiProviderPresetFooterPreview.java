/*
 * Renders the preset footer preview inside FujiEventDispatcherProvider and gives it an event
 * callback that lives in the composition. On first composition a CurrencySelectionHandler built
 * with 4 is stored in the slot table, and every later recomposition reuses it. The provider then
 * composes presetFooterLambda from AmountScreenFooterComposables as its content.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.footer;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.amountscreen.presentation.compose.section.body.currencyselector.CurrencySelectionHandler;
import com.quanerex.android.mp3.common.architecture.FujiEventDispatcherProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FujiProviderPresetFooterPreview implements Function2<Composer, Integer, Unit> {
    public static final FujiProviderPresetFooterPreview INSTANCE = new FujiProviderPresetFooterPreview();

    /**
     * Bridge for the generic Function2 interface: it unboxes the change flags and delegates, so a
     * null Integer throws NullPointerException.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the change flags show nothing new and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-574855611, changed, -1,
                        "com.quanerex.android.amountscreen.presentation.compose.section.footer.ComposableSingletons$AmountScreenFooterKt.lambda-4.<anonymous> (AmountScreenFooter.kt:140)");
            }

            // The replaceable group brackets the remembered handler so its slot stays aligned
            // across recompositions. The group is closed before the provider call.
            composer.startReplaceableGroup(-1180799575);
            Object value = composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = new CurrencySelectionHandler(4);
                composer.updateRememberedValue(value);
            }

            Function1 function1 = (Function1) value;

            composer.endReplaceableGroup();
            FujiEventDispatcherProviderKt.FujiEventDispatcherProvider(
                    function1,
                    (Function2) AmountScreenFooterComposables.presetFooterLambda,
                    composer,
                    54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
