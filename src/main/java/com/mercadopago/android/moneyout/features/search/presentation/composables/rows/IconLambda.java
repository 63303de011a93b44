/*
 * Composable body that emits one outlined icon and leaves most styling to the callee.
 * SearchActionRowSingletons wraps the shared instance under the same key this body passes to
 * traceEventStart. ThumbnailLambda then places that wrapper inside a thumbnail.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.rows;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.icons.outlined.l;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public static final IconLambda instance = new IconLambda();

    /**
     * Bridges the generic Function2 call to the typed overload by unboxing the changed flags; the
     * result is always Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips re-emitting the icon when the flags show no forced recomposition and the composer
        // allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1653874283, i, -1, "com.mercadopago.android.moneyout.features.search.presentation.composables.rows.ComposableSingletons$SearchActionRowKt.lambda-1.<anonymous> (SearchActionRow.kt:74)");
        }
        // The default mask 508 sets bits 2 through 8, so positions 2 to 8 take the callee's
        // defaults while the null at position 1 is passed as given.
        com.quanerex.android.andes.components.icon.b.AndesIcon_0LjkjRg(l.b(((com.quanerex.android.andes.icons.a.b) null).a), null, null, null, null, 0.0f, 0L, 0L, null, composer, 48, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
