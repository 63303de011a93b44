/*
 * Provides span descriptions whose category is supplied by the caller rather than fixed. The same
 * two shapes can tag any TraceSpan with either an HTTP status code or an endpoint URL.
 */
package com.mercadopago.android.px.internal.datasource.spandata.gets

import com.google.android.gms.internal.mlkit_vision_common.M3
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.internal.datasource.TraceSpan
import com.mercadopago.android.px.internal.datasource.TraceSpan.LifecycleRoot
import com.mercadopago.android.px.internal.datasource.spandata.SpanData

internal class HttpSpanData(private val span: TraceSpan) {

    /**
     * The code stays an Int in metadata, so a 404 response is stored as the number 404 under
     * status_code.
     */
    class StatusCodeSpan(
        private val span: TraceSpan,
        private val statusCode: Int
    ) : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = span
        override val metadata: Map<String, Any>
            get() = M3.c(mapOf("status_code" to statusCode))
    }

    class EndpointSpan(
        private val span: TraceSpan,
        private val url: String
    ) : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = span
        /**
         * The URL is stored exactly as given, under endpoint.
         */
        override val metadata: Map<String, Any>
            get() = M3.c(mapOf("endpoint" to url))
    }
}
