/*
 * Renders the amount screen preview inside FujiEventDispatcherProvider, handing it an event
 * dispatcher that is created once and kept in the composition. Control goes from the generic
 * Function2 entry through the skip check, then into a replaceable group that reads or stores the
 * dispatcher. It then calls the provider with the shared amountScreenPreview lambda from
 * AmountScreenSingletons as content, so this preview shows the same sample screen as
 * AmountScreenPreview.
 */
package com.quanerex.android.amountscreen.presentation.compose.section;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.mp3.common.architecture.FujiEventDispatcherProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Preview content wrapping the amount screen preview in an event dispatcher provider.
 */
public final class EventDispatcherPreview implements Function2 {
    public static final EventDispatcherPreview INSTANCE = new EventDispatcherPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and skipping is allowed, nothing is re-read or
        // re-provided and the earlier output stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1490701608, changed, -1,
                        "com.quanerex.android.amountscreen.presentation.compose.section.ComposableSingletons$AmountScreenKt.lambda-2.<anonymous> (AmountScreen.kt:247)");
            }
            // The event dispatcher is remembered so it survives recompositions
            composer.startReplaceableGroup(-403749664);
            Object remembered = composer.rememberedValue();
            // An empty slot means nothing has been stored yet, so AmountScreenCallbacks(1) is
            // created only on the first composition and later passes reuse the stored object; the
            // cast that follows expects that object to be a Function1.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new AmountScreenCallbacks(1);
                composer.updateRememberedValue(remembered);
            }
            Function1 eventDispatcher = (Function1) remembered;
            // The group is closed before the provider call so it stays balanced with
            // startReplaceableGroup; the provider's own content is not part of it.
            composer.endReplaceableGroup();
            FujiEventDispatcherProviderKt.FujiEventDispatcherProvider(eventDispatcher, (Function2) AmountScreenSingletons.amountScreenPreview, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
