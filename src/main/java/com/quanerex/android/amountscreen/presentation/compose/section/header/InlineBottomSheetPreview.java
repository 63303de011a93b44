/*
 * Draws AmountScreenInlineBottomSheet with a sample InlineBottomSheetState. The state is built
 * around a fixed Portuguese message sheet: a title, an example hint, the number 140, a text for a
 * message that is too long, and a confirm label.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.amountscreen.model.body.inlinetextfield.InlineTextfieldBottomSheet;
import com.quanerex.android.amountscreen.presentation.compose.state.InlineBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InlineBottomSheetPreview implements Function2<Composer, Integer, Unit> {
    public static final InlineBottomSheetPreview INSTANCE = new InlineBottomSheetPreview();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the change flags show no change and skipping is allowed, the previous sheet output
        // stays as it is.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace key equals the key of inlineBottomSheetLambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(253446636, changed, -1,
                        "com.quanerex.android.amountscreen.presentation.compose.section.header.ComposableSingletons$AmountScreenInlineBottomSheetKt.lambda-1.<anonymous> (AmountScreenInlineBottomSheet.kt:150)");
            }

            // No modifier is passed here, unlike the footer previews' 16 dp padding. The state
            // holds the sheet model, followed by null, 2 and null.
            AmountScreenInlineBottomSheetKt.AmountScreenInlineBottomSheet(new InlineBottomSheetState(new InlineTextfieldBottomSheet("Adicionar mensagem",
                    "Exemplo: Pagamento do aluguel",
                    140,
                    "Mensagem muito longa",
                    "Confirmar"),
                    null,
                    2,
                    null),
                    composer,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
