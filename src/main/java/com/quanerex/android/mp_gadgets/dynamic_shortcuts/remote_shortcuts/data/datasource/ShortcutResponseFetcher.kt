/*
 * Fetches shortcut groups from the network API for the current device model, and implements a
 * suspend function type so an instance can be called directly like a function.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.remote_shortcuts.data.datasource

import android.os.Build
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutGroupResponse
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.remote_shortcuts.data.datasource.network.ShortcutNetworkApi
import retrofit2.Response

/**
 * Requests the shortcut groups for the current device model.
 */
internal class ShortcutResponseFetcher(
    private val networkApi: ShortcutNetworkApi
) : suspend () -> Response<ShortcutGroupResponse> {

    /**
     * Passes Build.MODEL as the only request argument and returns the Retrofit Response as is, so
     * the caller handles the HTTP status and body.
     */
    override suspend fun invoke(): Response<ShortcutGroupResponse> =
        networkApi.getShortcutGroups(Build.MODEL)
}
