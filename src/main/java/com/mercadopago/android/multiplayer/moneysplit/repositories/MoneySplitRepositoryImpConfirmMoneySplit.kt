/*
 * Sends a split confirmation through the repository's apiClient money split service and returns
 * the raw Retrofit response holding a CongratsResponse.
 */
package com.mercadopago.android.multiplayer.moneysplit.repositories

import com.mercadopago.android.multiplayer.moneysplit.model.CongratsResponse
import com.mercadopago.android.multiplayer.moneysplit.model.SplitConfirm
import retrofit2.Response

internal suspend fun MoneySplitRepositoryImp.confirmMoneySplit(splitConfirm: SplitConfirm): Response<CongratsResponse> =
    apiClient.moneySplitService.confirmSplit(splitConfirm)
