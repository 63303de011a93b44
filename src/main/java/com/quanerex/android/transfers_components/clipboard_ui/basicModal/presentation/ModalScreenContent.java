/*
 * Renders the modal screen as a composable body taking a Composer and changed flags;
 * ModalThemeContent nests it inside the theme. Each time it runs, it passes the "model" query
 * parameter of the launching intent's data URI (or null) to the activity's view model. It then
 * collects the view model's state flow as lifecycle-aware state and reads the current ModalState.
 * That state goes to TransfersBasicModal with two remembered callbacks: a TrackAndDeeplinkAction
 * for actions and a ModalActivityAction with code 1 for closing.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState;
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables.TransfersBasicModalKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalScreenContent implements Function2 {
    public final TransfersModalActivity activity;

    public ModalScreenContent(TransfersModalActivity transfersModalActivity) {
        this.activity = transfersModalActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generic bridge: unboxes the changed flags, delegates to the typed overload and always
        // returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The group is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; for example changed 6 gives 6 & 3 = 2, so nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a composition trace is active, and the key
            // matches the one ModalThemeContent passes to composableLambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-150620499, changed, -1, "com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.TransfersModalActivity.onCreate.<anonymous>.<anonymous> (TransfersModalActivity.kt:28)");
            }
            TransfersModalActivity modalActivity = this.activity;
            ModalViewModel viewModel = (ModalViewModel) modalActivity.viewModel.getValue();
            // The modal content comes encoded in the "model" query parameter of the deep link.
            Intent intent = modalActivity.getIntent();
            Uri data;
            String queryParameter;
            // A missing intent and a missing data URI both leave the parameter null, and
            // decodeData receives it unchanged.
            if (intent != null && (data = intent.getData()) != null) {
                queryParameter = data.getQueryParameter("model");
            } else {
                queryParameter = null;
            }
            // decodeData is called every time this body runs, not once per activity, because
            // nothing here guards or remembers the call.
            viewModel.decodeData(queryParameter);
            // Calling getValue on the collected state inside this body means a new emission from
            // the view model's state flow makes this body run again.
            final ModalState state = (ModalState) FlowExtKt.collectAsStateWithLifecycle(((ModalViewModel) modalActivity.viewModel.getValue()).getState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // The action callback is cached in a replaceable group and rebuilt only when the
            // activity instance changes or nothing is stored yet, so repeated runs hand
            // TransfersBasicModal the same object.
            composer.startReplaceableGroup(1673445755);
            boolean changedInstance = composer.changedInstance(modalActivity);
            Object value = composer.rememberedValue();
            if (changedInstance || value == Composer.Companion.getEmpty()) {
                value = new TrackAndDeeplinkAction(modalActivity);
                composer.updateRememberedValue(value);
            }
            Function2 onAction = (Function2) value;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1673451115);
            // Same caching rule as the action callback, in its own group so the two remembered
            // slots stay separate.
            boolean changedInstance2 = composer.changedInstance(modalActivity);
            Object value2 = composer.rememberedValue();
            if (changedInstance2 || value2 == Composer.Companion.getEmpty()) {
                // Code 1 makes this callback finish the activity when the modal asks to close.
                value2 = new ModalActivityAction(modalActivity, 1);
                composer.updateRememberedValue(value2);
            }
            Function0 onClose = (Function0) value2;
            composer.endReplaceableGroup();
            // The first two arguments are null and true; the remembered callbacks and the
            // collected state follow.
            TransfersBasicModalKt.TransfersBasicModal(null, true, onAction, onClose, state, composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
