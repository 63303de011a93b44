/*
 * Settles one prefetch load at most once, whether it succeeds, hits a server redirection or
 * reports an error. interceptNavigation and handleError both lead into finishPrefetch, which marks
 * or removes the url's PrefetchRegistry entry, stores a completed entry through the storage
 * manager, publishes a url-keyed bundle through DataDispatcher and logs the result. The finished
 * flag is the only state they share, and storing and publishing run asynchronously on the class's
 * own scope.
 */
package com.quanerex.android.mlwebkit.component.prefetch.interceptors

import androidx.core.os.bundleOf
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mlwebkit.component.config.LoggerConfig
import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError
import com.quanerex.android.mlwebkit.component.errors.types.UrlValidationError
import com.quanerex.android.mlwebkit.component.prefetch.PrefetchRegistry
import com.quanerex.android.mlwebkit.component.prefetch.config.model.WebkitPrefetchModel
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchStorageDataManager
import com.quanerex.android.mlwebkit.component.prefetch.storage.model.PrefetchProcessState
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionListener
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.core.interceptors.model.WebViewNavigationRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PrefetchContainerInterceptor(
    prefetchModel: WebkitPrefetchModel,
    private val loggerConfig: LoggerConfig,
    private val prefetchStorageDataManager: PrefetchStorageDataManager,
    coroutineContext: CoroutineContext = Job() + Dispatchers.IO,
) : WebkitComponentErrorHandler, ConnectionListener {

    private val url = prefetchModel.url
    private val seconds = prefetchModel.seconds

    // Ensures the prefetch result is reported only once.
    private var finished = false

    /**
     * Storing and publishing both launch here; with the default context they run on Dispatchers.IO
     * under a fresh Job.
     */
    private val scope = CoroutineScope(coroutineContext)

    private fun finishPrefetch(error: WebkitComponentError?) {
        // Later calls return here without reporting again, for example handleError arriving after
        // a redirection has already finished the prefetch.
        if (finished) return
        finished = true

        if (error == null) {
            PrefetchRegistry.updatePrefetch(url) { prefetch ->
                prefetch.copy(prefetchModelState = PrefetchProcessState.COMPLETED)
            }

            // The registry entry stays, marked COMPLETED, until the entry is stored; only then is
            // it removed on the main thread.
            scope.launch {
                prefetchStorageDataManager.storePrefetchEntry(url, seconds, PrefetchProcessState.COMPLETED)
                withContext(Dispatchers.Main) {
                    PrefetchRegistry.removePrefetch(url)
                }
            }
        } else {
            // A failed prefetch leaves the registry at once, and nothing is stored.
            PrefetchRegistry.removePrefetch(url)
        }

        val bundle = bundleOf(
            "url" to url
        )
        // This runs apart from the storage job, so the bundle may be published before the registry
        // entry is removed. It always carries url, plus prefetch_state COMPLETED on success or
        // error with the description on failure.
        scope.launch {
            if (error == null) {
                bundle.putString("prefetch_state", PrefetchProcessState.COMPLETED.name)
            } else {
                bundle.putString("error", error.description)
            }
            DataDispatcher.publish(url, bundle)
        }

        if (error != null) {
            loggerConfig.logger?.error(
                "Prefetch load finished with error: ErrorCode=${error.code}, ErrorMessage=${error.description}"
            )
        } else {
            loggerConfig.logger?.info("Prefetch finished successfully.")
        }
    }

    /**
     * Handles navigation requests.
     *
     * If a server redirection is detected, the prefetch is finished
     * and reported as an error.
     */
    override fun interceptNavigation(request: WebViewNavigationRequest?): InterceptionResult {
        // Only an explicit true finishes the prefetch; a null request or flag lets it continue,
        // and the navigation is reported as Handled in every case.
        if (request?.isServerRedirection == true) {
            finishPrefetch(
                UrlValidationError.InvalidUrlPathError(
                    url,
                    "The requested URL does not match the URL received in the response."
                )
            )
        }
        return InterceptionResult.Handled
    }

    /**
     * Handles any error triggered during the lifecycle of prefetching.
     */
    override suspend fun handleError(requestUrl: String?, e: WebkitComponentError?) {
        // A null error counts as success, so handleError with no error marks the prefetch
        // COMPLETED.
        finishPrefetch(e)
    }
}
