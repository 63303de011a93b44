/*
 * Pairs an API response wrapping a WithdrawAuthorization with tracking data that may be null.
 */
package com.quanerex.android.cashout.data.qrprocessing.dto

import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.cashout.framework.retrofit.ApiResponse
import com.quanerex.android.cashout.presentation.scannerqr.model.WithdrawAuthorization

internal data class OrderDataResponseDTO(
    val order: ApiResponse<WithdrawAuthorization>,
    val trackDTO: TrackDTO?
)
