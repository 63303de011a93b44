/*
 * Web view screen for the places home path that sends a close event before the default back
 * handling.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.home

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.meliplaces_ui.presentation.architecture.base.BaseWebViewActivity
import com.quanerex.android.meliplaces_ui.tracking.PlacesTracker
import com.quanerex.android.meliplaces_ui.tracking.TrackingContract

class HomeWebViewActivity : BaseWebViewActivity() {

    /**
     * The tracker is created on first use, and the lazy initializer only ever builds a
     * PlacesTracker, which is why the cast in onBackPressed succeeds.
     */
    val tracker: TrackingContract by lazy {
        PlacesTracker()
    }

    override fun getUrl(): String {
        return "/meliplaces/home"
    }

    override fun onBackPressed() {
        val placesTracker = tracker as PlacesTracker
        placesTracker.melidataTracker.track(
            TrackType.EVENT,
            "/meliplaces",
            "/home/close",
            placesTracker.context,
            null
        )
        // The event is sent before super runs, so it is recorded before the activity handles the
        // back press.
        super.onBackPressed()
    }
}
