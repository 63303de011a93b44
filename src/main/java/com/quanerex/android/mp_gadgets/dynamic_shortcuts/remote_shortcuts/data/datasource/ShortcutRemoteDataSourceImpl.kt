/*
 * Fetches the shortcut group configuration for the device model and returns it as a Retrofit
 * Response. The service call runs on the given dispatcher inside Resource.callService. A Success
 * passes the server response through, and an Error becomes an error Response instead of an
 * exception. Each call is bracketed by LoadCounter calls under the same tag pair.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.remote_shortcuts.data.datasource

import android.os.Build
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.datasource.ShortcutsDataSource
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutGroupResponse
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.Resource
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.remote_shortcuts.data.datasource.network.ShortcutConfigurationService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * ioDispatcher defaults to Dispatchers.IO, and passing another dispatcher changes where
 * fetchConfiguration runs.
 */
class ShortcutRemoteDataSourceImpl constructor(
    val configurationService: ShortcutConfigurationService,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ShortcutsDataSource {

    @Suppress("ReturnCount")
    override suspend fun getShortcuts(): Response<ShortcutGroupResponse> {
        // Acquire happens before the try, so if it throws, no release is issued.
        LoadCounter.acquire("ShortcutRemoteDataSourceImpl", "getShortcuts")
        try {
            val response = when (val resource =
                Resource.callService { withContext(ioDispatcher) { configurationService.fetchConfiguration(Build.MODEL) } }) {
                is Resource.Success -> {
                    val value = resource.value
                    value.isSuccessful
                    // The server response is returned whatever its HTTP status.
                    LoadCounter.release("ShortcutRemoteDataSourceImpl", "getShortcuts")
                    value
                }
                is Resource.Error -> {
                    // A failed call is reported as an empty 402 response
                    val error = Response.error<ShortcutGroupResponse>(402, "".toResponseBody(null))
                    LoadCounter.release("ShortcutRemoteDataSourceImpl", "getShortcuts")
                    error
                }
            }
            return response
        } catch (e: Exception) {
            // Any exception escaping the try releases the counter with an error and is rethrown,
            // so callers still see the failure.
            LoadCounter.releaseWithError("ShortcutRemoteDataSourceImpl", "getShortcuts")
            throw e
        }
    }
}
