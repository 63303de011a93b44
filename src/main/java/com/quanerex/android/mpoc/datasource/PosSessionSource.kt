/*
 * Declares a point-of-sale session source that is initialized with the Application and offers
 * suspending calls to start, fetch, end and clear sessions, send raw bytes, and observe events and
 * state.
 */
package com.quanerex.android.mpoc.datasource

import android.app.Application
import com.quanerex.android.mpoc.datasource.model.PinPadColorConfig
import kotlinx.coroutines.flow.Flow

interface PosSessionSource {
    fun initialize(application: Application)
    suspend fun startSession()
    suspend fun endSession()
    suspend fun fetchSession(): Any?
    fun getSessionId(): String?
    fun getDeviceId(): String?
    val events: Flow<*>
    fun updateConfig(config: PinPadColorConfig)
    suspend fun observeState(): Flow<*>
    suspend fun getErrorMessage(): String?
    suspend fun getPaymentStatus(): String
    suspend fun sendData(data: ByteArray)
    suspend fun clearSession()
}
