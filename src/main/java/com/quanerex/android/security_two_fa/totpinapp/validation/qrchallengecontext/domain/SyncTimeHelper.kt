/*
 * Syncs the OTP clock with a server's clock by calling a ping endpoint on the IO dispatcher,
 * reading the Date response header as epoch milliseconds and passing that value to setTimeDelta. A
 * null response, null headers or a missing Date header yields 0L, and 0L is still passed to
 * setTimeDelta.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.domain

import android.content.Context
import com.quanerex.android.security_two_fa.totpinapp.api.BaseApiClient
import com.quanerex.android.security_two_fa.totpinapp.api.PingApi
import com.quanerex.android.security_two_fa.totpinapp.core.OtpTimeSync
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncTimeHelper(
    context: Context,
    private val timeManager: OtpTimeSync = OtpTimeSync.creator(context),
    private val mercadoLibreService: PingApi = BaseApiClient.AlternateBaseApi().client.createService(PingApi::class.java),
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun execute() {
        withContext(dispatcherIO) {
            // Server time is read from the response headers
            val timeSeconds = mercadoLibreService.ping()?.headers()?.getDate(DATE_HEADER)?.time ?: 0L
            timeManager.setTimeDelta(timeSeconds)
            // This block's value is discarded because execute returns Unit.
            timeSeconds
        }
    }

    private companion object {
        /** The server's clock, in milliseconds once parsed; a missing header gives 0 (no sync). */
        const val DATE_HEADER = "Date"
    }
}
