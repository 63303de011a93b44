/*
 * Defines the two span descriptions for the discovery feedback bottom sheet. Both report the
 * DiscoveryFeedbackBottomSheet category and pass the instance itself to
 * PrepaidUtils.nonDefaultValue for their definition, recomputed on each read; they differ only in
 * metadata.
 */
package com.mercadopago.android.px.internal.datasource.spandata.discovery

import com.google.android.gms.internal.mlkit_vision_common.M3
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.internal.datasource.TraceSpan
import com.mercadopago.android.px.internal.datasource.TraceSpan.LifecycleRoot
import com.mercadopago.android.px.internal.datasource.spandata.SpanData

/**
 * [SpanData] definitions for the feedback bottom sheet scenario.
 */
internal class FeedbackSpanData {

    class DefaultFeedbackSpan : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = TraceSpan.DiscoveryFeedbackBottomSheet
        /**
         * The default span gives null rather than a map, so readers of metadata must handle a
         * missing value.
         */
        override val metadata: Map<String, Any>?
            get() = null
    }

    class FeedbackSpan(private val title: String) : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = TraceSpan.DiscoveryFeedbackBottomSheet
        override val metadata: Map<String, Any>
            get() = M3.c(mapOf("feedback_bottom_sheet_key" to o3.f(title, "none")))
    }
}
