package com.quanerex.android.flow_page.core.ui.nativeactions

import com.quanerex.android.flow_page.core.ui.FlowPageFragment

/**
 * Turns on the back event delegate, stores [callbackKey] and registers the
 * back callback on [FlowPageFragment.navigationBehaviour] only the first time.
 */
internal class EnableBackEventDelegateExecute(
    private val provider: FlowPageProvider,
    private val callbackKey: String,
) {
    suspend operator fun invoke() {
        // The provider must be a FlowPageFragment, or the cast throws ClassCastException.
        val asFragment = provider as FlowPageFragment
        asFragment.fragmentVisible = true
        asFragment.lastLoadingType = callbackKey
        // destroyed is a once-only guard. It is set before registering, so repeat calls only
        // refresh the visible flag and the key.
        if (!asFragment.destroyed) {
            asFragment.destroyed = true
            asFragment.navigationBehaviour?.registerBackCallback(
                asFragment,
                com.quanerex.android.flow_page.core.ui.BackPressCallback(
                    asFragment,
                    11,
                ),
            )
        }
    }
}
