/*
 * Composes a preview of the security support card. It calls SecuritySupportCard with an empty
 * modifier and null, with no live literals or remembered values.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecuritySupportCardPreviewLambda implements Function2 {
    public static final SecuritySupportCardPreviewLambda Instance = new SecuritySupportCardPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // If the change mask's low two bits are 2 and the composer is skipping, nothing changed,
        // so the card is not recomposed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing uses key -744570411, matching SecuritySupportCardLambdas. Start and end both run
        // only while a trace is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-744570411, i, -1, "com.quanerex.android.login.challenges.view.components.ComposableSingletons$SecuritySupportCardKt.lambda-1.<anonymous> (SecuritySupportCard.kt:79)");
        }
        // Modifier.Companion is the empty modifier, so the card gets no extra layout changes from
        // this preview.
        SecuritySupportComponentsKt.SecuritySupportCard(Modifier.Companion, null, composer, 6, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
