/*
 * Declares the Retrofit call that posts a LockBody to lock a device and parses the reply into
 * LockDeviceInfo.
 */
package com.mercadopago.mpos.fcu.datasources.remote.services.lockservice

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LockDeviceService {

    /**
     * The body is serialized by whichever converter the Retrofit instance uses.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/lock/device")
    suspend fun lockDevice(@Body body: LockBody): Response<LockDeviceInfo>
}
