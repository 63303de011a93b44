package com.quanerex.android.restclient.call

import okhttp3.Call
import okhttp3.Request

/**
 * The call factory of the services that one RestClient builder creates. Before a request goes
 * to [delegate], the annotations that its service method registered in [registry] are set as
 * tags of the request, each under its annotation type, so the interceptors can read them.
 * All services of a builder share [serviceMethodCache], which holds the registry's entries.
 */
class CallFactory(
    private val delegate: Call.Factory,
    serviceMethodCache: MutableMap<Any, Any>,
) : Call.Factory {

    @JvmField
    val registry = RequestCallRegistry(serviceMethodCache)

    override fun newCall(request: Request): Call = delegate.newCall(withAnnotations(request))

    @Suppress("UNCHECKED_CAST")
    private fun withAnnotations(request: Request): Request {
        val key = request.method + "$" + request.url
        val annotations = synchronized(registry) {
            val entry = registry.requests[key] as? Map.Entry<Int, Array<Annotation>> ?: return request
            // One pending call is taken; the entry goes when none is left.
            if (entry.key > 1) {
                registry.requests[key] = java.util.AbstractMap.SimpleImmutableEntry(entry.key - 1, entry.value)
            } else {
                registry.requests.remove(key)
            }
            entry.value
        }
        val builder = request.newBuilder()
        for (annotation in annotations) {
            builder.tag(annotation.annotationClass.java as Class<Any>, annotation)
        }
        return builder.build()
    }
}
