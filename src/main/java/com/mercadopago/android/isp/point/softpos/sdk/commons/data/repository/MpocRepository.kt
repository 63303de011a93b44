/*
 * Suspending contract covering setup, activation, reset, config fetch, refresh, terminal save and
 * status; three of its results are untyped Any?.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository

import com.quanerex.android.mpoc.datasource.model.PinPadColorConfig

interface MpocRepository {
    suspend fun initialize()

    suspend fun activate()

    suspend fun deactivate()

    suspend fun reset()

    suspend fun fetchConfig(): Any?

    suspend fun refresh(): Any?

    suspend fun saveTerminal(config: PinPadColorConfig)

    suspend fun getStatus(): Any?
}
