/*
 * Composes a preview of the progress indicator. It reads a visibility flag through a cached
 * live-literal State in ProgressDefaults and passes it to ProgressIndicatorComponent. It is
 * reached through the wrapper in ProgressIndicatorLambdas.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorPreviewLambda implements Function2 {
    public static final ProgressIndicatorPreviewLambda Instance = new ProgressIndicatorPreviewLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With the mask's low two bits at 2 while skipping, inputs are unchanged. The group is
        // skipped and the component is not recomposed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1435346340, i, -1, "com.quanerex.android.login.challenges.view.components.ComposableSingletons$ProgressIndicatorComponentKt.lambda-1.<anonymous> (ProgressIndicatorComponent.kt:80)");
        }
        // Live literals, when enabled, override the preview value
        boolean visible = ProgressDefaults.ProgressVisible;
        if (LiveLiteralKt.isLiveLiteralsEnabled()) {
            State visibleState = ProgressDefaults.ProgressVisibleState;
            if (visibleState == null) {
                visibleState = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-ProgressIndicatorComponent$fun-$anonymous$$arg-8$call-AndesTheme$fun-ProgressIndicatorComponentPreview", visible);
                ProgressDefaults.ProgressVisibleState = visibleState;
            }
            visible = (Boolean) visibleState.getValue();
        }
        // Passes null first and the visibility flag second. The composer is threaded through so
        // the component joins this composition.
        ProgressIndicatorComponentKt.ProgressIndicatorComponent(null, visible, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
