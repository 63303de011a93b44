/*
 * Sends the guest payload to the closed-request check endpoint and returns the raw Retrofit
 * response, so the caller handles HTTP status and body.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.dto.GuestRequest
import com.mercadopago.android.multiplayer.commons.dto.MoneyRequestResponse
import com.mercadopago.android.multiplayer.commons.service.GuestService
import retrofit2.Response

internal suspend fun GuestCheckRepositoryImp.checkGuestClosedRequest(guest: GuestRequest): Response<MoneyRequestResponse> {
    // The service is built again on every call, from the shared client and base path.
    val service = client.createMpService(GuestService::class.java, "https://api.payments.example/mplayer/")
    return service.checkGuestClosed(guest)
}
