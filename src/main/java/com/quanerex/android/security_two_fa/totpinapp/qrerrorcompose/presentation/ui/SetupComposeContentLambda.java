/*
 * Renders the QR error screen from the activity's view-model state. Each composition observes
 * getUiState() as Compose state and reacts to the current value: ErrorContent2 is drawn, Init
 * starts view setup and tracking, and TotpUiStateClosed finishes the activity.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.uistate.QrErrorUIState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetupComposeContentLambda implements Function2 {
    public final QrErrorComposeActivity activity;

    @Override
    public final Object invoke(Object o, Object o1) {
        // o1 must be a Number; the result is always Unit.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of i equal 2 and the composer allows it; e.g. i = 6
        // gives 2 and may skip, i = 3 never does.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1138256109, i, -1,
                        "com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui.QrErrorComposeActivity.setupComposeContent.<anonymous> (QrErrorComposeActivity.kt:75)");
            }
            int defaultIndex = QrErrorComposeActivity.DEFAULT_INDEX;
            QrErrorComposeActivity activity = this.activity;
            // The value is null until the LiveData holds one; null matches no branch, so nothing
            // is drawn.
            QrErrorUIState value = (QrErrorUIState) LiveDataAdapterKt.observeAsState(activity.getViewModel()
                    .getUiState(), composer, 0).getValue();
            if (value instanceof QrErrorUIState.ErrorContent2) {
                QrErrorComposeActivity.renderLoadScreenDefault(activity,
                        (QrErrorUIState.ErrorContent2) value, composer);
            } else if (value instanceof QrErrorUIState.Init) {
                // Runs inside composition, so it repeats on every recomposition while the state
                // stays Init.
                activity.getViewModel().initView$totpinapp_mercadopagoRelease(activity);
                activity.getViewModel().sendTrackQrErrorInit();
            } else if (value instanceof QrErrorUIState.TotpUiStateClosed) {
                activity.finish();
            } else if (value != null) {
                // Any other non-null subtype throws, so a new state subtype needs its own branch.
                throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public SetupComposeContentLambda(QrErrorComposeActivity activity) {
        this.activity = activity;
    }
}
