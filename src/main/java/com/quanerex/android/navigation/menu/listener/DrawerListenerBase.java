/*
 * Base for drawer listeners kept in the shared DrawerListenerRegistry. unregister takes the drawer
 * layout from the current NavigationHolder component and removes this listener from the registry's
 * list. Subclasses that override unregister call it through super before doing their own work.
 */
package com.quanerex.android.navigation.menu.listener;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quanerex.android.commons.navigation.NavigationComponent;
import com.quanerex.android.commons.navigation.NavigationHolder;
import com.quanerex.android.drawer.behaviour.BackPressListener;
import com.quanerex.android.drawer.internal.DrawerBinding;
import com.quanerex.android.drawer.internal.DrawerListenerRegistry;

public abstract class DrawerListenerBase {

    /**
     * Does nothing when no navigation component is set. Otherwise the component must be a
     * BackPressListener, or the cast throws ClassCastException.
     */
    public void unregister() {
        NavigationComponent component = NavigationHolder.component;
        if (component != null) {
            BackPressListener backPressListener = (BackPressListener) component;
            DrawerListenerRegistry drawerListenerRegistry = DrawerListenerRegistry.INSTANCE;
            DrawerBinding drawerBinding = backPressListener.binding;
            DrawerLayout drawerLayout = drawerBinding.drawerLayout;
            // Re-attach the shared registry to the drawer, then drop this listener from it
            drawerLayout.removeDrawerListener(drawerListenerRegistry);
            drawerLayout.addDrawerListener(drawerListenerRegistry);
            drawerListenerRegistry.listeners.remove(this);
        }
    }
}
