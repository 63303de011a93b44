/*
 * Combines activity access, drawer closing and back and drawer-open queries into one host type.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities.provider;

public interface ActivityHost extends ActivityAccessor, DrawerCloser, BackNavigationState, DrawerOpenState {
}
