/*
 * Compose content that draws the card scanner's manual-input button inside a FujiView container.
 * The outer invoke wraps an inner composable lambda. That lambda reads the button label from the
 * configuration model and builds a loud, simple button. Its click action is an
 * ActivityFinishAction of type 1, remembered per activity instance. Both levels follow the Compose
 * skip and tracing protocol, and each Object-typed invoke overload unboxes the composer and change
 * flags before delegating to the typed one.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.mp3.components.button.FujiButton;
import com.quanerex.android.mp3.components.button.FujiButtonProperties;
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleBackgroundType;
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy;
import com.quanerex.android.mp3.components.view.FujiViewKt;
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.domain.models.CardScannerConfigurationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComboView implements Function2 {
    private final CardScannerConfigurationModel model;
    private final CardScannerMP3Activity activity;

    public ComboView(CardScannerConfigurationModel model, CardScannerMP3Activity activity) {
        this.model = model;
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
        // When the low two bits of $changed equal 2, the caller reports no changed inputs. If the
        // composer is also skipping, the previous output is reused and nothing below runs.
        if (($changed & 3) == 2 && $composer0.getSkipping()) {
            $composer0.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a composition trace is running, and each start
            // is paired with the traceEventEnd at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(576472001, $changed, -1,
                        "com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerMP3Activity.configureManualInputButton.<anonymous>.<anonymous> (CardScannerMP3Activity.kt:240)");
            }
            // The inner content is wrapped with a fixed key and tracking enabled, so the composer
            // can identify and recompose this lambda across passes.
            FujiViewKt.FujiView((Function2) ComposableLambdaKt.composableLambda(
                    $composer0,
                    1265216033,
                    true,
                    new Function2() {
                        @Override
                        public final Object invoke(Object composer, Object changed) {
                            invoke((Composer) composer, ((Number) changed).intValue());
                            return Unit.INSTANCE;
                        }

                        @Composable
                        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                        public final void invoke(Composer inner, int changed) {
                            if ((changed & 3) == 2 && inner.getSkipping()) {
                                inner.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(
                                            1265216033,
                                            changed,
                                            -1,
                                            "com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerMP3Activity.configureManualInputButton.<anonymous>.<anonymous>.<anonymous> (CardScannerMP3Activity.kt:241)"
                                    );
                                }
                                FujiButton fujiButton = FujiButton.INSTANCE;
                                // A null label from the model becomes an empty string, so the
                                // button always receives non-null text.
                                String safeText = model.getManualInputButtonText();
                                if (safeText == null) {
                                    safeText = "";
                                }
                                FujiButtonSimpleHierarchy hierarchy = FujiButtonSimpleHierarchy.LOUD;
                                FujiButtonSimpleBackgroundType bgType = FujiButtonSimpleBackgroundType.COMPLEX;
                                // The click action is remembered in its own replaceable group. It
                                // is rebuilt only when the activity instance changes or nothing
                                // has been stored yet, so recompositions keep passing the same
                                // callback object.
                                inner.startReplaceableGroup(1452708581);
                                boolean restart = inner.changedInstance(activity);
                                Object rememberedValue = inner.rememberedValue();
                                if (restart || rememberedValue == Composer.Companion.getEmpty()) {
                                    rememberedValue = new ActivityFinishAction(activity, 1);
                                    inner.updateRememberedValue(rememberedValue);
                                }
                                inner.endReplaceableGroup();
                                // Tapping the button runs the remembered action, which calls
                                // returnResult with null and an empty string and then finishes the
                                // activity.
                                fujiButton.Simple(new FujiButtonProperties.Simple(
                                        safeText,
                                        null,
                                        hierarchy,
                                        false,
                                        null,
                                        null,
                                        bgType,
                                        null,
                                        (Function0) rememberedValue,
                                        186,
                                        null
                                ), null, inner, FujiButton.$stable << 6, 2);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }
                    }
            ), $composer0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
