package com.quanerex.android.drawer;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quanerex.android.drawer.internal.DrawerBinding;

/**
 * Actions that operate over a drawer.
 */
public final class DrawerActions {

    /**
     * Throwing means the class cannot be instantiated even when the private constructor is reached
     * through reflection.
     */
    private DrawerActions() throws IllegalAccessException {
        throw new IllegalAccessException("Pure virtual class.");
    }

    /**
     * Closes the drawer.
     */
    public static void closeDrawer(final DrawerBinding drawerBinding) {
        // A null binding fails with NullPointerException. A binding with no matching drawer view
        // fails with IllegalArgumentException.
        final DrawerLayout drawerLayout = drawerBinding.drawerLayout;
        drawerLayout.closeDrawer(drawerBinding.gravity);
    }

    /**
     * Whether the drawer is open.
     *
     * @return true or false.
     */
    public static boolean isDrawerOpen(final DrawerBinding drawerBinding) {
        // Unlike closeDrawer and setDrawerOpen, a missing drawer view yields false instead of
        // throwing.
        return drawerBinding.drawerLayout.isDrawerOpen(drawerBinding.gravity);
    }

    /**
     * Opens the drawer view found for the binding's gravity, animated or at once.
     */
    public static void setDrawerOpen(final DrawerBinding drawerBinding,
        final boolean animate) {
        // Throws IllegalArgumentException under the same conditions as closeDrawer.
        final DrawerLayout drawerLayout = drawerBinding.drawerLayout;
        drawerLayout.openDrawer(drawerBinding.gravity, animate);
    }
}
