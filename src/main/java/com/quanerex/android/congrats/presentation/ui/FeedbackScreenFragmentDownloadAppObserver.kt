/*
 * Runs a download-app row's action on the given dispatcher and tracks it as DOWNLOAD_APP.
 */
package com.quanerex.android.congrats.presentation.ui

import com.quanerex.android.congrats.model.row.downloadapp.DownloadAppRow
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.presentation.commons.extensions.executeAndTrack
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal suspend fun FeedbackScreenFragment.observeDownloadApp(
    listenOn: CoroutineDispatcher,
    event: Any
) {
    withContext(listenOn) {
        // The cast throws ClassCastException for any other type; the caller filters the bus to
        // DownloadAppRow first.
        val downloadAppRow = (event as DownloadAppRow)
        downloadAppRow.action.executeAndTrack(
            requireContext(),
            TrackableElementType.DOWNLOAD_APP,
        )
    }
}
