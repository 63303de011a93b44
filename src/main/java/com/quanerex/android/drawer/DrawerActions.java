/*
 * Static helpers that look up the drawer view for a DrawerBinding's gravity inside its
 * DrawerLayout, then close it, report whether it is open, or apply an open flag to it. Each call
 * reads only the binding's drawerLayout and gravity fields. Closing and applying a flag fail fast
 * with IllegalArgumentException when no view matches the gravity. The open query returns false in
 * that case instead.
 */
package com.quanerex.android.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quanerex.android.drawer.internal.DrawerBinding;

/**
 * Actions that operate over a drawer.
 */
public final class DrawerActions {

    /**
     * Throws even on reflective construction, so the class stays a holder of static methods only.
     */
    private DrawerActions() throws IllegalAccessException {
        throw new IllegalAccessException("Pure virtual class.");
    }

    /**
     * Closes the drawer.
     */
    public static void closeDrawer(final DrawerBinding drawerBinding) {
        final DrawerLayout drawerLayout = drawerBinding.drawerLayout;
        final View targetView = drawerLayout.d(drawerBinding.gravity);
        // Checked before acting, so a missing drawer raises an error whose message includes the
        // gravity rather than failing later.
        if (targetView == null) {
            throw new IllegalArgumentException(
                "No drawer view found with gravity "
                    + DrawerLayout.j(
                    drawerBinding.gravity));
        }
        // Reached only once a matching drawer view has been found.
        drawerLayout.b(targetView);
    }

    /**
     * Whether the drawer is open.
     *
     * @return true or false.
     */
    public static boolean isDrawerOpen(final DrawerBinding drawerBinding) {
        final View targetView = drawerBinding.drawerLayout.d(drawerBinding.gravity);
        // Short-circuits to false when no view matches, so unlike the other two methods this never
        // throws for a missing drawer.
        return targetView != null && DrawerLayout.l(targetView);
    }

    /**
     * Applies the given flag to the drawer view found for the binding's gravity.
     */
    public static void setDrawerOpen(final DrawerBinding drawerBinding,
        final boolean opening) {
        final DrawerLayout drawerLayout = drawerBinding.drawerLayout;
        final View targetView = drawerLayout.d(drawerBinding.gravity);
        // Same guard as in closeDrawer, so both mutating helpers reject a gravity with no drawer
        // view.
        if (targetView == null) {
            throw new IllegalArgumentException(
                "No drawer view found with gravity "
                    + DrawerLayout.j(
                    drawerBinding.gravity));
        }
        // The opening flag is passed on unchanged together with the found view; OpenDrawerAction
        // always passes true.
        drawerLayout.n(targetView, opening);
    }
}
