package com.mercadopago.android.px.internal.datasource.spandata;

import com.mercadopago.android.px.internal.datasource.TraceSpan;

import java.util.Map;

/**
 * Describes a traced span: its root, its category and optional metadata.
 */
public interface SpanData {
    TraceSpan.LifecycleRoot getDefinition();

    TraceSpan getCategory();

    /**
     * May return null; several implementations do when they carry no metadata.
     */
    Map getMetadata();
}
