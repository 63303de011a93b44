/*
 * Groups two span descriptions for the 3DS challenge. Both report under
 * ProcessingMobileActionThreeDs with LifecycleRoot as their definition. ThreeDsResultSpan attaches
 * its result string as metadata, while DefaultThreeDsSpan attaches none, so a consumer of the
 * default span sees only the category and definition.
 */
package com.mercadopago.android.px.internal.datasource.spandata.processing

import com.mercadopago.android.px.internal.datasource.TraceSpan
import com.mercadopago.android.px.internal.datasource.TraceSpan.LifecycleRoot
import com.mercadopago.android.px.internal.datasource.spandata.SpanData

/**
 * [SpanData] definitions for the 3DS challenge scenario.
 */
internal class ThreeDsSpanData {

    class ThreeDsResultSpan(private val result: String) : SpanData {
        override val definition: LifecycleRoot
            get() = TraceSpan.LifecycleRoot
        override val category: TraceSpan
            get() = TraceSpan.ProcessingMobileActionThreeDs
        /**
         * A new single-entry map is built on each read, so a result of "success" gives
         * {ma_threeds_result=success}.
         */
        override val metadata: Map<String, Any>
            get() = mapOf("ma_threeds_result" to result)
    }

    class DefaultThreeDsSpan : SpanData {
        override val definition: LifecycleRoot
            get() = TraceSpan.LifecycleRoot
        override val category: TraceSpan
            get() = TraceSpan.ProcessingMobileActionThreeDs
        override val metadata: Map<String, Any>?
            get() = null
    }
}
