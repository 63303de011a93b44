/*
 * Wraps the Tecban API so that each create or check call returns the WithdrawAuthorization paired
 * with a view-tracking event picked from its upper-cased status. Creating an authorization sends
 * device-profile values as headers and tracks only a pending result. Checking splits the outcomes:
 * a rejected or timed-out result produces an error event naming the status, and a withdrawn
 * cash-out produces a success event. Anything else, including a null status, yields no event.
 */
package com.quanerex.android.cashout.data.qrprocessing.datasource.remote

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cashout.data.dtos.track.AnalyticsDTO
import com.quanerex.android.cashout.data.dtos.track.MelidataDTO
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.cashout.data.dtos.track.TrackTypeDTO
import com.quanerex.android.cashout.data.qrprocessing.api.TecbanApi
import com.quanerex.android.cashout.data.qrprocessing.datasource.QrProcessingDataSource
import com.quanerex.android.cashout.data.qrprocessing.dto.OrderDataDTO
import com.quanerex.android.cashout.data.qrprocessing.dto.OrderDataResponseDTO
import java.util.Locale

internal class QrProcessingTecbanDataSource(private val api: TecbanApi) : QrProcessingDataSource {
    override suspend fun goToCreateOrder(dto: OrderDataDTO?): OrderDataResponseDTO {
        val sessionId = AuthenticationFacade.getDeviceProfileId().orEmpty()
        val deviceId = AuthenticationFacade.getDeviceProfileId().orEmpty()
        val result = api.createAuthorization(sessionId, deviceId, dto)
        val status = result.status
        val trackResult = when (status?.uppercase(Locale.ROOT)) {
            "PENDING" -> {
                TrackDTO(
                    AnalyticsDTO("/cashout/tecban/authorize"),
                    MelidataDTO("/cashout/tecban/authorize"),
                    TrackTypeDTO.VIEW
                )
            }
            else -> null
        }
        return OrderDataResponseDTO(result, trackResult)
    }

    override suspend fun goToCheckOrder(
        withdrawAuthorizationId: Long,
        attempt: Int
    ): OrderDataResponseDTO {
        val result = api.getAuthorization(withdrawAuthorizationId, attempt)
        val status = result.status
        // Unlike the Redbanc check, this event carries no amount or flow id. The error payload
        // holds only the status as received, so its original case is kept.
        val trackResult = when (status?.uppercase(Locale.ROOT)) {
            "REJECTED",
            "RESULT_TIMEOUT" -> {
                TrackDTO(
                    AnalyticsDTO("/cashout/tecban/error"),
                    MelidataDTO(mapOf("error" to status), null, "/cashout/tecban/error"),
                    TrackTypeDTO.VIEW
                )
            }
            "CASHOUT_WITHDRAWN" -> {
                // A withdrawn cash-out is the only success outcome, and its event carries no extra
                // properties.
                TrackDTO(
                    AnalyticsDTO("/cashout/tecban/success"),
                    MelidataDTO("/cashout/tecban/success"),
                    TrackTypeDTO.VIEW
                )
            }
            else -> null
        }
        return OrderDataResponseDTO(result, trackResult)
    }
}
