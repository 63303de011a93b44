/*
 * Supplies a composable body that draws nothing, held in one shared INSTANCE that
 * ReauthShieldScreenLambdas wraps under key -2008707522. The generic invoke unboxes the composer
 * and changed flags and forwards them to the typed invoke.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentLambda implements Function2 {

    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips when the low two bits of i are 2 and the composer allows it; otherwise the body
        // only opens and closes a trace section, since it has no content to emit.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -2008707522,
                    i,
                    -1,
                    "com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen.ComposableSingletons$ReauthShieldScreenKt.lambda-2.<anonymous> (ReauthShieldScreen.kt:102)"
                );
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
