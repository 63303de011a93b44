/*
 * Draws a circular Andes progress indicator with every option left at its default, and skips the
 * work when Compose reports nothing changed.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.view.file_preview;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircularKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilePreviewProgressIndicator implements Function2 {
    public static final FilePreviewProgressIndicator INSTANCE = new FilePreviewProgressIndicator();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bridges the generic Function2 call to the typed overload; the second argument must be a
        // Number.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped when the low two bits of i equal 2 and the composer is skipping; for
        // i = 6, 6 & 3 = 2.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end trace events are emitted only while tracing is on, and they bracket the
        // draw.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1106390239, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.view.file_preview.ComposableSingletons$FilePreviewItemKt.lambda-1.<anonymous> (FilePreviewItem.kt:119)");
        }
        // The final 511 has its nine low bits set, one for each argument passed as null or 0, so
        // each of those arguments takes its default.
        AndesProgressIndicatorCircularKt.AndesProgressIndicatorCircular_XPtaPCs(null, null, 0, null, null, 0, null, null, null, composer, 0, 511);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
