/*
 * Composable content that draws the activity's base screen, and GlobalThemeContent places it
 * inside the global theme. The generic invoke unboxes the Composer and the change mask, calls the
 * typed overload, and returns Unit.
 */
package com.quanerex.android.remedy.core.activitiesx;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContentLambda implements Function2 {

    public final BaseMvvmActivityX activity;

    public ActivityContentLambda(BaseMvvmActivityX baseMvvmActivityX) {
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
                // The start and end trace events are each guarded by isTraceInProgress, so nothing
                // is traced unless a trace is running.
                ComposerKt.traceEventStart(470169134, changed, -1,
                        "com.quanerex.android.remedy.core.activitiesx.BaseMvvmActivityX.onCreate.<anonymous>.<anonymous> (BaseMvvmActivityX.kt:119)");
            }
            // renderBaseScreen is static and receives the activity explicitly, along with the
            // current composer.
            BaseMvvmActivityX.renderBaseScreen(this.activity, composer);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
