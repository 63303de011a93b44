/*
 * Draws the selector header, filled with a sample header from PreviewSamples, as a Compose
 * function of a Composer and a changed-flags int. The generic Function2 entry unboxes the flags
 * and hands them to the typed invoke. That method either runs the content between optional trace
 * markers or skips the whole group.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.header;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.preview.PreviewSamples;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectorHeaderLambda implements Function2 {

    public static final SelectorHeaderLambda INSTANCE = new SelectorHeaderLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the flags equal 2 and the composer reports it may
        // skip; for example, flags 2 while skipping jump to the group end, while flags 0 always
        // draw the content.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2120273984, i, -1, "com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.header.ComposableSingletons$SelectorHeaderContentKt.lambda-1.<anonymous> (SelectorHeaderContent.kt:56)");
            }
            // The null arguments paired with mask 5 (bits 0 and 2) leave the first and third
            // parameters at their defaults, the same masking convention noted for InitEntity.
            SelectorHeaderContentKt.SelectorHeaderContent(null, PreviewSamples.createSampleHeader(), null, composer, 0, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
