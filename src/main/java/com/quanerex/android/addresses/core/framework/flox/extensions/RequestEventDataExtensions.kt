/*
 * Builds a RequestEventData from the builder, using the base URL of AddressesAPIEndpoint's default
 * environment together with the Flox method carried by the given RequestEventDataMethod.
 */
package com.quanerex.android.addresses.core.framework.flox.extensions

import com.quanerex.android.addresses.core.core.AddressesAPIEndpoint
import com.quanerex.android.addresses.core.framework.flox.events.data.RequestEventDataMethod
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData

fun RequestEventData.RequestEventDataBuilder.buildWithBaseUrl(method: RequestEventDataMethod): RequestEventData {
    val endpoint = AddressesAPIEndpoint.defaultEnvironment.baseUrl

    return build(
        endpoint,
        method.floxMethod
    )
}
