/*
 * Wraps a one-argument action callback as a no-argument function. Invoking it passes the stored
 * ActionData to the callback and returns Unit, which suits click handlers that take no parameters.
 */
package com.quanerex.android.portable_widget.compose.components.header;

import com.quanerex.android.portable_widget.dtos.v2.ActionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HeaderActionLambda implements Function0 {
    public final Function1 onAction;
    public final ActionData action;
    public final int kind;

    public HeaderActionLambda(Function1 onAction, ActionData action, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Every branch makes the same call with the same argument, so the value of kind does not
        // change what invoke does.
        switch (this.kind) {
            case 0:
                this.onAction.invoke(this.action);
                return result;
            case 1:
                this.onAction.invoke(this.action);
                return result;
            case 2:
                this.onAction.invoke(this.action);
                return result;
            default:
                this.onAction.invoke(this.action);
                return result;
        }
    }
}
