/*
 * Creates a RecurrenceRyCV2DebinApi service on demand, taking its base URL from the value returned
 * by y7.c(). Which URL is used depends on whether the current ScopeManager scope is OMEGA or
 * RELEASE. RestClient then builds the service with equal connect, read and write timeouts, and
 * every invoke returns a fresh instance.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.google.android.gms.internal.mlkit_vision_barcode.b3
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.dami_ui_components.network.ScopeManager
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.RecurrenceRyCV2DebinApi
import java.util.concurrent.TimeUnit

internal object RecurrenceRyCV2DebinApiProvider : () -> RecurrenceRyCV2DebinApi {

    override fun invoke(): RecurrenceRyCV2DebinApi {
        val urls = y7.c()
        // The scope is checked at call time rather than once, so a later scope switch redirects
        // only newly built services.
        val baseUrl = when (ScopeManager.currentScope) {
            Scope.OMEGA -> urls.omegaUrl
            Scope.RELEASE -> urls.releaseUrl
        }

        val builder = RestClient.createBuilder(baseUrl)
        builder.setConnectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.setReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        return builder.setWriteTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).createService(RecurrenceRyCV2DebinApi::class.java) as RecurrenceRyCV2DebinApi
    }

    /**
     * This single constant sets the 30-second limit for each phase: connect, read and write.
     */
    private const val TIMEOUT_SECONDS: Long = 30
}
