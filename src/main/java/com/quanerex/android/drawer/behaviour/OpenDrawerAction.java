/*
 * Runnable that opens its owner's drawer by passing true to DrawerActions.setDrawerOpen.
 */
package com.quanerex.android.drawer.behaviour;

import com.quanerex.android.drawer.DrawerActions;

public class OpenDrawerAction implements Runnable {

    public final DrawerBehaviour owner;

    public OpenDrawerAction(final DrawerBehaviour owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Throws IllegalArgumentException when no drawer view matches the binding's gravity.
        DrawerActions.setDrawerOpen(owner.drawerBinding, true);
    }
}
