package com.quanerex.android.commons.navigation;

/**
 * Use this class to easily pick the navigation component you need to access in any component you might
 * have decoupled from the easy intent way.
 */
public final class NavigationHolder {

    /**
     * Navigation component attached to the current android component, or null if none is attached.
     */
    public static NavigationComponent component;

    /**
     * Always throws, so even a reflective call cannot create an instance.
     */
    private NavigationHolder() throws IllegalAccessException {
        throw new IllegalAccessException("This class isn't meant to be instantiated");
    }
}
