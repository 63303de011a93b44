/*
 * Android click listener that hands its stored DynamicAction to a stored Kotlin callback. It does
 * nothing with the clicked View.
 */
package com.quanerex.android.instore.framework.ui.extensions.andesmessage;

import android.view.View;

import com.quanerex.android.instore.dtos.DynamicAction;

import kotlin.jvm.functions.Function1;

public final class DynamicActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1 callback;
    public final DynamicAction action;

    /**
     * The int picks the branch in onClick. The callback may be null, and then a click does
     * nothing.
     */
    public DynamicActionClickListener(Function1 function1, DynamicAction dynamicAction, int i) {
        this.variant = i;
        this.callback = function1;
        this.action = dynamicAction;
    }

    @Override
    public final void onClick(View view) {
        // All three branches, 0, 1 and any other value, do the same thing, so the variant
        // currently has no effect on behaviour.
        switch (this.variant) {
            case 0:
                Function1 function1 = this.callback;
                // The null check makes a listener built without a callback harmless: a click
                // simply returns.
                if (function1 != null) {
                    function1.invoke(this.action);
                    return;
                }
                return;
            case 1:
                Function1 function12 = this.callback;
                if (function12 != null) {
                    function12.invoke(this.action);
                    return;
                }
                return;
            default:
                Function1 function13 = this.callback;
                if (function13 != null) {
                    function13.invoke(this.action);
                    return;
                }
                return;
        }
    }
}
