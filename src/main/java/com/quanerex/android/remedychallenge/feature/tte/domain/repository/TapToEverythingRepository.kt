package com.quanerex.android.remedychallenge.feature.tte.domain.repository

import com.quanerex.android.remedychallenge.feature.tte.data.model.TapToEverythingNotifyResultBodyResponse
import com.quanerex.android.remedychallenge.feature.tte.domain.model.TapToEverythingStatus

/**
 * Tells the backend how a Tap To Everything challenge ended.
 */
internal interface TapToEverythingRepository {

    suspend fun tapToEverythingNotifyResult(
        challengeId: String?,
        status: TapToEverythingStatus?,
        cardTokenId: String?,
        errorCode: String?
    ): Result<TapToEverythingNotifyResultBodyResponse>
}
