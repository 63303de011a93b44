/*
 * Renders the inline bottom sheet preview inside FujiEventDispatcherProvider with a callback kept
 * in the composition. The first composition stores a CurrencySelectionHandler built with 6 in the
 * slot table, and recompositions reuse it. The provider composes inlineBottomSheetLambda from
 * InlineBottomSheetComposables as its content, and this body is itself held there as
 * fujiProviderLambda.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.amountscreen.presentation.compose.section.body.currencyselector.CurrencySelectionHandler;
import com.quanerex.android.mp3.common.architecture.FujiEventDispatcherProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FujiProviderInlineBottomSheetPreview implements Function2<Composer, Integer, Unit> {
    public static final FujiProviderInlineBottomSheetPreview INSTANCE = new FujiProviderInlineBottomSheetPreview();

    /**
     * Unboxes the change flags and delegates to the typed invoke; a null Integer throws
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
        // Skips the body when the flags report nothing new and the composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1406777252, changed, -1,
                        "com.quanerex.android.amountscreen.presentation.compose.section.header.ComposableSingletons$AmountScreenInlineBottomSheetKt.lambda-2.<anonymous> (AmountScreenInlineBottomSheet.kt:147)");
            }

            // The replaceable group keeps the remembered handler's slot aligned between
            // compositions. It closes before the provider is composed.
            composer.startReplaceableGroup(2031147053);
            Object value = composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = new CurrencySelectionHandler(6);
                composer.updateRememberedValue(value);
            }

            Function1 function1 = (Function1) value;

            composer.endReplaceableGroup();
            FujiEventDispatcherProviderKt.FujiEventDispatcherProvider(
                    function1,
                    (Function2) InlineBottomSheetComposables.inlineBottomSheetLambda,
                    composer,
                    54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
