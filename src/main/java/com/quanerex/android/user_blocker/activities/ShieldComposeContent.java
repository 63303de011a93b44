/*
 * Composable body hosted by the shield activity. On each composition it reads the screen state,
 * flow id and apply status from the activity, remembers two callbacks tied to that activity, and
 * passes them with the response to ShieldScreen. The invoke(Object, Object) bridge lets Compose
 * call it as a Function2; it unboxes the change flags and returns Unit.
 */
package com.quanerex.android.user_blocker.activities;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.addresses.core.presentation.floxrender.ActionDispatcher;
import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.BottomSheetActionDispatcher;
import com.quanerex.android.user_blocker.activities.compose.ShieldComposeScreen;
import com.quanerex.android.user_blocker.dtos.responses.ShieldResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShieldComposeContent implements Function2 {
    public final ShieldActivity activity;
    public final ShieldResponse response;

    public ShieldComposeContent(ShieldActivity activity, ShieldResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int it) {
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // whole body is skipped and its previous output is kept.
        if ((it & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        // Trace events are emitted only while a trace is being recorded, and the matching end call
        // runs at the close of the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1610158708,
                    it,
                    -1,
                    "com.quanerex.android.user_blocker.activities.ShieldActivity.showComposeView.<anonymous> (ShieldActivity.kt:196)");
        }

        ShieldComposeScreen composeState = activity.getComposeState();
        ShieldResponse mainDTO = this.response;
        String flowId = activity.getFlowId();
        String deviceInfoString = activity.getApplyStatus();
        // Remembered callbacks are rebuilt only when the activity instance changes
        composer.startReplaceableGroup(-514750018);
        boolean actionChanged = composer.changedInstance(activity);
        Object rememberedAction = composer.rememberedValue();
        // A remembered slot starts as Composer.Empty, so the dispatcher is also built on the first
        // composition. After that the same object is reused, and ShieldScreen receives a stable
        // callback.
        if (actionChanged || rememberedAction == Composer.Companion.getEmpty()) {
            rememberedAction = new ActionDispatcher(activity, 27);
            composer.updateRememberedValue(rememberedAction);
        }

        // The cast relies on ActionDispatcher being a two-argument function; the error callback
        // below is likewise cast to a one-argument function that takes the Exception.
        Function2<String, String, Unit> onAction = (Function2) rememberedAction;
        composer.endReplaceableGroup();
        // A separate group key keeps this remembered slot apart from the action callback's slot.
        composer.startReplaceableGroup(-514743022);
        boolean errorChanged = composer.changedInstance(activity);
        Object rememberedError = composer.rememberedValue();
        if (errorChanged || rememberedError == Composer.Companion.getEmpty()) {
            rememberedError = new BottomSheetActionDispatcher(activity, 28);
            composer.updateRememberedValue(rememberedError);
        }

        Function1<Exception, Unit> onError = (Function1) rememberedError;
        composer.endReplaceableGroup();

        composeState.ShieldScreen(mainDTO,
                flowId,
                deviceInfoString,
                onAction,
                onError,
                null,
                composer,
                0,
                32);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
