/*
 * Runnable that reruns its owner's DrawerBinding validation, so the check can be deferred.
 */
package com.quanerex.android.drawer.behaviour;

public class ContextCheckAction implements Runnable {

    public final DrawerBehaviour owner;

    public ContextCheckAction(final DrawerBehaviour owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any exception thrown by validate propagates out of run.
        owner.drawerBinding.validate();
    }
}
