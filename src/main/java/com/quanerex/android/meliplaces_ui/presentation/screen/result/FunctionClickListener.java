/*
 * Adapts a no-argument function to the Android click callback. Each click on the view it is set on
 * invokes the stored function once, whichever view was clicked.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.result;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {

    public final Function0 onClickAction;

    public FunctionClickListener(Function0 function) {
        this.onClickAction = function;
    }

    @Override 
    public final void onClick(View view) {
        ResultSingleton resultSingleton = ResultSingleton.INSTANCE;
        this.onClickAction.invoke();
    }
}
