/*
 * Asks the card token service to clear the cap for one card, always passing "production" first.
 */
package com.mercadopago.android.px.internal.datasource

import com.mercadopago.android.px.internal.services.CardTokenService
import retrofit2.Response

internal suspend fun clearCap(service: CardTokenService, cardId: String) : Response<Unit> {
    return service.clearCap("production", cardId)
}
