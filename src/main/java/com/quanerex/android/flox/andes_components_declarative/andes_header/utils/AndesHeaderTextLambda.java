/*
 * Composable body that shows the stored string through AndesText, with all other text settings
 * left to their defaults.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_header.utils;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.text.AndesTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesHeaderTextLambda implements Function2 {
    public final String text;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Narrows the boxed mask to int and returns Unit, as the Function2 contract requires.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Drawing is skipped only if i & 3 is 2 and the composer is skipping; i = 0 always draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1825828635, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_header.utils.prepareAndesHeaderConfig.<anonymous>.<anonymous> (AndesHeaderConfigUtils.kt:37)");
        }
        // In 65534 only bit 0 is clear, so the text argument is taken as passed and the other
        // fifteen arguments fall back to defaults.
        AndesTextKt.AndesText_AkH2Wqo(this.text, null, null, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, null, null, null, composer, 0, 0, 65534);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public AndesHeaderTextLambda(String str) {
        this.text = str;
    }
}
