/*
 * Declares the Retrofit endpoint for binding a device: an @Authenticated POST to bind_device,
 * resolved against the base URL that BindDeviceRepository sets.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingdevice.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.security_two_fa.totpinapp.bindingdevice.data.entities.BindDeviceBody
import com.quanerex.android.security_two_fa.totpinapp.bindingdevice.data.entities.BindDeviceResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface BindDeviceService {

    /**
     * The verification code goes in a header and the ids go in the request body.
     */
    @Authenticated
    @POST("bind_device")
    suspend fun bindDevice(
        @Header("x-verification-code")
        verificationCodeHeader: String,
        @Body
        bindDeviceBody: BindDeviceBody
    ): BindDeviceResponse?
}
