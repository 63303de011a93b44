package com.quanerex.android.flow_page.core.ui.nativeactions

import com.quanerex.android.flow_page.core.ui.FlowPageFragment

/**
 * Turns off the back event delegate of the fragment behind [provider].
 */
internal class DisableBackEventDelegateExecute(
    private val provider: FlowPageProvider,
) {
    /**
     * The provider must be a FlowPageFragment, or the cast throws ClassCastException.
     */
    suspend operator fun invoke() {
        (provider as FlowPageFragment).fragmentVisible = false
    }
}
