/*
 * Draws the default ReAuth header section as a composable body, held in one shared INSTANCE that
 * ReauthShieldScreenLambdas wraps under key -656965242. The generic invoke unboxes the composer
 * and changed flags and hands them to the typed invoke, which skips or draws the header between a
 * paired trace start and end.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShieldContentLambda implements Function2 {

    public static final ShieldContentLambda INSTANCE = new ShieldContentLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With i = 2 or i = 6 the low two bits are 2, so a skipping composer keeps the earlier
        // header and skipToGroupEnd moves past its group.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -656965242,
                    i,
                    -1,
                    "com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen.ComposableSingletons$ReauthShieldScreenKt.lambda-1.<anonymous> (ReauthShieldScreen.kt:68)"
                );
            }
            ReauthShieldScreenKt.ReauthShieldHeaderSectionDefault(
                composer
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
