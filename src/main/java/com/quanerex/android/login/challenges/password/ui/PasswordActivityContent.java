/*
 * Provides the outer composable for the password activity. Its typed invoke runs GlobalTheme with
 * two false flags, and for the theme's content it passes a composable lambda around a new
 * PasswordScreenContent built from the same activity and challenge resource.
 */
package com.quanerex.android.login.challenges.password.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;
import com.quanerex.android.login.api.data.ChallengeResponseResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordActivityContent implements Function2 {

    public final PasswordActivityAndes andes;
    public final ChallengeResponseResource resource;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Function2 callers pass boxed values, so the change flags arrive as a Number and are
        // unboxed before the typed overload runs; Unit is returned to meet the Kotlin function
        // type.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the flags report no relevant change and the composer
        // allows skipping; otherwise the theme is emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1577700165, changed, -1,
                        "com.quanerex.android.login.challenges.password.ui.PasswordActivityAndes.onCreate.<anonymous> (PasswordActivityAndes.kt:52)");
            }
            // Wraps the password screen content in the global theme
            GlobalThemeKt.GlobalTheme(false, false,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -306234772, true,
                            new PasswordScreenContent(andes, resource)),
                    composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Both values are stored as given, with no null checks, so they reach PasswordScreenContent
     * unchanged.
     */
    public PasswordActivityContent(PasswordActivityAndes passwordActivityAndes, ChallengeResponseResource challengeResponseResource) {
        this.andes = passwordActivityAndes;
        this.resource = challengeResponseResource;
    }
}
