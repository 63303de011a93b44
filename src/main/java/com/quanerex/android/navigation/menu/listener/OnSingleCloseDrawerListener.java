/*
 * Handles only the drawer closing: the first close detaches this listener from the shared drawer
 * listener, so it runs once.
 */
package com.quanerex.android.navigation.menu.listener;

import com.quanerex.android.commons.navigation.NavigationManager;
import com.quanerex.android.commons.navigation.listener.NavigationListener;
import com.quanerex.android.drawer.behaviour.DrawerBehaviour;
import com.quanerex.android.drawer.internal.DrawerListener;

abstract class OnSingleCloseDrawerListener implements NavigationListener {
    public OnSingleCloseDrawerListener() {}

    /**
     * Final, so subclasses can react only to closing.
     */
    @Override
    public final void onNavigationStateChanged(final int newState) {
        // Empty block
    }

    @Override
    public final void onNavigationSlide(final float slideOffset) {
        // Empty block
    }

    @Override
    public final void onNavigationOpened() {
        // Empty block
    }

    @Override
    public void onNavigationClosed() {
        // With no behaviour set, nothing is detached and this listener stays registered.
        if (NavigationManager.behaviour != null) {
            DrawerListener instance = DrawerListener.instance;
            // Throws ClassCastException if the behaviour is not a DrawerBehaviour.
            final DrawerBehaviour drawerBehaviour = (DrawerBehaviour) NavigationManager.behaviour;
            drawerBehaviour.drawerBinding.drawerLayout.removeDrawerListener(instance);
            drawerBehaviour.drawerBinding.drawerLayout.a(instance);
            // This removal makes close handling run only once; overrides should call super to keep
            // that.
            instance.listeners.remove(this);
        }
    }
}
