/*
 * Composable body that draws a large, quiet-style thumbnail whose content is the shared icon
 * lambda, so the row shows the icon from IconLambda inside a thumbnail frame. The style values are
 * read from the composer on each pass that is not skipped, before the single thumbnail call.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.rows;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.thumbnail.g;
import com.quanerex.android.andes.components.thumbnail.j;
import com.quanerex.android.andes.components.thumbnail.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbnailLambda implements Function2 {
    public static final ThumbnailLambda instance = new ThumbnailLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Skipped under the same rule as the icon body: no forced recomposition and a composer
        // that may skip.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2082147608, i, -1, "com.mercadopago.android.moneyout.features.search.presentation.composables.rows.ComposableSingletons$SearchActionRowKt.lambda-2.<anonymous> (SearchActionRow.kt:67)");
        }
        // The style lookups read from the composer, so they must run inside this composition and
        // are repeated on every non-skipped pass.
        com.quanerex.android.andes.components.thumbnail.e quiet = com.quanerex.android.andes.components.thumbnail.e.l.quiet(composer, 6);
        j.b.getClass();
        int shape = j.c;
        com.quanerex.android.andes.components.thumbnail.d.b.getClass();
        int contentType = com.quanerex.android.andes.components.thumbnail.d.c;
        k large = k.n.large(composer, 6);
        SearchActionRowSingletons.instance.getClass();
        // Mask 135 is bits 0, 1, 2 and 7, so the first two nulls, the first false and the null at
        // position 7 take the callee's defaults. The second false and the style values are passed
        // as given, and iconLambda fills position 9 as the content.
        g.AndesThumbnail_l4BXPzA(null, null, false, quiet, shape, contentType, large, null, false, (Function2) SearchActionRowSingletons.iconLambda, composer, 905969664, 135);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
