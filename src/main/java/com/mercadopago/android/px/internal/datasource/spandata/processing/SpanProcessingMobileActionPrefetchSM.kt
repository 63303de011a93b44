/*
 * Supplies the span descriptions that open and close the mobile action prefetch trace. Both report
 * under the ProcessingMobileActionPrefetch category with LifecycleRoot as their definition. Unlike
 * the initializer, the start span here carries no metadata, and the finish span records the
 * prefetch result string. The class keeps no fields, and every read or call yields a new span
 * instance.
 */
package com.mercadopago.android.px.internal.datasource.spandata.processing

import com.mercadopago.android.px.internal.datasource.TraceSpan
import com.mercadopago.android.px.internal.datasource.TraceSpan.LifecycleRoot
import com.mercadopago.android.px.internal.datasource.spandata.SpanData
import java.io.Serializable

/**
 * State machine for the mobile action prefetch span of the processing scenario.
 */
internal class SpanProcessingMobileActionPrefetchSM : Serializable {

    val startData: SpanData
        get() = PrefetchStartSpan()

    /**
     * The result string is stored as given and exposed under ma_prefetch_result in a map that is
     * rebuilt on each read.
     */
    fun getFinishData(result: String): SpanData {
        return PrefetchFinishSpan(result)
    }

    internal class PrefetchStartSpan : SpanData {
        override val definition: LifecycleRoot
            get() = TraceSpan.LifecycleRoot
        override val category: TraceSpan
            get() = TraceSpan.ProcessingMobileActionPrefetch
        override val metadata: Map<String, Any>?
            get() = null
    }

    internal class PrefetchFinishSpan(private val result: String) : SpanData {
        override val definition: LifecycleRoot
            get() = TraceSpan.LifecycleRoot
        override val category: TraceSpan
            get() = TraceSpan.ProcessingMobileActionPrefetch
        override val metadata: Map<String, Any>
            get() = mapOf("ma_prefetch_result" to result)
    }
}
