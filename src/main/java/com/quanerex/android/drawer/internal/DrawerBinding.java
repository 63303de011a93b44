package com.quanerex.android.drawer.internal;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Iterator;
import java.util.List;

/**
 * Binds a drawer view to its DrawerLayout, its gravity and its handlers.
 */
public final class DrawerBinding {

    /**
     * The specific drawer instance.
     */
    public final DrawerLayout drawerLayout;

    /**
     * The view of a drawer.
     */
    public final View view;

    /**
     * The handlers registered for the drawer.
     */
    public final List handlers;

    /**
     * Gravity that identifies the drawer.
     */
    public final Integer gravity;

    /**
     * Validation runs in the constructor, so a binding that fails validate is never handed out.
     */
    private DrawerBinding(final View view,
        final DrawerLayout drawerLayout,
        final List<Object> handlers,
        final int gravity) {
        // The int is boxed into the Integer field here, so gravity is never null.
        this.gravity = gravity;
        this.drawerLayout = drawerLayout;
        this.handlers = handlers;
        this.view = view;
        validate();
    }

    public final void validate() {
        // Fails when the view is not hosted by an Activity
        final Activity activity = (Activity) this.view.getContext();
        final Iterator iterator = handlers.iterator();
        // Any registered handler makes this throw. Only an empty handler list passes.
        if (iterator.hasNext()) {
            final Object handler = iterator.next();
            throw new ClassCastException("Unsupported drawer handler " + handler);
        }
    }
}
