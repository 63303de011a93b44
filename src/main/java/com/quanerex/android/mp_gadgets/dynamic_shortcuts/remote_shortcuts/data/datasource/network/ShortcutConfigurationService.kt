/*
 * Declares the authenticated Retrofit GET endpoint that returns the shortcut group configuration,
 * filtered by the device model passed as the device.model query parameter.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.remote_shortcuts.data.datasource.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutGroupResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ShortcutConfigurationService {

    @Authenticated
    @GET(FETCH_CONFIGURATION)
    suspend fun fetchConfiguration(@Query("device.model") deviceModel: String): Response<ShortcutGroupResponse>
}

/**
 * A relative path, resolved against the Retrofit base URL.
 */
private const val FETCH_CONFIGURATION = "mp-gadgets/shortcut/v2/configuration"
