/*
 * Draws AmountScreenFooter in a sample processing look. It has a loud "Procesando..." button and a
 * quiet "Cancelar" button, each with its own deeplink action, plus 16 dp padding, no preset state,
 * and an AmountScreenFooterState built from four true flags and one false. Compared with
 * PresetFooterPreview, the preset and footer-state arguments swap which one is null, and the last
 * int passed is 4 instead of 8.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.footer;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.quanerex.android.amountscreen.presentation.compose.state.footer.AmountScreenFooterState;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.andesui.button.size.AndesButtonSize;
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction;
import com.quanerex.android.ccapsdui.model.button.Button;
import com.quanerex.android.ccapsdui.model.footer.Footer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProcessingFooterPreview implements Function2<Composer, Integer, Unit> {
    public static final ProcessingFooterPreview INSTANCE = new ProcessingFooterPreview();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Nothing is recomposed when the flags show no change and the composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches processingFooterLambda, the lambda that
                // FujiProviderProcessingFooterPreview wraps.
                ComposerKt.traceEventStart(-300862893, changed, -1,
                        "com.quanerex.android.amountscreen.presentation.compose.section.footer.ComposableSingletons$AmountScreenFooterKt.lambda-1.<anonymous> (AmountScreenFooter.kt:107)");
            }

            // Both buttons share size LARGE and the trailing null, 16, null arguments; only the
            // action, label and hierarchy change between them.
            AmountScreenFooterKt.AmountScreenFooter(
                    new Footer(new Button(new DeeplinkAction("test"),
                            "Procesando...",
                            AndesButtonSize.LARGE,
                            AndesButtonHierarchy.LOUD,
                            null,
                            16,
                            null),
                            new Button(new DeeplinkAction("test2"),
                                    "Cancelar",
                                    AndesButtonSize.LARGE,
                                    AndesButtonHierarchy.QUIET,
                                    null,
                                    16,
                                    null)),
                    PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)),
                    null,
                    new AmountScreenFooterState(true, true, true, true, false),
                    composer,
                    48,
                    4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
