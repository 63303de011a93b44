/*
 * Composable body for the trailing icon of the search action row. Like IconLambda it emits one
 * outlined icon, but it also passes a tint read from the theme colors of the current composer.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.rows;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.icons.outlined.i;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrailingIconLambda implements Function2 {
    public static final TrailingIconLambda instance = new TrailingIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the other row bodies: no forced recomposition and a composer that may
        // skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-821735179, changed, -1, "com.mercadopago.android.moneyout.features.search.presentation.composables.rows.ComposableSingletons$SearchActionRowKt.lambda-3.<anonymous> (SearchActionRow.kt:103)");
        }
        // Mask 380 is 508 with bit 7 (value 128) cleared, which matches the theme color at
        // position 7, so only that argument is taken as given. The colors are read from the
        // composer on every non-skipped pass.
        com.quanerex.android.andes.components.icon.b.AndesIcon_0LjkjRg(i.b(((com.quanerex.android.andes.icons.a.b) null).a), null, null, null, null, 0.0f, 0L, com.quanerex.android.andes.components.theme.a.a.getColors(composer, 0).g.c, null, composer, 48, 380);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
