/*
 * Builds spans in the ProcessingPaymentExecute category that describe a payment's outcome and the
 * processor that handled it. fromPaymentResult turns a possibly null PaymentResult into a
 * PaymentStatusSpan, while ProcessorSpan is constructed directly. Each metadata map is rebuilt
 * from constructor values on every read and may contain null values.
 */
package com.mercadopago.android.px.internal.datasource.spandata.processing

import com.google.android.gms.internal.mlkit_vision_common.M3
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.core.commons.extensions.StringExtensions
import com.mercadopago.android.px.internal.datasource.TraceSpan
import com.mercadopago.android.px.internal.datasource.TraceSpan.LifecycleRoot
import com.mercadopago.android.px.internal.datasource.spandata.SpanData
import com.mercadopago.android.px.model.PaymentResult
import com.mercadopago.android.px.model.internal.v4.ProcessingStrategy
import com.mercadopago.android.px.tracking.internal.model.PaymentProcessorType

/**
 * [SpanData] definitions for the payment result scenario.
 */
internal class PaymentResultSpanData {

    internal class PaymentStatusSpan(
        private val paymentMethodId: String?,
        private val paymentTypeId: String?,
        private val status: String,
        private val statusDetail: String
    ) : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = TraceSpan.ProcessingPaymentExecute
        /**
         * The payment method and type ids may be null here, while status and status detail are
         * always non-null Strings.
         */
        override val metadata: Map<String, Any?>
            get() = M3.c(mapOf(
                "payment_method_id" to paymentMethodId,
                "payment_type_id" to paymentTypeId,
                "status" to status,
                "status_detail" to statusDetail
            ))
    }

    internal class ProcessorSpan(
        private val processorType: PaymentProcessorType,
        private val processingStrategy: ProcessingStrategy?
    ) : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = TraceSpan.ProcessingPaymentExecute
        /**
         * The processor type and strategy objects go into the map as they are, without conversion
         * to strings, and a missing strategy becomes a null value.
         */
        override val metadata: Map<String, Any?>
            get() = M3.c(mapOf(
                "processor_type" to processorType,
                "processing_strategy" to processingStrategy
            ))
    }

    companion object {
        /**
         * Maps a [PaymentResult] to a [SpanData] with the relevant payment status attributes.
         */
        @JvmStatic
        fun fromPaymentResult(paymentResult: PaymentResult?): PaymentStatusSpan {
            val paymentMethodId = paymentResult?.paymentMethodId
            // The type id is reached through the payment data and its payment method, so a null
            // anywhere along that chain yields a null id.
            val paymentTypeId = paymentResult?.paymentData?.paymentMethod?.paymentTypeId
            // orDefault supplies a String for the non-null constructor parameters even when the
            // result or its status is missing.
            val status = StringExtensions.orDefault(paymentResult?.paymentStatus, "")
            val statusDetail = StringExtensions.orDefault(paymentResult?.paymentStatusDetail, "")
            return PaymentStatusSpan(paymentMethodId, paymentTypeId, status, statusDetail)
        }
    }
}
