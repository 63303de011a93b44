/*
 * Keeps at most one NavigationComponent in a static field and forwards every command to it. attach
 * replaces the component and detach clears it. With no component attached, commands do nothing,
 * and isEnabled and isShowing return false. Replacing a component does not move listeners, so
 * listeners added earlier stay registered on the old component.
 */
package com.quanerex.android.commons.navigation;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.navigation.listener.OnVisibilityChangedListener;

/**
 * Facade for the attached NavigationComponent.
 */
public final class NavigationManager {

    /**
     * Null until attach is called and again after detach.
     */
    private static NavigationComponent delegate;

    /**
     * Throwing here also stops instances from being created through reflection.
     */
    private NavigationManager() throws IllegalAccessException {
        throw new IllegalAccessException("This class isn't meant to be instantiated");
    }

    public static void addOnVisibilityChangedListener(@NonNull final OnVisibilityChangedListener listener) {
        if (delegate != null) {
            delegate.addOnVisibilityChangedListener(listener);
        }
    }

    public static void attach(@NonNull final NavigationComponent navigationComponent) {
        NavigationManager.delegate = navigationComponent;
    }

    public static void detach() {
        NavigationManager.delegate = null;
    }

    public static void disable() {
        if (delegate != null) {
            delegate.disable();
        }
    }

    public static void enable() {
        if (delegate != null) {
            delegate.enable();
        }
    }

    public static void hide() {
        if (delegate != null) {
            delegate.hide();
        }
    }

    public static void invalidate() {
        if (delegate != null) {
            delegate.invalidate();
        }
    }

    public static boolean isEnabled() {
        // Short-circuits, so with no component attached this is false rather than a null
        // dereference.
        return (delegate != null && delegate.isEnabled());
    }

    public static boolean isShowing() {
        return (delegate != null && delegate.isShowing());
    }

    /**
     * Removes the listener only from the component attached now; a listener added while an earlier
     * component was attached stays on that one.
     */
    public static void removeOnVisibilityChangedListener(@NonNull final OnVisibilityChangedListener listener) {
        if (delegate != null) {
            delegate.removeOnVisibilityChangedListener(listener);
        }
    }

    public static void show() {
        if (delegate != null) {
            delegate.show();
        }
    }
}
