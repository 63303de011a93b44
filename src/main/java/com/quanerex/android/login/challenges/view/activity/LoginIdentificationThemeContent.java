/*
 * Outer composable body that applies the global theme and nests the identification screen content
 * inside it. The inner content is wrapped by composableLambda with tracking enabled and the key
 * 1580500487, the same key that LoginIdentificationScreenContent uses for its trace start.
 */
package com.quanerex.android.login.challenges.view.activity;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginIdentificationThemeContent implements Function2 {
    public final LoginIdentificationActivityAndes activity;

    public LoginIdentificationThemeContent(LoginIdentificationActivityAndes activity) {
        this.activity = activity;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // This skips when nothing changed and skipping is allowed, which leaves the themed subtree
        // as it was last composed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1220565984, i, -1, "com.quanerex.android.login.challenges.view.activity.LoginIdentificationActivityAndes.onCreate.<anonymous> (LoginIdentificationActivityAndes.kt:51)");
        }
        // A new LoginIdentificationScreenContent is created here, but composableLambda wraps it
        // under a fixed key, so Compose treats it as one restartable lambda across recompositions.
        GlobalThemeKt.GlobalTheme(false, false, ComposableLambdaKt.composableLambda(composer, 1580500487, true, new LoginIdentificationScreenContent(this.activity)), composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bridge for generic Function2 callers: it unboxes the flags, calls the typed invoke and
        // returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
