package com.quanerex.android.drawer.behaviour;

/**
 * Queued by a screen whose content has just loaded (DrawerBehaviour.register posts it on the main
 * thread): brings the behaviour's drawer up to date with the activity that now shows, as a resume
 * does. Does nothing when the behaviour has no drawer.
 */
public class DrawerUpdateTask implements Runnable {

    public final DrawerBehaviour owner;

    public DrawerUpdateTask(final DrawerBehaviour owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.drawerBinding != null) {
            owner.onResume();
        }
    }
}
