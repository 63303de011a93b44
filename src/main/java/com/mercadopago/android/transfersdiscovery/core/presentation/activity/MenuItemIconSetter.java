/*
 * Wraps a MenuItem in a one-argument Kotlin function that takes a Drawable, sets it as the item's
 * icon, and returns Unit, so it can be passed where a Function1 callback is expected.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.activity;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import com.mercadopago.android.transfersdiscovery.core.TransfersDiscoveryModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuItemIconSetter implements Function1 {
    public final int mode;
    public final MenuItem menuItem;

    public MenuItemIconSetter(int i, MenuItem menuItem) {
        this.mode = i;
        this.menuItem = menuItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MenuItem menuItem = this.menuItem;
        int i = this.mode;
        Drawable it = (Drawable) obj;
        // Both branches do the same thing, so mode does not change the result; an argument that is
        // not a Drawable fails at the cast above with ClassCastException.
        switch (i) {
            case 0:
                TransfersDiscoveryModule companion = FormActivity.Companion;
                menuItem.setIcon(it);
                return Unit.INSTANCE;
            default:
                TransfersDiscoveryModule companion2 = FormActivity.Companion;
                menuItem.setIcon(it);
                return Unit.INSTANCE;
        }
    }
}
