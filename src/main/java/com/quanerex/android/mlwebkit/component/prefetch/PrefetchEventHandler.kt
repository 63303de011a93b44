/*
 * Handles prefetch request events that arrive in a Bundle. It reads a url, a lifetime in seconds
 * and a forceReload flag, then, inside PrefetchRuntime.scope, it skips the request, reports an
 * already active prefetch, or starts a new one. A new prefetch is first recorded in
 * PrefetchRegistry as IN_PROCESS. It then gets a fresh component view and storage manager, is
 * wrapped in a PrefetchViewModel, and is loaded.
 */
package com.quanerex.android.mlwebkit.component.prefetch

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.prefetch.config.model.WebkitPrefetchModel
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchActiveCheck
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchStorageDataManager
import com.quanerex.android.mlwebkit.component.prefetch.storage.model.PrefetchProcessState
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.launch

public class PrefetchEventHandler : EventListener2 {

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java
    override fun threadMode(): ThreadMode = ThreadMode.CALLER
    override fun onEvent(bundle: Bundle) {
        // The event is dropped silently when the held reference yields no Context or the bundle
        // has no url.
        val context = PrefetchHolder.webViewRef?.get() as? Context ?: return
        val url = bundle.getString("url") ?: return
        // A missing value, zero or a negative value all become 120. For example, seconds = -5
        // fails takeIf and falls back to 120L.
        val seconds = bundle.getLong("seconds", 120L).takeIf { it > 0 }
            ?: 120L
        val forceReload = bundle.getBoolean("forceReload", false)
        PrefetchRuntime.scope.launch {
            // A forced reload happens only when the remote flag is also enabled. It stops the
            // existing view's load and removes the stored entry, then falls through to build a new
            // prefetch instead of returning.
            if (forceReload && FeatureFlagChecker
                    .isAsyncFeatureEnabled("is_restyling_prefetch_reload_enabled",
                        false)) {
                PrefetchRegistry.getPrefetch(url)?.componentView?.stopLoad()
                (PrefetchRuntime.storageFactory.invoke() as PrefetchStorageDataManager).removePrefetchEntry(url)
            } else if (PrefetchRegistry.getPrefetch(url)?.prefetchModelState == PrefetchProcessState.IN_PROCESS) {
                // Another event is already loading this url, so this one does nothing.
                return@launch
            } else if (PrefetchActiveCheck.isUrlActive(url)) {
                // An already active prefetch is only reported, not loaded again
                PrefetchRuntime.scope.launch {
                    // The ACTIVE state is published with the url itself as the first argument to
                    // publish.
                    DataDispatcher.publish(
                        url,
                        bundleOf("url" to url, "prefetch_state" to PrefetchProcessState.ACTIVE.name)
                    )
                }
                return@launch
            }
            // This first model has no componentView. It only puts the url into the registry before
            // the view is created.
            val prefetchModel =
                WebkitPrefetchModel(url = url, seconds = seconds, prefetchModelState = PrefetchProcessState.IN_PROCESS)
            // The entry is inserted only if the url is absent, so an entry that is already there
            // is kept rather than replaced.
            synchronized(PrefetchRegistry) {
                if (!PrefetchRegistry.prefetchByUrl.contains(prefetchModel.url)) {
                    PrefetchRegistry.prefetchByUrl[prefetchModel.url] = prefetchModel
                }
            }
            // Each accepted event creates its own component view from the captured context.
            val componentView = PrefetchRuntime.storageProvider.invoke(context) as WebkitComponentView
            val manager = PrefetchRuntime.storageFactory.invoke() as PrefetchStorageDataManager
            val model = WebkitPrefetchModel(
                url = url,
                seconds = seconds,
                componentView = componentView,
                prefetchModelState = PrefetchProcessState.IN_PROCESS
            )
            // The new model's onLoading is handed to the registry for this url's entry.
            PrefetchRegistry.updatePrefetch(url, model::onLoading)
            // The override flag mirrors forceReload.
            val prefetchViewModel = PrefetchViewModel(model, manager, override = forceReload)
            componentView.setup(prefetchViewModel)
            // Loading starts only after setup has bound the view model to the view.
            componentView.loadUrl(model.url)
        }
    }
}
