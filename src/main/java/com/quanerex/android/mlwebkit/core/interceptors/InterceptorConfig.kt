package com.quanerex.android.mlwebkit.core.interceptors

/**
 * The interceptors and listeners of one WebKitView. [add] files an object under every kind it
 * implements, in the order added.
 */
class InterceptorConfig {

    /** Chained before each url load; one returning null cancels the load. */
    val loadInterceptors: MutableList<BeforeLoadUrlInterceptor> = ArrayList()

    /** Told about core errors (a missing system WebView, failed loads). */
    val errorListeners: MutableList<ErrorInterceptor> = ArrayList()

    val resourceRequestInterceptors: MutableList<ResourceRequestInterceptor> = ArrayList()
    val connectionTimeoutListeners: MutableList<ConnectionTimeoutListener> = ArrayList()
    val bridgeConnectedListeners: MutableList<BridgeConnectedListener> = ArrayList()
    val webApplicationInfoListeners: MutableList<WebApplicationInfoListener> = ArrayList()

    fun add(interceptor: Any) {
        if (interceptor is BeforeLoadUrlInterceptor) loadInterceptors.add(interceptor)
        if (interceptor is ErrorInterceptor) errorListeners.add(interceptor)
        if (interceptor is ResourceRequestInterceptor) resourceRequestInterceptors.add(interceptor)
        if (interceptor is ConnectionTimeoutListener) connectionTimeoutListeners.add(interceptor)
        if (interceptor is BridgeConnectedListener) bridgeConnectedListeners.add(interceptor)
        if (interceptor is WebApplicationInfoListener) webApplicationInfoListeners.add(interceptor)
    }
}
