/*
 * Carries the arguments for a request event in an immutable serializable model. The request is
 * described by base URL, path, method, optional parameters and a timeout, plus loading, error and
 * authentication modes, events to fire while loading or on error, and an optional storage sync.
 * Every field has a default, so any subset can be supplied, and the base URL falls back to the
 * default environment's URL.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.addresses.core.core.AddressesAPIEndpoint
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.StorageSync
import java.io.Serializable

@Model
data class RequestWithArgumentsEventData(
    val baseUrl: String = AddressesAPIEndpoint.defaultEnvironment.baseUrl,
    val path: String = "",
    val method: String = "",
    val params: RequestParameters? = null,
    val timeout: Long = DEFAULT_TIMEOUT,
    val loadingMode: String = "custom",
    val onLoading: List<FloxEvent<*>> = emptyList(),
    val errorMode: String = "custom",
    val onError: FloxEvent<*>? = null,
    val authenticationMode: String = "authenticated",
    val storageSync: StorageSync? = null
) : Serializable {
    companion object {
        /**
         * Default for timeout, so a request that omits it gets 5000.
         */
        const val DEFAULT_TIMEOUT = 5000L
    }
}
