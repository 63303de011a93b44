/*
 * Builds the confirm-account screen from the activity's view model and launching intent. Each run
 * collects the view model's state flow as lifecycle-aware Compose state and reads any "model"
 * query parameter from the intent data. It hands that value to the view model's decodeData. Four
 * callbacks are then created or reused through the composer's remembered slots, three of them
 * keyed on the activity instance. The current state and the callbacks go to ConfirmAccountScreen.
 */
package com.quanerex.android.transfers_components.ui.confirmAccount.presentation;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel.CaseDispatcher;
import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardStateLambda;
import com.quanerex.android.transfers_components.ui.confirmAccount.domain.ConfirmAccountState;
import com.quanerex.android.transfers_components.ui.confirmAccount.presentation.compose.ConfirmAccountScreenKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmAccountScreenContent implements Function2 {
    public final ConfirmAccountActivity $activity;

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
                ComposerKt.traceEventStart(1001274436, $changed, -1, "com.quanerex.android.transfers_components.ui.confirmAccount.presentation.ConfirmAccountActivity.onCreate.<anonymous>.<anonymous> (ConfirmAccountActivity.kt:52)");
            }
            ConfirmAccountActivity confirmAccountActivity = this.$activity;
            // The trailing 7 marks the lifecycle owner, minimum state and coroutine context as
            // defaults, so the three nulls are not used as real arguments.
            State state = FlowExtKt.collectAsStateWithLifecycle(
                    ((ConfirmAccountViewModel) confirmAccountActivity.viewModel.getValue()).getState(),
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            ConfirmAccountViewModel viewModel = (ConfirmAccountViewModel) confirmAccountActivity.viewModel.getValue();
            // The encoded model comes from the "model" query parameter of the launching deeplink, if any
            Intent intent = confirmAccountActivity.getIntent();
            Uri data;
            String model;
            // A missing intent or an intent without data URI both lead to a null model, which is
            // still passed to decodeData.
            if (intent != null && (data = intent.getData()) != null) {
                model = data.getQueryParameter("model");
            } else {
                model = null;
            }
            // This runs on every execution of this body, not only the first composition, so
            // decodeData is called again on each recomposition.
            viewModel.decodeData(model);
            ConfirmAccountState confirmAccountState = (ConfirmAccountState) state.getValue();
            // The continue callback is rebuilt only when the activity instance changes or the slot
            // is still empty; otherwise the stored instance is reused across recompositions.
            composer.startReplaceableGroup(-735343418);
            boolean changedInstance = composer.changedInstance(confirmAccountActivity);
            Object it$iv = composer.rememberedValue();
            if (changedInstance || it$iv == Composer.Companion.getEmpty()) {
                // ConfirmAccountActions with selector 0 serves as onContinue; the same class with
                // selector 1 serves as onEttle further down.
                it$iv = new ConfirmAccountActions(confirmAccountActivity, 0);
                composer.updateRememberedValue(it$iv);
            }
            Function1 onContinue = (Function1) it$iv;
            composer.endReplaceableGroup();
            // This group stays open until the ClipboardStateLambda slot is filled, so it encloses
            // two remembered values.
            composer.startReplaceableGroup(-735346452);
            boolean changedInstance1 = composer.changedInstance(confirmAccountActivity);
            Object it$iv1 = composer.rememberedValue();
            if (changedInstance1 || it$iv1 == Composer.Companion.getEmpty()) {
                it$iv1 = new CaseDispatcher(confirmAccountActivity, 25);
                composer.updateRememberedValue(it$iv1);
            }
            Function0 function1 = (Function0) it$iv1;
            Object it$iv2 = androidx.compose.material.b.j(composer, -735339783);
            Composer.Companion companion = Composer.Companion;
            // Unlike the other callbacks, this one is not keyed on the activity; it is created
            // only when the slot is empty and then kept for the life of the slot.
            if (it$iv2 == companion.getEmpty()) {
                it$iv2 = new ClipboardStateLambda(27);
                composer.updateRememberedValue(it$iv2);
            }
            Function1 function12 = (Function1) it$iv2;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-735336441);
            boolean changedInstance2 = composer.changedInstance(confirmAccountActivity);
            Object it$iv3 = composer.rememberedValue();
            if (changedInstance2 || it$iv3 == companion.getEmpty()) {
                it$iv3 = new ConfirmAccountActions(confirmAccountActivity, 1);
                composer.updateRememberedValue(it$iv3);
            }
            Function1 onEttle = (Function1) it$iv3;
            composer.endReplaceableGroup();
            // The first argument is passed as null, and the state is read from the collected State
            // at this point of the composition.
            ConfirmAccountScreenKt.ConfirmAccountScreen(null, confirmAccountState, onContinue, function1, function12, onEttle, composer, 24576, 1);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ConfirmAccountScreenContent(ConfirmAccountActivity confirmAccountActivity) {
        this.$activity = confirmAccountActivity;
    }
}
