/*
 * Renders a badge icon with every argument left at its default, as a composable with no parameters
 * of its own behind the Function2 shape of Compose lambdas.
 */
package com.quanerex.android.fuji.fintechui.utils.thumbnail;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.badge.AndesBadgeIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeIconComposable implements Function2 {
    public static final BadgeIconComposable instance = new BadgeIconComposable();

    /**
     * Unboxes changed and returns Unit; a changed that is not a Number throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping:
        // changed 2 while skipping goes to skipToGroupEnd, changed 3 renders.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-205435147, changed, -1, "com.quanerex.android.fuji.fintechui.utils.thumbnail.ComposableSingletons$ThumbnailKt.lambda-1.<anonymous> (Thumbnail.kt:22)");
            }
            // Mask 127 sets seven bits, one per leading argument, so all seven take defaults.
            AndesBadgeIconKt.AndesBadgeIcon_WsI4kD4_2(null, 0, null, 0, null, null, null, composer, 0, 127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
