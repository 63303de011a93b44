/*
 * Declares an interface that adds no members to NavigationComponent.
 */
package com.quanerex.android.navigation_manager.core.behaviour.component;

public interface ExtendedNavigationComponent extends NavigationComponent {
}
