/*
 * Describes discovery modal spans under the DiscoveryModal category. Each getter recomputes its
 * value on every read, and only ModalSpan attaches metadata.
 */
package com.mercadopago.android.px.internal.datasource.spandata.discovery

import com.google.android.gms.internal.mlkit_vision_common.M3
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.internal.datasource.TraceSpan
import com.mercadopago.android.px.internal.datasource.TraceSpan.LifecycleRoot
import com.mercadopago.android.px.internal.datasource.spandata.SpanData

/**
 * [SpanData] definitions for discovery modal scenarios.
 */
internal class ModalSpanData {
    class DefaultModalSpan : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = TraceSpan.DiscoveryModal
        /**
         * Returns null rather than a map, so callers must accept missing metadata for the default
         * modal span.
         */
        override val metadata: Map<String, Any>?
            get() = null
    }

    class ModalSpan(private val modalKey: String) : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = TraceSpan.DiscoveryModal
        override val metadata: Map<String, Any>
            get() = M3.c(mapOf("modal_key" to modalKey))
    }
}
