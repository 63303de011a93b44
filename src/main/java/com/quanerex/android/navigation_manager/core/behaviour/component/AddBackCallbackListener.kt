/*
 * Back-press handler that runs the supplied check each time it is invoked, and pops the owner only
 * when the check returns false.
 */
package com.quanerex.android.navigation_manager.core.behaviour.component

import androidx.activity.OnBackPressedCallback

internal class AddBackCallbackListener(
    private val callback: () -> Boolean,
    private val owner: NavigationActivityComponentImpl
) : Function1<OnBackPressedCallback, Unit> {
    override fun invoke(addCallback: OnBackPressedCallback) {
        if (!callback()) {
            owner.pop()
        }
    }
}
