package com.quanerex.android.action.bar.behavior;

/**
 * Marker for components that change the behaviour of an action bar.
 */
public interface ActionBarBehavior {
}
