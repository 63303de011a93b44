/*
 * Draws a badge icon with every setting left at its default, as a composable body held in one
 * shared INSTANCE that ReauthShieldScreenLambdas wraps under key 1179240222. The generic invoke
 * unboxes its arguments and hands them to the typed invoke, which either skips or draws the icon
 * between a paired trace start and end.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.badge.AndesBadgeIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeIconLambda implements Function2 {

    public static final BadgeIconLambda INSTANCE = new BadgeIconLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With i = 6, i & 3 is 2, so when the composer may skip, the earlier output is kept and
        // the body does not run.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1179240222,
                    i,
                    -1,
                    "com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen.ComposableSingletons$ReauthShieldScreenKt.lambda-3.<anonymous> (ReauthShieldScreen.kt:126)"
                );
            }
            // 127 sets the low seven bits, one per argument ahead of the composer, so each of
            // these seven nulls and zeros takes the icon's own default.
            AndesBadgeIconKt.AndesBadgeIcon_WsI4kD4_2(
                null,
                0,
                null,
                0,
                null,
                null,
                null,
                composer,
                0,
                127
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
