/*
 * Drawer listener that, on unregister, first runs the base removal from the shared registry and
 * then asks its navigator to open the deeplink for the stored view.
 */
package com.quanerex.android.navigation.menu.listener;

import android.view.View;

public final class DrawerCloseListener extends DrawerListenerBase {
    public final DrawerDeeplinkListener navigator;
    public final View view;

    public DrawerCloseListener(DrawerDeeplinkListener navigator, View view) {
        super();
        this.navigator = navigator;
        this.view = view;
    }

    @Override
    public final void unregister() {
        super.unregister();
        navigator.openDeeplink(view);
    }
}
