package com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.model

import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsAuthStatusResponse

/** The backend's answer to a challenge result; status and callbackUrl are always present. */
internal data class ThreeDsNotifyUseCaseResult(
    val status: ThreeDsAuthStatusResponse,
    val callbackUrl: String,
    val code: String?,
    val message: String?
)
