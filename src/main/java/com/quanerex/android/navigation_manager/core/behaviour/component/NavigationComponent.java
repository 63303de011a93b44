package com.quanerex.android.navigation_manager.core.behaviour.component;

import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.commons.core.AbstractFragment;

import kotlin.jvm.functions.Function0;

/**
 * Contract for components that host navigation. It declares no nullability rules, so
 * implementations decide whether a null fragment, URI, bundle or action is accepted.
 */
public interface NavigationComponent {

    /**
     * Interface method to define the navigation show event
     * @param content content to show event.
     * @param callback callback to return with no parameters.
     */
    void show(AbstractFragment content, Function0 callback);

    /**
     * Interface method to define the navigation navigate event
     * @param uri URI that will be used to open.
     * @param options Options to open the module.
     * @param isDeepLink Option that can tell the component if is a deep link or not in order to show the component.
     * @param tabBarItemAction Flag that can tell the origin of the call
     */
    void navigate(final Uri uri, final Bundle options, final boolean isDeepLink, final String tabBarItemAction);

    /**
     * Interface method to define the navigation open event
     * @param options Options to open the module
     */
    void open(final Bundle options);

    /**
     * Interface method to define the navigation pop event
     */
    void pop();

    /**
     * Interface method to hand the back presses of a fragment to a handler
     * @param fragment fragment whose back presses are handled.
     * @param handler returns true when it consumed the back press.
     */
    void setOnBackPressedHandler(AbstractFragment fragment, Function0<Boolean> handler);
}
