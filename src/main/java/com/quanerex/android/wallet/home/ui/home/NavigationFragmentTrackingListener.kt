/*
 * Forwards tracking callbacks to the navigation fragment: a failed section bind is reported by its
 * section id, and completion re-tracks the currently visible items.
 */
package com.quanerex.android.wallet.home.ui.home

import com.quanerex.android.wallet.home.tracking.TrackingCallback
import com.quanerex.android.wallet.home.tracking.TrackingListener

class NavigationFragmentTrackingListener(val fragment: NavigationFragment) : TrackingCallback,
    TrackingListener {
    override fun trackEvent(sectionId: String) {
        fragment.onFailToBindSection(sectionId)
    }
    override fun onTrackingComplete() {
        fragment.trackVisibleItems()
    }

}
