/*
 * Sends the given favorite shortcut ids to the remote API and returns the unwrapped response as a
 * Result, logging any failure before handing it back.
 */
package com.quanerex.android.wallet.home.shortcuts.data.datasource

import com.google.gson.JsonElement
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.home.core.utils.retrofit.RetrofitResponseUnwrapper
import com.quanerex.android.wallet.home.shortcuts.data.ShortcutsApi
import com.quanerex.android.wallet.home.shortcuts.data.model.ShortcutsFavorites

internal class ShortcutsRemoteDataSourceImpl(private val shortcutsApi: ShortcutsApi) : ShortcutsDataSource {

    override suspend fun updateFavorites(ids: List<String>): Result<JsonElement> {
        return runCatching {
            val response = shortcutsApi.updateFavorites(ShortcutsFavorites(ids))
            // A value that is not a JsonElement makes this cast throw, which runCatching turns
            // into a failed Result.
            RetrofitResponseUnwrapper.unwrapResponse(response) as JsonElement
        }.onFailure {
            // Logging doesn't change the Result; callers still receive the failure.
            AppMonitoring.logs.e("Error updating shortcut favorites: ${it.message}")
        }
    }
}
