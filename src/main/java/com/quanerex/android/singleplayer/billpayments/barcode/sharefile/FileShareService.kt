/*
 * Declares the Retrofit endpoint that fetches the file-share configuration through an
 * authenticated GET on share-config, with a 60-second service timeout; the view model enqueues the
 * returned call.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.sharefile

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.barcode.sharefile.dto.FileShareConfig
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout

import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.http.GET

/**
 * File share configuration service
 */
@ServiceTimeout(timeUnit = TimeUnit.SECONDS, timeout = 60)
interface FileShareService {

    @Authenticated
    @GET("share-config")
    fun fetchConfig(): Call<FileShareConfig>
}
