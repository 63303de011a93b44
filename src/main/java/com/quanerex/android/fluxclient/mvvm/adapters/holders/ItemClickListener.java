/*
 * Turns a view click into a call of a one-argument Kotlin function. It passes the action of the
 * stored button state, not the clicked view.
 */
package com.quanerex.android.fluxclient.mvvm.adapters.holders;

import android.view.View;

import com.quanerex.android.fluxclient.mvvm.state.ButtonState;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    public final Function1 callback;

    public final ButtonState state;
    public final int kind;

    public ItemClickListener(Function1 callback, ButtonState buttonState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = buttonState;
    }

    @Override
    public final void onClick(View view) {
        // Both kind branches read the footer holder's companion and then invoke the callback with
        // state.action, so the kind value does not change what the callback receives.
        if(kind == 0) {
            FooterViewHolder.Companion companion;
            companion = FooterViewHolder.Companion;
            this.callback.invoke(this.state.action);
        }
        else {
            FooterViewHolder.Companion companion;
            companion = FooterViewHolder.Companion;
            this.callback.invoke(this.state.action);
        }
    }
}
