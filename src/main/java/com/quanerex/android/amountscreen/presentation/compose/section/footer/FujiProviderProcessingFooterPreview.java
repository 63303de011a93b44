/*
 * Renders the processing footer preview inside FujiEventDispatcherProvider with a callback kept in
 * the composition. The first composition stores a CurrencySelectionHandler built with 3 in the
 * slot table, and recompositions reuse that same instance. The provider then composes
 * processingFooterLambda from AmountScreenFooterComposables as its content.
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

public final class FujiProviderProcessingFooterPreview implements Function2<Composer, Integer, Unit> {
    public static final FujiProviderProcessingFooterPreview INSTANCE = new FujiProviderProcessingFooterPreview();

    /**
     * Unboxes the Integer change flags and forwards them to the typed invoke; a null value throws
     * NullPointerException.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips the whole body when the flags report no change and the composer is in skipping
        // mode.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1166849637, changed, -1,
                        "com.quanerex.android.amountscreen.presentation.compose.section.footer.ComposableSingletons$AmountScreenFooterKt.lambda-2.<anonymous> (AmountScreenFooter.kt:104)");
            }

            // The remember step sits inside its own replaceable group so its slot position does
            // not shift. The group is ended before the provider is composed.
            composer.startReplaceableGroup(99019335);
            Object value = composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = new CurrencySelectionHandler(3);
                composer.updateRememberedValue(value);
            }

            Function1 function1 = (Function1) value;

            composer.endReplaceableGroup();
            FujiEventDispatcherProviderKt.FujiEventDispatcherProvider(
                    function1,
                    (Function2) AmountScreenFooterComposables.processingFooterLambda,
                    composer,
                    54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
