package com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.model

import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsAuthStatusResponse
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsData

/** A successful authentication: its status, its data and the 3DS message version used. */
internal data class ThreeDsAuthUseCaseResult(
    val status: ThreeDsAuthStatusResponse,
    val threeDsData: ThreeDsData,
    val messageVersion: String
)
