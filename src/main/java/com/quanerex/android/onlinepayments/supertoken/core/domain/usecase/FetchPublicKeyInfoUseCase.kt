package com.quanerex.android.onlinepayments.supertoken.core.domain.usecase

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.onlinepayments.supertoken.core.extension.toTrackError
import com.quanerex.android.onlinepayments.supertoken.core.tracks.SuperTokenTracker
import com.quanerex.android.onlinepayments.supertoken.core.tracks.model.toMap

class FetchPublicKeyInfoUseCase(
    private val tracker: SuperTokenTracker,
) {
    /**
     * Track fetching public key info success event.
     */
    private fun trackSuccess() {
        // Success sends no extra properties.
        tracker.track(
            TrackType.APP,
            "/fetchpublickey/success",
            mapOf()
        )
    }

    /**
     * Track fetching public key info error event.
     * @param error Error that occurred while fetching public key info.
     * Track error to melidata with the mapped error.
     */
    private fun onError(error: Throwable) {
        // The mapped error only shapes the tracked payload; the original throwable is what gets
        // rethrown unchanged.
        val mappedError = error.toTrackError()
        val errorMap = mappedError.toMap()

        // This call never returns normally: the error is recorded first, then the caller still
        // receives it.
        tracker.track(
            TrackType.APP,
            "/fetchpublickey/error",
            errorMap
        )

        // Rethrow after tracking
        throw error
    }
}
