package com.quanerex.android.navigation_manager.core.behaviour.component

/**
 * The navigation component that FragmentNavigationManagerBehaviour hands to a fragment.
 */
typealias FragmentNavigationComponent = NavigationManagerComponent
