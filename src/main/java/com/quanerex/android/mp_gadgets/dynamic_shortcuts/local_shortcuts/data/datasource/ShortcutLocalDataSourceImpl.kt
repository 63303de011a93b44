/*
 * Serves shortcut groups from a JSON file bundled in the app assets, wrapped in a Retrofit
 * Response so it fits the ShortcutsDataSource contract. getShortcuts asks getShortcutFileName
 * which asset to open, parses it with Gson and reports the load to LoadCounter before returning.
 * The file choice depends on MigrationAssistantStateHolder.forced and, only when that is set, on a
 * remote feature flag.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.local_shortcuts.data.datasource

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.datasource.ShortcutsDataSource
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutGroupResponse
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.net.HttpURLConnection
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

internal class ShortcutLocalDataSourceImpl(private val context: Context):
ShortcutsDataSource{
    override suspend fun getShortcuts(): Response<ShortcutGroupResponse> {
        LoadCounter.acquire("ShortcutLocalDataSourceImpl", "getShortcuts")

        return try {
            // Reads the whole asset as text, and use closes the reader even if reading throws. A
            // missing asset throws into the catch below.
            val json = context.assets.open(getShortcutFileName()).bufferedReader().use { it.readText() }
            val result = Response.success(Gson().fromJson(json, ShortcutGroupResponse::class.java))
            LoadCounter.releaseWithError("ShortcutLocalDataSourceImpl", "getShortcuts")
            result
        } catch (e: Exception) {
            LoadCounter.release("ShortcutLocalDataSourceImpl", "getShortcuts")
            // Any failure while opening, reading or parsing becomes an error Response with an
            // empty body, so callers check the response instead of catching.
            Response.error(HttpURLConnection.HTTP_PAYMENT_REQUIRED, "".toResponseBody(null))
        }
    }

    /**
     * Suspends because the flag lookup is async. When forced is false the flag is never queried.
     */
    private suspend fun getShortcutFileName(): String {
        return if (!MigrationAssistantStateHolder.forced) {
            SHORTCUT_JSON_FILENAME
        } else {
            if(FeatureFlagChecker.isAsyncFeatureEnabled("is_shortcut_transfer_restyle_enabled", false)){
                SHORTCUT_JSON_FILENAME_RESTYLE
            } else {
                SHORTCUT_JSON_FILENAME
            }
        }
    }

    companion object {
        private const val SHORTCUT_JSON_FILENAME_RESTYLE = "shortcuts_fallback_transfer_restyle.json"
        private const val SHORTCUT_JSON_FILENAME = "shortcuts_fallback.json"
    }
}
