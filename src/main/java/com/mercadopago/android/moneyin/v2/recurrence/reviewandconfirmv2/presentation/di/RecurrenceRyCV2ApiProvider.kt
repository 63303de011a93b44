/*
 * Builds a RecurrenceRyCV2Api service as a no-argument function object. It chooses the base URL
 * from the current ScopeManager scope, applies one timeout to connect, read and write, and has
 * RestClient create the service. Each invoke makes a new builder and service, and nothing is
 * cached between calls.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.google.android.gms.internal.mlkit_vision_barcode.b3
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.dami_ui_components.network.ScopeManager
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.RecurrenceRyCV2Api
import java.util.concurrent.TimeUnit

internal object RecurrenceRyCV2ApiProvider : () -> RecurrenceRyCV2Api {

    override fun invoke(): RecurrenceRyCV2Api {
        val urls = y7.b()
        // The scope is read on every invoke, so a scope change affects only services built
        // afterwards. As an expression, this when compiles only while OMEGA and RELEASE cover
        // every Scope value.
        val baseUrl = when (ScopeManager.currentScope) {
            Scope.OMEGA -> urls.omegaUrl
            Scope.RELEASE -> urls.releaseUrl
        }

        val builder = RestClient.createBuilder(baseUrl)
        builder.setConnectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.setReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        return builder.setWriteTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).createService(RecurrenceRyCV2Api::class.java) as RecurrenceRyCV2Api
    }

    /**
     * All three timeouts use this value, so connecting, reading and writing may each take up to 30
     * seconds.
     */
    private const val TIMEOUT_SECONDS: Long = 30
}
