/*
 * Defines the 3DS challenge spans under ProcessingMobileActionThreeDs. One records a result under
 * ma_threeds_result and the other is a default span without metadata, and each derives its
 * definition from its own instance via PrepaidUtils.nonDefaultValue.
 */
package com.mercadopago.android.px.internal.datasource.spandata.processing

import com.google.android.gms.internal.mlkit_vision_common.M3
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.internal.datasource.TraceSpan
import com.mercadopago.android.px.internal.datasource.TraceSpan.LifecycleRoot
import com.mercadopago.android.px.internal.datasource.spandata.SpanData

/**
 * [SpanData] definitions for the 3DS challenge scenario.
 */
internal class ThreeDsSpanData {

    class ThreeDsResultSpan(private val result: String) : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = TraceSpan.ProcessingMobileActionThreeDs
        /**
         * The result is not checked, so whatever string the caller passes is reported as it is.
         */
        override val metadata: Map<String, Any>
            get() = M3.c(mapOf("ma_threeds_result" to result))
    }

    class DefaultThreeDsSpan : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = TraceSpan.ProcessingMobileActionThreeDs
        /**
         * Null rather than a map when no result is known.
         */
        override val metadata: Map<String, Any>?
            get() = null
    }
}
