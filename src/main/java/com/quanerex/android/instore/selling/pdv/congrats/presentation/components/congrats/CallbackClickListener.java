/*
 * Turns a view click into a call of a stored callback with a fixed CongratsAction, so one listener
 * class can serve any action button. The kind field picks a switch branch, but both branches
 * invoke the callback with the same stored action.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final CongratsAction action;

    /**
     * Callback and action are fixed here, so every click of this listener passes the same action
     * to the same callback.
     */
    public CallbackClickListener(Function1 function1, CongratsAction congratsAction, int i) {
        this.kind = i;
        this.callback = function1;
        this.action = congratsAction;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                CongratsAction congratsAction = this.action;
                int i = PrintButtonsView.DEFAULT_VALUE;
                function1.invoke(congratsAction);
                return;
            default:
                Function1 function12 = this.callback;
                CongratsAction congratsAction2 = this.action;
                int i2 = PrintButtonsView.DEFAULT_VALUE;
                function12.invoke(congratsAction2);
                return;
        }
    }
}
