/*
 * Click listener that hands the list given to its constructor to the stored callback; every value
 * of the type field, zero or any other, leads to the same call, so the callback always receives
 * that list.
 */
package com.quanerex.android.flox.utils.ext.melitoolbar;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int type;
    public final Function1 callback;
    public final List items;

    public ToolbarClickListener(List list, int i, Function1 callback) {
        this.type = i;
        this.callback = callback;
        this.items = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.callback.invoke(this.items);
                return;
            default:
                this.callback.invoke(this.items);
                return;
        }
    }
}
