/*
 * Holds the lists of interceptors and listeners a webkit component calls into, grouped by kind,
 * plus one optional login failure callback. An instance is filled through build, whose block sets
 * the mutable properties on a fresh default instance. Two sets are combined with merge, which
 * returns a new copy built from new concatenated lists and leaves both inputs unchanged.
 */
package com.quanerex.android.mlwebkit.component.config.model.interceptor

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.mlwebkit.component.interceptors.multi.ComponentInterceptorsLogger
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionListener
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionTimeoutListener
import com.quanerex.android.mlwebkit.core.interceptors.ResourceRequestInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.WebApplicationInfoListener
import com.quanerex.android.mlwebkit.declarative.component.config.model.interceptor.SimpleInterceptor

/**
 * Every list defaults to empty and the login failure interceptor defaults to null, so an unset
 * slot adds nothing when merged. In merge, each list except the will-draw one puts this instance's
 * entries before the argument's: [a] merged with [b] gives [a, b], while the will-draw list gives
 * [b, a]. Duplicates are kept. Because the fields are var, an instance can still change after
 * build, but a merged copy keeps its own lists and does not follow later reassignment of either
 * source's fields.
 */
@StabilityInferred(parameters = 0)
data class ComponentInterceptors(
    var resourceRequestInterceptors: List<SimpleInterceptor.ResourceRequest> = emptyList(),
    var navigationInterceptors: List<ConnectionListener> = emptyList(),
    var loadStartedInterceptors: List<ConnectionTimeoutListener> = emptyList(),
    var legacyLoadFinishedInterceptors: List<BridgeConnectedListener> = emptyList(),
    var loadFinishedInterceptors: List<WebkitComponentErrorHandler> = emptyList(),
    var beforeLoadUrlInterceptors: List<BeforeLoadUrlInterceptor> = emptyList(),
    var errorInterceptor: List<ErrorInterceptor> = emptyList(),
    var legacyErrorInterceptor: List<com.quanerex.android.mlwebkit.core.interceptors.ErrorInterceptor> = emptyList(),
    var onBridgeJsConnectedInterceptors: List<WebApplicationInfoListener> = emptyList(),
    var legacyNavigationInterceptors: List<ResourceRequestInterceptor> = emptyList(),
    var loginFailedInterceptor: WebkitComponentLoginFailedInterceptor? = null,
    var willDrawWebViewInterceptors: List<ComponentInterceptorsLogger> = emptyList()
) {

    // The given login failure interceptor wins when set; its will-draw interceptors come first.
    fun merge(interceptors: ComponentInterceptors) = copy(
        resourceRequestInterceptors = resourceRequestInterceptors + interceptors.resourceRequestInterceptors,
        navigationInterceptors = navigationInterceptors + interceptors.navigationInterceptors,
        loadStartedInterceptors = loadStartedInterceptors + interceptors.loadStartedInterceptors,
        loadFinishedInterceptors = loadFinishedInterceptors + interceptors.loadFinishedInterceptors,
        beforeLoadUrlInterceptors = beforeLoadUrlInterceptors + interceptors.beforeLoadUrlInterceptors,
        errorInterceptor = errorInterceptor + interceptors.errorInterceptor,
        onBridgeJsConnectedInterceptors = onBridgeJsConnectedInterceptors + interceptors.onBridgeJsConnectedInterceptors,
        legacyLoadFinishedInterceptors = legacyLoadFinishedInterceptors + interceptors.legacyLoadFinishedInterceptors,
        legacyErrorInterceptor = legacyErrorInterceptor + interceptors.legacyErrorInterceptor,
        legacyNavigationInterceptors = legacyNavigationInterceptors + interceptors.legacyNavigationInterceptors,
        loginFailedInterceptor = interceptors.loginFailedInterceptor ?: loginFailedInterceptor,
        willDrawWebViewInterceptors = interceptors.willDrawWebViewInterceptors + willDrawWebViewInterceptors,
    )

    companion object {
        // Runs the setup block on a default instance, so any field it leaves unassigned stays
        // empty or null.
        fun build(setup: ComponentInterceptors.() -> Unit): ComponentInterceptors = ComponentInterceptors().apply(setup)
    }
}
