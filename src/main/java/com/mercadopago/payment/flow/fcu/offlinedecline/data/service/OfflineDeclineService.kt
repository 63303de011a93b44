package com.mercadopago.payment.flow.fcu.offlinedecline.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.OfflineDeclineDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The payment flow's Retrofit service for offline declines, bound through ServicesModule's
 * bindService and handed to the offline-decline repository (OfflineDeclineRepositoryImpl).
 */
interface OfflineDeclineService {

    /**
     * Sends one decline record. Returning Response means an HTTP error status comes back as a
     * value rather than a thrown exception.
     */
    @Authenticated
    @POST("/point/v2/offline-declines")
    suspend fun postOfflineDecline(@Body offlineDecline: OfflineDeclineDto): Response<Unit>
}
