/*
 * Draws one medium skeleton thumbnail of shape two, used as a loading placeholder, through a
 * single shared instance that Compose calls with a Composer and change flags.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.skeleton.AndesSkeletonThumbnailKt;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class SkeletonScreenLambda implements Function2 {
    public static final SkeletonScreenLambda instance;

    static {
        instance = new SkeletonScreenLambda();
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer can skip. For
        // example, changed = 6 has low bits 2 and skips when allowed, while changed = 5 always
        // draws.
        if (((changed & 3) != 2) || (!composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end run only while tracing is in progress, so they always come
                // as a pair.
                ComposerKt.traceEventStart(958617310, changed, -1, "com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.ComposableSingletons$AccountSelectorSkeletonScreenKt.lambda-1.<anonymous> (AccountSelectorSkeletonScreen.kt:38)");
            }
            // The size is resolved through the composer, so it is read inside composition rather
            // than fixed at class load.
            AndesThumbnailSize size = AndesThumbnailSize.Companion.medium(composer, 6);
            int changed2 = 6;
            // Uses a plain Modifier and passes null for the remaining optional argument, with the
            // two numeric masks as given.
            AndesSkeletonThumbnailKt.AndesSkeletonThumbnail_p1ZDxW4(Modifier.Companion, size, AndesThumbnailShape.SHAPE_TWO, null, composer, changed2, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }else{
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // This generic entry point casts and unboxes the arguments, delegates to the typed invoke
        // and returns Unit.
        this.invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
