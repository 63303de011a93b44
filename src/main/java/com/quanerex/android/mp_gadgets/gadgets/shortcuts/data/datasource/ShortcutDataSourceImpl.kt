/*
 * Fetches the shortcut group configuration for the current device model, running the service call
 * through Resource.callService on the injected dispatcher. The Resource result is then turned back
 * into a Retrofit Response: a success passes the service's response through unchanged, and an
 * error becomes a synthetic error response with an empty body.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.datasource

import android.os.Build
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.datasource.ShortcutsDataSource
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutGroupResponse
import com.quanerex.android.mp_gadgets.gadgets.data.source.network.WidgetConfigurationService
import com.quanerex.android.mp_gadgets.gadgets.utils.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Holds no state beyond the service and dispatcher; passing another dispatcher changes where
 * callService runs the request, and the default is Dispatchers.IO.
 */
internal class ShortcutDataSourceImpl(
    private val configurationService: WidgetConfigurationService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ShortcutsDataSource {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getShortcuts(): Response<ShortcutGroupResponse> =
        Resource.callService(ioDispatcher) {
            configurationService.getShortcutConfiguration(deviceModel = Build.MODEL)
        }.let {
            // This when is used as an expression, so it must be exhaustive, and these two branches
            // cover every Resource case.
            when (it) {
                is Resource.SuccessResource -> it.value
                is Resource.ErrorResource -> {
                    // A failed call is reported as an empty 402 error response
                    Response.error(402, "".toResponseBody(null))
                }
            }
        }
}
