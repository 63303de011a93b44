/*
 * Renders the thumbnail modal preview inside an event dispatcher provider. When the body is not
 * skipped, it stores one ModuleDispatcher in the composition, reuses it on every recomposition and
 * treats it as a one-argument function. It passes that function, with modalWithThumbnailLambda
 * from AmountScreenModalSingletons, to FujiEventDispatcherProvider. Tracing calls run only while a
 * trace is in progress.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.advertising.adn.presentation.utils.image.ModuleDispatcher;
import com.quanerex.android.mp3.common.architecture.FujiEventDispatcherProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalWithThumbnailDispatcherPreview implements Function2<Composer, Integer, Unit> {
    public static final ModalWithThumbnailDispatcherPreview INSTANCE = new ModalWithThumbnailDispatcherPreview();

    /**
     * Function2 bridge: unboxes the Integer flags, calls the primitive overload and yields
     * Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i2) {
        // With i2 = 2 and a skipping composer the earlier output is kept and the group is closed.
        // With i2 = 1, 1 & 3 = 1, so the body runs.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1649735877, i2, -1, "com.quanerex.android.amountscreen.presentation.compose.commons.ComposableSingletons$AmountScreenModalKt.lambda-4.<anonymous> (AmountScreenModal.kt:109)");
        }
        // The replaceable group anchors the remembered slot. The Empty sentinel therefore appears
        // only on the first composition, and one dispatcher instance persists afterwards.
        composer.startReplaceableGroup(-1268354493);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ModuleDispatcher(27);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceableGroup();
        FujiEventDispatcherProviderKt.FujiEventDispatcherProvider(function1, (Function2) AmountScreenModalSingletons.modalWithThumbnailLambda, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
