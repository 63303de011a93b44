/*
 * Declares the fragment-level operations a navigation layer relies on: attaching, hiding, showing
 * and removing fragments, animating between them, tab selection, history updates, tag lookup, and
 * opening uris or deep links. Most fragment operations pair the fragment with a NavigationConfig
 * that the implementer applies.
 */
package com.quanerex.android.navigation_manager.core.navigation

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.navigation_manager.core.domain.entity.NavigationConfig

interface BaseNavigationBridge {

    fun attachFragment(fragment: AbstractFragment, config: NavigationConfig)

    fun removeFragment(fragment: AbstractFragment)

    fun hideFragment(fragment: AbstractFragment, config: NavigationConfig)

    fun showSelectedFragment(fragment: AbstractFragment, config: NavigationConfig)

    /**
     * Called with the fragment on top of a tab that is selected again.
     */
    fun hideFragmentSelected(fragment: AbstractFragment)

    fun updateHistory(history: ArrayList<AbstractFragment>)

    fun selectTab(index: Int)

    /**
     * Both the tag and the result are nullable, so callers such as PopCommand may pass a missing
     * tag and must handle getting no fragment back.
     */
    fun findFragmentByTag(tag: String?): AbstractFragment?

    fun animateFragments(from: AbstractFragment, to: AbstractFragment,
                         config: NavigationConfig)

    /**
     * Takes a separate config for each side of the transition, unlike animateFragments, which
     * takes one config for both fragments.
     */
    fun transitionBetweenFragments(
        from: AbstractFragment,
        to: AbstractFragment,
        movingForward: Boolean,
        uri: Uri?,
        fromConfig: NavigationConfig,
        toConfig: NavigationConfig
    )

    fun navigateToTag(tag: String)

    fun replaceFragmentWithTransition(
        currentFragment: AbstractFragment?,
        newFragment: AbstractFragment,
        tag: String,
        transition: NavigationTransitionTabbar,
        config: NavigationConfig
    )

    fun navigateBack()

    fun addFragment(fragment: AbstractFragment, tag: String?)

    fun openUri(uri: Uri, bundle: Bundle?)

    fun openDeepLink(uri: Uri, bundle: Bundle?)

    fun clearBackStack()

}
