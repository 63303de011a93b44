/*
 * Compose content for the not-recognized-image screen; it passes the modal configuration and two
 * remembered callbacks to NotRecognizedImageScreen. The first callback is a ResultFinishAction of
 * type 0, which sets a result with an empty Intent and finishes. The second, of type 1, only
 * finishes the activity. Each callback is kept in its own replaceable group and recreated only
 * when the activity changes, so recompositions reuse the same objects.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ui.screens.NotRecognizedImageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotRecognizedImageContent implements Function2 {
    private final ModalConfiguration configuration;
    private final NotRecognizedImageRestylingActivity activity;

    public NotRecognizedImageContent(ModalConfiguration configuration,
                                     NotRecognizedImageRestylingActivity activity) {
        this.configuration = configuration;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer0, int $changed) {
        // The screen is skipped when the change bits report nothing new and the composer allows
        // skipping.
        if (($changed & 3) == 2 && $composer0.getSkipping()) {
            $composer0.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2121391309, $changed, -1,
                        "com.mercadopago.android.moneyout.features.unifiedhub.ocr.NotRecognizedImageRestylingActivity.convertJsonToObject.<anonymous> (NotRecognizedImageRestylingActivity.kt:32)");
            }
            // The callback is rebuilt only when the composer reports the activity as changed or
            // its slot is still empty; otherwise the stored instance is returned.
            $composer0.startReplaceableGroup(949303190);
            boolean restart = $composer0.changed(activity);
            Object rememberedValue = $composer0.rememberedValue();
            if (restart || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ResultFinishAction(activity, 0);
                $composer0.updateRememberedValue(rememberedValue);
            }
            $composer0.endReplaceableGroup();
            // The second callback uses a separate group with its own key, so its remembered slot
            // is independent of the first one.
            $composer0.startReplaceableGroup(949307850);
            boolean restart2 = $composer0.changed(activity);
            Object rememberedValue2 = $composer0.rememberedValue();
            if (restart2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ResultFinishAction(activity, 1);
                $composer0.updateRememberedValue(rememberedValue2);
            }
            $composer0.endReplaceableGroup();
            // Argument order matters here: the type 0 action fills the first callback parameter
            // and the type 1 action the second. Swapping them would swap which path reports a
            // result before closing.
            NotRecognizedImageScreenKt.NotRecognizedImageScreen(
                    configuration,
                    (Function0<Unit>) rememberedValue,
                    (Function0<Unit>) rememberedValue2,
                    $composer0,
                    ModalConfiguration.$stable
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
