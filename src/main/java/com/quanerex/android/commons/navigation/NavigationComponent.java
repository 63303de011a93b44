package com.quanerex.android.commons.navigation;

/**
 * Base point for defining a navigation component for the project, which should contain the specific
 * navigation declarations that will lead you throughout modules and different android components.
 */
public interface NavigationComponent {
}
