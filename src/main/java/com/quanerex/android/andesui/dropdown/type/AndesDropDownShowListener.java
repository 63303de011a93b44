/*
 * Adapts a Function0 to a dialog show listener: each show runs the action, ignores the dialog
 * argument and discards the action's return value.
 */
package com.quanerex.android.andesui.dropdown.type;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class AndesDropDownShowListener implements DialogInterface.OnShowListener {
    public final Function0 action;

    public AndesDropDownShowListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.action.invoke();
    }
}
