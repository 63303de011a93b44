package com.quanerex.android.commons.core.behaviour.navigation;

/**
 * Component that an activity carries when its navigation is a side drawer. Looked up by type
 * through getComponent.
 */
public interface NavigationDrawerComponent {
}
