package com.quanerex.android.commons.core.behaviour.navigation;

/**
 * Marker interface for navigation behaviour.
 */
public interface NavigationBehaviour2 {
}
