/*
 * Composable body that draws the image named "fish_bowl" through ODRImageView, passing null and
 * false for its other arguments. KycOptionsListLambdas wraps its shared instance under key
 * 1651339602, the same key this body uses for its trace event.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.remedy.utilsx.ODRImageViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FishBowlImageLambda implements Function2 {
    public static final FishBowlImageLambda instance = new FishBowlImageLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are both guarded by isTraceInProgress, so a trace section opens and
        // closes only while tracing is active. The early skip return above comes before either
        // call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1651339602, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.ComposableSingletons$KycOptionsListContentKt.lambda-2.<anonymous> (KycOptionsListContent.kt:198)");
        }
        ODRImageViewKt.ODRImageView(null, "fish_bowl", null, false, composer, 3120, 5);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
