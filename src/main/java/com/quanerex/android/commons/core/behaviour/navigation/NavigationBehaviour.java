package com.quanerex.android.commons.core.behaviour.navigation;

import com.quanerex.android.commons.navigation.NavigationComponent;

/**
 * The navigation behaviour under the package the screens name: it is
 * {@link com.quanerex.android.commons.navigation.NavigationBehaviour}, which holds the navigation
 * component of the screen while it is resumed.
 */
public abstract class NavigationBehaviour extends com.quanerex.android.commons.navigation.NavigationBehaviour {

    /**
     * A navigation behaviour with no navigation component of its own.
     */
    public static NavigationBehaviour create() {
        return new NavigationBehaviour() {
            @Override
            public NavigationComponent getNavigationComponent() {
                return null;
            }
        };
    }
}
