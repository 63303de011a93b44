/*
 * Fetches the full-picker configuration for a debin recurrence on the IO dispatcher. It picks a
 * base URL from the environment, builds a REST service with fixed timeouts, and calls it with both
 * account ids.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.recurrenceEnvironment

class FullPickerDebinApi {

    suspend fun getFullPickerConfigs(accountId: String, externalAccountId: String): FullPickerDebinResponse =
        withContext(Dispatchers.IO) {
            // Falls back to the default environment when none is provided
            val environment = DebinEnvironmentProvider.getEnvironment() ?: recurrenceEnvironment()
            // The base URL depends on the default network scope: RELEASE uses the environment's
            // release address and OMEGA uses its omega address.
            val builder = RestClient.createBuilder(
                when (NetworkDefaults.defaultScope) {
                    Scope.RELEASE -> environment.release
                    Scope.OMEGA -> environment.omega
                }
            )
            // Connect, read and write each get a 30-second limit.
            builder.setConnectTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)
            (builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(FullPickerDebinService::class.java) as FullPickerDebinService)
                .getFullPickerConfigs(accountId, externalAccountId)
        }
}
