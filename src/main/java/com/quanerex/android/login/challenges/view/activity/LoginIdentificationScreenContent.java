/*
 * Composable body that reads the activity's view-model UI state and renders
 * LoginIdentificationScreen with it. On each composition it collects that state as Compose State,
 * takes the current value, and passes it along with a remembered CallbackDispatcher built around
 * the activity. LoginIdentificationThemeContent wraps this body inside the global theme, so this
 * code runs only within that themed scope.
 */
package com.quanerex.android.login.challenges.view.activity;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.CallbackDispatcher;
import com.quanerex.android.login.challenges.view.screens.LoginIdentificationScreenKt;
import com.quanerex.android.login.challenges.viewmodel.state.LoginIdentificationUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginIdentificationScreenContent implements Function2 {
    public final LoginIdentificationActivityAndes activity;

    public LoginIdentificationScreenContent(LoginIdentificationActivityAndes activity) {
        this.activity = activity;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the changed bits show nothing new and the composer allows skipping, the previously
        // composed group is reused and nothing below runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing runs only while a Compose trace is active, and each traceEventStart must be
        // matched by the traceEventEnd at the bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1580500487, i, -1, "com.quanerex.android.login.challenges.view.activity.LoginIdentificationActivityAndes.onCreate.<anonymous>.<anonymous> (LoginIdentificationActivityAndes.kt:52)");
        }
        int stableFlag = LoginIdentificationActivityAndes.STABLE_FLAG;
        // Calling getValue during composition subscribes this scope, so each new UI state triggers
        // a recomposition with the fresh value.
        LoginIdentificationUiState loginIdentificationUiState = (LoginIdentificationUiState) SnapshotStateKt.collectAsState(this.activity.getViewModel().getUiState$login_challenges_mercadopagoRelease(), null, composer, 0, 1).getValue();
        LoginIdentificationActivityAndes loginIdentificationActivityAndes = this.activity;
        // The replaceable group keeps the remember slot in a fixed position. The dispatcher is
        // rebuilt only when the activity instance changes or nothing is stored yet, so across
        // recompositions the screen receives the same callback object.
        composer.startReplaceableGroup(324552651);
        boolean changedInstance = composer.changedInstance(loginIdentificationActivityAndes);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (changedInstance || rememberedValue == companion.getEmpty()) {
            rememberedValue = new CallbackDispatcher(loginIdentificationActivityAndes, 9);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        LoginIdentificationScreenKt.LoginIdentificationScreen(loginIdentificationUiState, (Function1) rememberedValue, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bridge for generic Function2 callers: it unboxes the flags, delegates to the typed
        // invoke and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
