/*
 * Describes tokenization spans under ProcessingTokenization. TokenizationSpan records the source
 * along with the payment type and method ids, while DefaultTokenizationSpan records no metadata.
 */
package com.mercadopago.android.px.internal.datasource.spandata.processing

import com.google.android.gms.internal.mlkit_vision_common.M3
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.internal.datasource.TraceSpan
import com.mercadopago.android.px.internal.datasource.TraceSpan.LifecycleRoot
import com.mercadopago.android.px.internal.datasource.spandata.SpanData

/**
 * [SpanData] definitions for the tokenization scenario.
 */
internal class TokenizationSpanData {

    /**
     * tokenizationSource is a plain String rather than the TokenizationSource enum, so any value
     * reaches metadata unchecked.
     */
    class TokenizationSpan(
        private val tokenizationSource: String,
        private val paymentTypeId: String?,
        private val paymentMethodId: String?
    ) : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = TraceSpan.ProcessingTokenization
        /**
         * Both ids are nullable, so the map is typed Any? to hold null values alongside the
         * source.
         */
        override val metadata: Map<String, Any?>
            get() = M3.c(mapOf(
                "tokenization_source" to tokenizationSource,
                "payment_type_id" to paymentTypeId,
                "payment_method_id" to paymentMethodId
            ))
    }

    class DefaultTokenizationSpan : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = TraceSpan.ProcessingTokenization
        /**
         * Null metadata rather than a map.
         */
        override val metadata: Map<String, Any>?
            get() = null
    }
}
