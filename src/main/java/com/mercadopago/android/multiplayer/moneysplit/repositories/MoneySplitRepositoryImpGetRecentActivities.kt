/*
 * Requests a page of recent activities, given as offset and limit, and returns the raw Retrofit
 * response.
 */
package com.mercadopago.android.multiplayer.moneysplit.repositories

import com.mercadopago.android.multiplayer.moneysplit.model.ActivitiesDTO
import retrofit2.Response

internal suspend fun MoneySplitRepositoryImp.getRecentActivities(offset: Int, limit: Int): Response<ActivitiesDTO> =
    apiClient.moneySplitService.getRecentActivities(offset, limit)
