/*
 * Supplies the Compose content for FullModalActivity. On each composition it reads the activity's
 * view model and renders FullModalScreen with a back callback. The Object overload unboxes the
 * Composer and the change flags and forwards them to the typed invoke. The callback is an
 * ActivityLambda with index 1, kept in the composer's remembered slot so that recompositions reuse
 * it until the activity instance changes.
 */
package com.quanerex.android.modalsengine.ui.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.modalsengine.ui.composables.FullModalScreenKt;
import com.quanerex.android.modalsengine.ui.viewModels.FullModalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {

    public final /* synthetic */ FullModalActivity activity;

    public /* synthetic */ ContentComposable(FullModalActivity fullModalActivity) {
        this.activity = fullModalActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed are 2 and the composer allows skipping, the inputs are
        // unchanged and the whole group is skipped.
        int i = changed & 3;
        if (i == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a composition trace is running; the key and
            // label identify this group in the trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1275253472, changed, -1, "com.quanerex.android.modalsengine.ui.activities.FullModalActivity.addObservers.<anonymous>.<anonymous>.<anonymous> (FullModalActivity.kt:72)");
            }
            int defaultId = FullModalActivity.DEFAULT_ID;
            FullModalActivity activity = this.activity;
            FullModalViewModel viewModel = activity.getViewModel();
            // Remember the back-press callback while the activity instance stays the same
            composer.startReplaceableGroup(-489533617);
            boolean changedInstance = composer.changedInstance(activity);
            Object onBack = composer.rememberedValue();
            // A new callback is created and stored on first composition, when the slot still holds
            // the Empty sentinel, or when the activity differs from the one remembered before.
            if (changedInstance || onBack == Composer.Companion.getEmpty()) {
                onBack = new ActivityLambda(activity, 1);
                composer.updateRememberedValue(onBack);
            }
            Function0 onBackFunction = (Function0) onBack;
            composer.endReplaceableGroup();
            // Passing 0 gives no stability hints, so FullModalScreen compares its own arguments.
            FullModalScreenKt.FullModalScreen(viewModel, onBackFunction, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
