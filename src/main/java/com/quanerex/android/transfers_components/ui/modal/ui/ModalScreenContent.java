/*
 * Renders the modal screen for ModalActivity. On each run it asks the activity to parse its modal
 * configuration. It then creates or reuses a DeeplinkAndFinishAction bound to that activity and
 * passes both to ModalScreen. The action is held in a remembered slot so recompositions reuse it
 * unless the activity reference changes.
 */
package com.quanerex.android.transfers_components.ui.modal.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.transfers_components.ui.modal.data.model.ModalConfig2;
import com.quanerex.android.transfers_components.ui.modal.ui.composables.ModalScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalScreenContent implements Function2 {
    public final ModalActivity $activity;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1874431099, $changed, -1, "com.quanerex.android.transfers_components.ui.modal.ui.ModalActivity.onCreate.<anonymous>.<anonymous> (ModalActivity.kt:46)");
            }
            int defaultFlag = ModalActivity.DEFAULT_FLAG;
            ModalActivity modalActivity = this.$activity;
            // The config is parsed again on every execution of this body, so a recomposition
            // always re-reads it from the activity.
            ModalConfig2 config = modalActivity.parseModalConfig();
            composer.startReplaceableGroup(-2081576952);
            // Unlike the confirm-account content, which uses changedInstance, this key check goes
            // through changed, which compares by equality.
            boolean changed = composer.changed(modalActivity);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DeeplinkAndFinishAction(modalActivity);
                composer.updateRememberedValue(remembered);
            }
            // The callback takes two arguments, matching what ModalActionCallback passes: a
            // button's deeplink and its track.
            Function2 onAction = (Function2) remembered;
            composer.endReplaceableGroup();
            ModalScreenKt.ModalScreen(config, onAction, composer, 0, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ModalScreenContent(ModalActivity modalActivity) {
        this.$activity = modalActivity;
    }
}
