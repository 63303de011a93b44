package com.quanerex.android.action.bar;

public interface DrawerAware {

    /**
     * Tells whether the navigation drawer should be shown.
     */
    boolean shouldShowDrawer();
}
