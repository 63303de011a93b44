/*
 * Supplies the composable body of a modal as a two-argument function. Given the composer and
 * change flags, it renders the brick whose id the modal event data carries, using the stored Flox
 * engine and brick provider.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.events;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.flox.compose.factory.content.BrickContentKt;
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider;
import com.quanerex.android.flox.engine.Flox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowModalContent implements Function2 {

    public final AndesXShowModalEventData data;

    public final Flox flox;

    public final BrickDeclarativeProvider provider;

    public ShowModalContent(AndesXShowModalEventData data, Flox flox, BrickDeclarativeProvider provider) {
        this.data = data;
        this.flox = flox;
        this.provider = provider;
    }

    /**
     * Generic entry point used when the object is called as a plain Function2; it casts both
     * arguments, delegates to the typed invoke and returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer is skipping, the previous
        // output is kept; e.g. $changed 6 gives 6 & 3 = 2 and skips, while 0 gives 0 and renders.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1554416792, $changed, -1, "com.quanerex.android.flox.andes_components_declarative.andes_modal.events.AndesXShowModalEventPerformer.createComposeView.<anonymous>.<anonymous> (AndesXShowModalEventPerformer.kt:38)");
        }
        String brickId = this.data.getBrickId();
        // Without a brick id nothing is rendered, so the modal body stays empty.
        if (brickId != null) {
            BrickContentKt.RenderContent(brickId, this.flox, this.provider, $composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
