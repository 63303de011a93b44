package com.quanerex.android.flow_page.core.ui.nativeactions

import com.quanerex.android.flow_page.core.ui.FlowPageFragment

import java.util.HashMap

/**
 * Passes the feed placement and the enabled flag on to the fragment.
 */
internal class InitFeedExecute(
    private val provider: FeedProvider,
    private val enabled: Boolean,
    private val placement: HashMap<String, Any>,
) {
    suspend operator fun invoke() {
        // The provider must be a FlowPageFragment, or the cast throws ClassCastException before
        // updatePlacement runs.
        val asFragment = provider as FlowPageFragment
        asFragment.updatePlacement(placement, enabled)
    }
}
