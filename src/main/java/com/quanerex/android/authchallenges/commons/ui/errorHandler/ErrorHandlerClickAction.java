/*
 * Adapts a View.OnClickListener to a Kotlin no-argument function. Invoking it forwards one click
 * to the listener, passing the stored ViewGroup as the clicked view, and returns Unit. The integer
 * chosen at construction picks the branch, and the branch decides whether a null listener is
 * tolerated.
 */
package com.quanerex.android.authchallenges.commons.ui.errorHandler;

import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.singleplayer.billpayments.common.errorux.ErrorUxHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorHandlerClickAction implements Function0 {
    /**
     * Branch selector: 0, 1 and 2 call the listener unconditionally, while 3, 4 and any other
     * value call it only when it is non-null.
     */
    public final int type;
    public final ViewGroup group;
    public final View.OnClickListener listener;

    public ErrorHandlerClickAction(View.OnClickListener onClickListener, ViewGroup viewGroup, int i) {
        this.type = i;
        this.listener = onClickListener;
        this.group = viewGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch ends by returning Unit.INSTANCE, the value a Function0 standing for a
        // Unit-returning lambda must give back. The listener always receives the group, not a
        // child view, as its argument.
        switch (this.type) {
            case 0:
                View.OnClickListener onClickListener = this.listener;
                int defaultValue = ErrorViewHelper.DEFAULT_VALUE;
                onClickListener.onClick(this.group);
                return Unit.INSTANCE;
            case 1:
                View.OnClickListener onClickListener2 = this.listener;
                int hubDefaultCode = com.quanerex.android.hub.ui.activity.errorhandling.ErrorViewHelper.DEFAULT_CODE;
                onClickListener2.onClick(this.group);
                return Unit.INSTANCE;
            case 2:
                View.OnClickListener onClickListener3 = this.listener;
                int errorUxDefaultCode = ErrorUxHandler.DEFAULT_CODE;
                onClickListener3.onClick(this.group);
                return Unit.INSTANCE;
            case 3:
                View.OnClickListener onClickListener4 = this.listener;
                if (onClickListener4 != null) {
                    onClickListener4.onClick(this.group);
                }
                return Unit.INSTANCE;
            case 4:
                View.OnClickListener onClickListener5 = this.listener;
                if (onClickListener5 != null) {
                    onClickListener5.onClick(this.group);
                }
                return Unit.INSTANCE;
            default:
                View.OnClickListener onClickListener6 = this.listener;
                if (onClickListener6 != null) {
                    onClickListener6.onClick(this.group);
                }
                return Unit.INSTANCE;
        }
    }
}
