/*
 * Fetches the date picker response for a frequency type and account pair by choosing the endpoint
 * for the current default scope, building a REST client with 30-second timeouts, and calling the
 * service. It is a suspend function, so it must be called from a coroutine.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model

import com.quanerex.android.dami_ui_components.network.NetworkConfig
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

suspend fun getDatePickerForFrequencyType(frequencyType: String, accountId: String, externalAccountId: String): DatePickerDebinResponse {
    // Falls back to the default network configuration when none has been set
    val provider = DatePickerDebinNetwork.networkConfig ?: NetworkConfig()
    // This when has no else branch, so a new Scope value must get its own branch here.
    val scope = when (NetworkDefaults.getDefaultScope()) {
        Scope.RELEASE -> provider.release
        Scope.OMEGA -> provider.omega
    }
    val builder = RestClient.createBuilder(scope)

    // All three timeouts are set on the builder before create is called below.
    builder.setConnectTimeout(30, TimeUnit.SECONDS)
    builder.setReadTimeout(30, TimeUnit.SECONDS)
    builder.setWriteTimeout(30L, TimeUnit.SECONDS)

    val service = builder.create(DatePickerDebinService::class.java) as DatePickerDebinService

    // Arguments are passed by name, so their order here does not depend on the service method's
    // parameter order.
    return service.getDatePickerForFrequencyType(frequencyType = frequencyType, accountId = accountId, externalAccountId = externalAccountId)
}
