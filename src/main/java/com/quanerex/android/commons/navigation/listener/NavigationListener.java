package com.quanerex.android.commons.navigation.listener;

/**
 * Told about the navigation component's (the drawer's) movement: its state, its slide, and when
 * it has fully opened or closed.
 */
public interface NavigationListener {

    /** newState is the component's new state: idle, dragging or settling. */
    void onNavigationStateChanged(int newState);

    /** slideOffset goes from 0 (closed) to 1 (fully open). */
    void onNavigationSlide(float slideOffset);

    void onNavigationOpened();

    void onNavigationClosed();
}
