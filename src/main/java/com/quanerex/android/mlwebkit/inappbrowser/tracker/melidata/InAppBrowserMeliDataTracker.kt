package com.quanerex.android.mlwebkit.inappbrowser.tracker.melidata

import com.quanerex.android.mlwebkit.utils.tracker.identifier.WebkitTrackId
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataTrackerBase
import com.quanerex.android.mlwebkit.utils.tracker.melidata.MeliDataTrackerWrapper

/**
 * The melidata tracker of the in-app browser. Every track carries the browser's track id and the
 * webkit version.
 */
class InAppBrowserMeliDataTracker(
    trackId: WebkitTrackId,
    webkitVersion: String,
    meliDataTrackerWrapper: MeliDataTrackerWrapper,
) : MeliDataTrackerBase(trackId, webkitVersion, meliDataTrackerWrapper)
