/*
 * Reports with one boolean whether the implementer's drawer is open.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities.provider;

public interface DrawerOpenState {

    boolean isDrawerOpen();
}
