/*
 * Supplies the span descriptions that open and close the mobile action initializer trace. Both
 * report under the ProcessingMobileActionInitializer category with LifecycleRoot as their
 * definition. The start description records whether prefetch is enabled, and the finish one
 * carries no metadata. The class keeps no fields, so each call or property read builds a fresh
 * span object.
 */
package com.mercadopago.android.px.internal.datasource.spandata.processing

import com.mercadopago.android.px.internal.datasource.TraceSpan
import com.mercadopago.android.px.internal.datasource.TraceSpan.LifecycleRoot
import com.mercadopago.android.px.internal.datasource.spandata.SpanData
import java.io.Serializable

/**
 * State machine for the mobile action initializer span of the processing scenario.
 */
internal class SpanProcessingMobileActionInitializerSM : Serializable {

    /**
     * The flag is captured in the returned span and reported under ma_prefetch_enabled, so passing
     * true gives {ma_prefetch_enabled=true}.
     */
    fun getStartData(prefetchEnabled: Boolean): SpanData {
        return StartSpan(prefetchEnabled)
    }

    val finishData: SpanData
        get() = DefaultFinishSpan()

    internal class StartSpan(private val isPrefetchEnabled: Boolean) : SpanData {
        override val definition: LifecycleRoot
            get() = TraceSpan.LifecycleRoot
        override val category: TraceSpan
            get() = TraceSpan.ProcessingMobileActionInitializer
        override val metadata: Map<String, Any>
            get() = mapOf(
                "ma_prefetch_enabled" to isPrefetchEnabled
            )
    }

    internal class DefaultFinishSpan : SpanData {
        override val definition: LifecycleRoot
            get() = TraceSpan.LifecycleRoot
        override val category: TraceSpan
            get() = TraceSpan.ProcessingMobileActionInitializer
        override val metadata: Map<String, Any>?
            get() = null
    }
}
