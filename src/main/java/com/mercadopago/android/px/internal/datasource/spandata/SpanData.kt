package com.mercadopago.android.px.internal.datasource.spandata

import com.mercadopago.android.px.internal.datasource.TraceSpan

/**
 * Describes a traced span: its root, its category and optional metadata. Kotlin form of
 * SpanData.java, so that Kotlin span classes can give these as properties and Java ones as
 * getters.
 */
interface SpanData {
    val definition: TraceSpan.LifecycleRoot

    val category: TraceSpan

    /**
     * May be null; several implementations have no metadata.
     */
    val metadata: Map<String, Any?>?
}
