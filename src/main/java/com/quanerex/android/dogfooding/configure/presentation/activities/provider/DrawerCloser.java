/*
 * Exposes one action that asks the implementer to close its drawer.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities.provider;

public interface DrawerCloser {

    void closeDrawer();
}
