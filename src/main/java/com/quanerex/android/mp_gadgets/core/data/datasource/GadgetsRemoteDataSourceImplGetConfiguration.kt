package com.quanerex.android.mp_gadgets.core.data.datasource

import com.quanerex.android.mp_gadgets.core.data.exception.GadgetsNetworkException
import com.quanerex.android.mp_gadgets.core.data.model.GadgetsResponse
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import java.util.concurrent.CancellationException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Fetches the gadgets configuration from the backend, passing the flag read from
 * [GadgetsRemoteDataSourceImpl.systemIconEnabledProvider] at request time.
 *
 * Cancellation is rethrown; any other failure is logged as a [GadgetsNetworkException]
 * and turned into an empty 500 response.
 */
internal suspend fun GadgetsRemoteDataSourceImpl.fetchGadgetsConfiguration(): Response<GadgetsResponse> = try {
    service.fetchConfiguration(systemIconEnabledProvider())
} catch (e: CancellationException) {
    // Must come before the generic catch, or coroutine cancellation would be swallowed and
    // reported as a network error.
    throw e
} catch (e: Exception) {
    ErrorLogger.log(GadgetsNetworkException("Network error during gadgets configuration fetch", e))
    // Callers get an unsuccessful response with an empty body instead of an exception, and handle
    // it like a server error.
    Response.error(500, "".toResponseBody(null))
}
