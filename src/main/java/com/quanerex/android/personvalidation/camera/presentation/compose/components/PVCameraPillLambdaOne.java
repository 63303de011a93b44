/*
 * Draws a camera pill with fixed text, padding from the theme spacing and a theme colour, as a
 * stateless singleton lambda. PVCameraPillSingletons wraps it under the key -526673185, the same
 * key the body passes to the trace call.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: PVCameraPill.kt */
public final class PVCameraPillLambdaOne implements Function2 {
    /**
     * The class has no fields, so this one shared object serves every use.
     */
    public static final PVCameraPillLambdaOne INSTANCE = new PVCameraPillLambdaOne();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bridges the generic Function2 call to the typed overload below; a non-Number second
        // argument fails the cast.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the two low flag bits equal 2 and the composer reports
        // skipping. For example, i = 2 with skipping on jumps to skipToGroupEnd, while i = 3, or
        // skipping off, draws the pill.
        if (((i & 3) != 2 || !composer.getSkipping())) {
            // Trace start and end are each guarded by the same check, so they pair up around the
            // pill call while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-526673185, i, -1, "com.quanerex.android.personvalidation.camera.presentation.compose.components.ComposableSingletons$PVCameraPillKt.lambda-1.<anonymous> (PVCameraPill.kt:104)");
            }
            // The text, the padded modifier and the container colour are set. The third argument
            // is null and the content colour 0, passed with the literal masks 6 and 20.
            PVCameraPillKt.PVCameraPill_jA1GFJw("Escaneando documento", PaddingKt.padding_3ABfNKs(Modifier.Companion, com.quanerex.android.andes.components.theme.a.a.getSpacing(composer, 0).a.j), (String) null, com.quanerex.android.andes.components.theme.a.a.getColors(composer, 0).a_4.a_4, 0, composer, 6, 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
