package com.quanerex.android.navigation_manager.core.behaviour.component

import android.os.Bundle

/**
 * The navigation component a fragment gets from FragmentNavigationManagerBehaviour: the
 * [NavigationComponent] operations plus handing a result back to whoever opened the screen.
 */
interface NavigationManagerComponent : NavigationComponent {

    /**
     * Sets [bundle] as the result of the screen that hosts the fragment (RESULT_OK); a null bundle
     * sets RESULT_OK with no data.
     */
    fun setResult(bundle: Bundle?)
}
