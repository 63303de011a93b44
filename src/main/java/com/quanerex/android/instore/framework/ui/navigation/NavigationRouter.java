/*
 * Eager singleton reached through INSTANCE. The private constructor stops any other instance, and
 * there are no other members.
 */
package com.quanerex.android.instore.framework.ui.navigation;

public final class NavigationRouter {
    public static final NavigationRouter INSTANCE = new NavigationRouter();

    private NavigationRouter() {
    }
}
