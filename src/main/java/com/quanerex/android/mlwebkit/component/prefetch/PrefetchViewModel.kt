package com.quanerex.android.mlwebkit.component.prefetch

import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfigBuilder
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors
import com.quanerex.android.mlwebkit.component.prefetch.config.model.WebkitPrefetchModel
import com.quanerex.android.mlwebkit.component.prefetch.interceptors.PrefetchContainerInterceptor
import com.quanerex.android.mlwebkit.component.prefetch.interceptors.PrefetchHeadersInterceptor
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchStorageDataManager

/**
 * The setup of a prefetching component view (WebkitComponentView.setup): its requests carry the
 * prefetch header (the entry's seconds, and no-cache headers when the prefetch is forced again),
 * and one container interceptor reports the outcome of the load, a server redirection or an
 * error, to the registry, the storage and the url's DataDispatcher subscribers.
 */
internal class PrefetchViewModel(
    private val model: WebkitPrefetchModel,
    private val storageManager: PrefetchStorageDataManager,
    private val override: Boolean = false,
) : (WebkitComponentConfigBuilder) -> Unit {

    override fun invoke(builder: WebkitComponentConfigBuilder) {
        val containerInterceptor = PrefetchContainerInterceptor(model, PrefetchRuntime.config, storageManager)
        builder.interceptors = ComponentInterceptors.build {
            beforeLoadUrlInterceptors = listOf(PrefetchHeadersInterceptor(model.seconds, noCache = override))
            navigationInterceptors = listOf(containerInterceptor)
            loadFinishedInterceptors = listOf(containerInterceptor)
        }
    }
}
