/*
 * Wraps one deferred call as a no-argument function. The constructor stores a target, a long value
 * and a kind, and invoke switches on kind to one of five behaviors, passing the value each time.
 * The target's expected type depends on the kind, so callers must pair them correctly or the cast
 * in invoke throws ClassCastException.
 */
package com.quanerex.android.mlwebkit.prefetch;

import android.app.Dialog;
import android.view.Window;

import androidx.compose.ui.graphics.ColorKt;

import com.quanerex.android.remedy.challenges.fragmentsx.InputFormDialogFragmentX;
import com.quanerex.android.security.security_ui.presentation.animateCircleReveal.AnimateCircleRevealViewModel;
import com.quanerex.android.singleplayer.billpayments.home.schedules.cancel.ScheduleCancelViewModel;
import com.quanerex.android.singleplayer.billpayments.home.schedules.detail.ScheduleDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several actions, selected by {@code kind}, on a target and a long value.
 */
public final class DeferredAction implements Function0 {
    /**
     * 0 to 3 pick a specific branch; any other number, negative ones included, falls to the
     * default branch.
     */
    public final int kind;
    public final Object target;
    public final long value;

    public DeferredAction(Object target, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PrefetchMessenger.publishPrefetchEvent(this.value, (String) this.target);
                return Unit.INSTANCE;
            case 1:
                // ColorKt converts the value to an ARGB int for the status bar; nothing happens if
                // the dialog or its window is null.
                InputFormDialogFragmentX fragment = (InputFormDialogFragmentX) this.target;
                long color = this.value;
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setStatusBarColor(ColorKt.toArgb_8_81llA(color));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and up return whatever the called method returns, not Unit.
                return AnimateCircleRevealViewModel.runEndingTrack((AnimateCircleRevealViewModel) this.target, this.value);
            case 3:
                return ScheduleCancelViewModel.invokeDeleteSchedule((ScheduleCancelViewModel) this.target, this.value);
            default:
                return ScheduleDetailViewModel.requestSchedule((ScheduleDetailViewModel) this.target, this.value);
        }
    }
}
