/*
 * Runnable that closes the drawer of its owner's binding when run, so the close can be handed
 * around as a task.
 */
package com.quanerex.android.drawer.behaviour;

import com.quanerex.android.drawer.DrawerActions;

public class CloseDrawerAction implements Runnable {

    public final DrawerBehaviour owner;

    public CloseDrawerAction(final DrawerBehaviour owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Reads owner.drawerBinding at run time and throws IllegalArgumentException if no drawer
        // view matches its gravity.
        DrawerActions.closeDrawer(owner.drawerBinding);
    }
}
