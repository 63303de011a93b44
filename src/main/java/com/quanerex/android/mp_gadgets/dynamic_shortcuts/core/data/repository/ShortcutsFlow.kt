/*
 * Builds the shortcut list for ShortcutRepositoryImpl and emits it once into the given collector
 * as a Retrofit response. It first acquires a LoadCounter entry under the same class and key that
 * shortcutsCompletion and shortcutsError use. A feature flag then picks the path. Either the local
 * data source's response is emitted unchanged, or the local and remote bodies are collected in
 * turn, merged by id, ranked, and wrapped with a TTL.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.repository

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutGroupResponse
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.model.ShortcutResponse
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ShortcutBackendErrorException
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import retrofit2.Response

internal suspend fun ShortcutRepositoryImpl.emitShortcuts(
    collector: FlowCollector<Response<ShortcutGroupResponse>>
) {
    val loadCounter = LoadCounter.instance
    val loaderKey = "getShortcuts"
    val className = "ShortcutRepositoryImpl"
    // Nothing in this function releases this key on any path, and the catch blocks below release
    // other keys.
    loadCounter.acquire(className, loaderKey)

    val isShortcutServiceEnabled = FeatureFlagChecker.isFeatureEnabled(
        "is_dynamic_shortcut_service",
        false
    )

    if (!isShortcutServiceEnabled) {
        val backupResponse = localDataSource()
        collector.emit(backupResponse)
    } else {
        val localShortcuts = mutableListOf<ShortcutResponse>()
        val remoteShortcuts = mutableListOf<ShortcutResponse>()
        var ttl: Long? = null

        // Local results are read before remote ones, so remote entries come later in the
        // concatenation. The catch covers only the flow built by flowOf, and localDataSource()
        // runs before that flow exists, so an exception from the call itself skips this handler.
        getBody(flowOf(localDataSource()).catch {
            loadCounter.release(className, "getLocalShortcuts")
            throw ShortcutBackendErrorException(
                it.message ?: "Error fetching local shortcuts"
            )
        }).collect { response ->
            with(response) {
                localShortcuts.addAll(shortcuts)
                // The local TTL is taken as is, even when it is null.
                ttl = response.ttl
            }
        }

        getBody(flowOf(remoteDataSource()).catch {
            loadCounter.release(className, "getRemoteShortcuts")
            throw ShortcutBackendErrorException(
                it.message ?: "Error fetching remote shortcuts"
            )
        }).collect { response ->
            with(response) {
                remoteShortcuts.addAll(shortcuts)
                // The remote TTL overrides only when it is non-null: a local 300 with a remote
                // null keeps 300, and a remote 60 gives 60.
                response.ttl?.let { ttl = it }
            }
        }

        // Shortcuts with the same id keep the remote entry, since it comes last
        val mergedShortcuts = (localShortcuts + remoteShortcuts)
            .associateBy { it.id }
            .values
            .sortedWith(ShortcutRankComparator())

        // This path always wraps the result as a success, and failures above surface as
        // ShortcutBackendErrorException instead.
        val seamlessResponse = Response.success(
            ShortcutGroupResponse(
                shortcuts = mergedShortcuts,
                ttl = ttl
            )
        )
        collector.emit(seamlessResponse)
    }
}
