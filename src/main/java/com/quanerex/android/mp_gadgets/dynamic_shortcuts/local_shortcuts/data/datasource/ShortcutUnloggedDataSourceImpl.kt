/*
 * Loads the shortcut groups for the unlogged state from a bundled asset JSON and returns them as a
 * Retrofit Response. It follows the same acquire, parse and return sequence as the local source,
 * but with its own pair of file names. getShortcutFileName picks the restyled file only when
 * migration is forced and the remote flag is on. Otherwise it picks the plain unlogged file.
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

internal class ShortcutUnloggedDataSourceImpl(private val context: Context): ShortcutsDataSource {
    override suspend fun getShortcuts(): Response<ShortcutGroupResponse> {
        LoadCounter.acquire("ShortcutUnloggedDataSourceImpl", "getShortcuts")

        // An empty asset makes Gson return null, which still yields a successful Response with a
        // null body.
        return try {
            val json = context.assets.open(getShortcutFileName()).bufferedReader().use { it.readText() }
            val result = Response.success(Gson().fromJson(json, ShortcutGroupResponse::class.java))
            LoadCounter.releaseWithError(
                "ShortcutUnloggedDataSourceImpl",
                "getShortcuts"
            )
            result
        } catch (e: Exception) {
            LoadCounter.release("ShortcutUnloggedDataSourceImpl", "getShortcuts")
            // Opening, reading and parsing errors all collapse into the same empty-bodied error
            // Response, so the cause is not passed to the caller.
            Response.error(HttpURLConnection.HTTP_PAYMENT_REQUIRED, "".toResponseBody(null))
        }
    }

    /**
     * Each of the three branches returns a name from the companion object. Only forced true with
     * the flag true selects the restyled file.
     */
    private suspend fun getShortcutFileName(): String {
        return if (!MigrationAssistantStateHolder.forced) {
            UNLOGGED_SHORTCUT_JSON_FILENAME
        } else {
            if (FeatureFlagChecker.isAsyncFeatureEnabled("is_shortcut_transfer_restyle_enabled", false)) {
                UNLOGGED_SHORTCUT_JSON_FILENAME_RESTYLE
            } else {
                UNLOGGED_SHORTCUT_JSON_FILENAME
            }
        }
    }

    companion object {
        /**
         * These names must match files in the assets folder, or every call ends in the error
         * Response.
         */
        private const val UNLOGGED_SHORTCUT_JSON_FILENAME_RESTYLE = "unlogged_shortcuts_fallback_transfer_restyle.json"
        private const val UNLOGGED_SHORTCUT_JSON_FILENAME = "unlogged_shortcuts_fallback.json"
    }
}
