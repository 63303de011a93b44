/*
 * Fetches one split payment by operation id through the apiClient service, returning the unwrapped
 * Retrofit response.
 */
package com.mercadopago.android.multiplayer.moneysplit.repositories

import com.mercadopago.android.multiplayer.commons.model.SplitPayment
import retrofit2.Response

internal suspend fun MoneySplitRepositoryImp.fetchSplitPayment(operationId: String): Response<SplitPayment> =
    apiClient.moneySplitService.getSplitPayment(operationId)
