/*
 * Renders the app-lock screen from the activity's view model state as a Compose function. The
 * untyped invoke unpacks the composer and change flags. The typed invoke subscribes to uiState,
 * remembers one action handler and one close handler built around the activity, and passes all
 * three to AppLockScreen.
 */
package com.quanerex.android.security.security_ui.applock.presentation.activity;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.quanerex.android.pay_ticket_on.payticket.presentation.component.row.ActionDispatcher;
import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.screen.AppLockScreenKt;
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Lambda que renderiza el contenido Compose de AppLockComposeActivity.
public final class AppLockActivityContent implements Function2 {
    /**
     * Supplies the view model and is the owner of both remembered handlers; a different instance
     * makes both be rebuilt.
     */
    public final AppLockComposeActivity activity;

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is the change bitmask, so it must be a Number.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier="androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed are 2 and the composer allows skipping, the whole body
        // is skipped and the prior output kept.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(352117938, $changed, -1, "com.quanerex.android.security.security_ui.applock.presentation.activity.AppLockComposeActivity.setUpView.<anonymous> (AppLockComposeActivity.kt:70)");
            }
            int stable = AppLockComposeActivity.stable;
            AppLockComposeActivity it = this.activity;
            // Reading the collected State's value makes this scope recompose each time uiState
            // emits.
            AppLockUiState state = (AppLockUiState) SnapshotStateKt.collectAsState(it.getViewModel().getUiState(), null, $composer, 0, 1).getValue();
            $composer.startReplaceableGroup(-1679907252);
            boolean invalid = $composer.changedInstance(it);
            Object value = $composer.rememberedValue();
            // The handler is rebuilt only when the activity instance changed or the slot is still
            // empty, so recompositions reuse the same object.
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new ActionDispatcher(it, 20);
                $composer.updateRememberedValue(value);
            }
            Function1 onAction = (Function1)value;
            // Each startReplaceableGroup must be closed here before the next group opens, or the
            // composer's slot positions go out of step.
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1679905561);
            invalid = $composer.changedInstance(it);
            value = $composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new AppLockComposeDispatcher(it, 2);
                $composer.updateRememberedValue(value);
            }
            Function0 onClose = (Function0)value;
            $composer.endReplaceableGroup();
            AppLockScreenKt.AppLockScreen(state, onAction, onClose, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public AppLockActivityContent(AppLockComposeActivity $activity) {
        this.activity = $activity;
    }
}
