/*
 * Builds a new monthly picker API client on each call: it reads the URL pair from y7.b(), picks
 * the release or omega URL for the current scope, sets 30-second connect, read and write timeouts
 * on a RestClient builder, then creates the service.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.google.android.gms.internal.mlkit_vision_barcode.b3
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.dami_ui_components.network.ScopeManager
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.RecurrenceMonthlyPickerApi
import com.quanerex.android.restclient.RestClient

import java.util.concurrent.TimeUnit.SECONDS

internal object RecurrenceMonthlyPickerApiProvider : Function0<RecurrenceMonthlyPickerApi> {
    /**
     * Nothing is cached, so each invocation returns a separate service instance.
     */
    override fun invoke(): RecurrenceMonthlyPickerApi {
        val moneyInUrl = y7.b()
        // Base URL depends on the current network scope
        val baseUrl = when (ScopeManager.scope) {
            Scope.RELEASE -> moneyInUrl.releaseUrl
            Scope.OMEGA -> moneyInUrl.omegaUrl
        }

        val builder = RestClient.createBuilder(baseUrl)
        builder.setConnectTimeout(30, SECONDS)
        builder.setReadTimeout(30, SECONDS)
        // All three timeouts are set before createService, so the returned service uses them.
        return builder.setWriteTimeout(30, SECONDS).createService(RecurrenceMonthlyPickerApi::class.java) as RecurrenceMonthlyPickerApi
    }
}
