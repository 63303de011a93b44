/*
 * Composable content that wraps the activity's screen in GlobalTheme. When a call is not skipped,
 * it builds an ActivityContentLambda for the same activity and registers it through
 * composableLambda under key 470169134, the same key that lambda traces with. It then passes that
 * lambda as GlobalTheme's content.
 */
package com.quanerex.android.remedy.core.activitiesx;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlobalThemeContent implements Function2 {

    public final BaseMvvmActivityX activity;

    public GlobalThemeContent(BaseMvvmActivityX baseMvvmActivityX) {
        this.activity = baseMvvmActivityX;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skip recomposition when nothing changed
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1879324853, changed, -1,
                        "com.quanerex.android.remedy.core.activitiesx.BaseMvvmActivityX.onCreate.<anonymous> (BaseMvvmActivityX.kt:118)");
            }
            // composableLambda with tracking on keeps one instance per key across recompositions
            // and updates its body, so the fresh ActivityContentLambda built on each call replaces
            // the previous body. The two false flags and the numbers 384 and 3 are passed through
            // unchanged.
            GlobalThemeKt.GlobalTheme(false, false,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 470169134, true,
                            new ActivityContentLambda(this.activity)),
                    composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
