/*
 * Renders the no-image modal preview inside an event dispatcher provider. When the body is not
 * skipped, it keeps a single ModuleDispatcher in the composition across recompositions and uses it
 * as a one-argument function. It passes that function, with modalWithoutImageLambda from
 * AmountScreenModalSingletons, to FujiEventDispatcherProvider. Trace start and end are emitted
 * only while tracing is active.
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

public final class ModalWithoutImageDispatcherPreview implements Function2<Composer, Integer, Unit> {
    public static final ModalWithoutImageDispatcherPreview INSTANCE = new ModalWithoutImageDispatcherPreview();

    /**
     * Bridge for Function2: unboxes num, forwards it to the primitive overload and returns
     * Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With i = 2 and a skipping composer the group is closed and the earlier output kept. With
        // i = 0 the check fails, because 0 & 3 = 0, so the body runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-701885805, i, -1, "com.quanerex.android.amountscreen.presentation.compose.commons.ComposableSingletons$AmountScreenModalKt.lambda-2.<anonymous> (AmountScreenModal.kt:75)");
        }
        // The group fixes where remember stores its value. The dispatcher is therefore constructed
        // once, on the first composition, and read back on later ones.
        composer.startReplaceableGroup(11465729);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ModuleDispatcher(26);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceableGroup();
        FujiEventDispatcherProviderKt.FujiEventDispatcherProvider(function1, (Function2) AmountScreenModalSingletons.modalWithoutImageLambda, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
