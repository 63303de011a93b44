/*
 * Composable body that renders the stored text through BrickContentKt.RenderContent, using the
 * captured Flox and BrickDeclarativeProvider. It is built from those three values, and Compose
 * then calls it with a Composer and a changed mask.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_header.utils;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.flox.compose.factory.content.BrickContentKt;
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider;
import com.quanerex.android.flox.engine.Flox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesHeaderContentLambda implements Function2 {
    public final String text;
    public final Flox flox;
    public final BrickDeclarativeProvider provider;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the mask from any Number and returns Unit to satisfy Function2.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips the render only when the low two bits of i are 2 and the composer allows skipping;
        // i = 2 can skip, while i = 0 always renders.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-823372437, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_header.utils.prepareAndesHeaderConfig.<anonymous>.<anonymous> (AndesHeaderConfigUtils.kt:23)");
        }
        // Passes 0 as the changed flags instead of forwarding i.
        BrickContentKt.RenderContent(this.text, this.flox, this.provider, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public AndesHeaderContentLambda(String str, Flox flox, BrickDeclarativeProvider provider) {
        this.text = str;
        this.flox = flox;
        this.provider = provider;
    }
}
