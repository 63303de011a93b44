/*
 * Re-applies accessibility importance across the fragment manager's fragments on each back stack
 * change: the last fragment owning a view is marked important, and every other view is hidden
 * along with its descendants.
 */
package com.quanerex.android.cardform.presentation.extensions

import android.view.View
import androidx.fragment.app.FragmentManager

// Only the topmost fragment that has a view stays reachable for accessibility services.
internal class AccessibilityBackStackListener(
    private val fragmentManager: FragmentManager
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val firstNotNullVisibleFragment = fragmentManager.fragments
            .asReversed()
            .firstOrNull { it.view != null }

        fragmentManager.fragments
            .forEach {
                it.view?.importantForAccessibility =
                    if (it == firstNotNullVisibleFragment) {
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    } else {
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    }
            }
    }
}
