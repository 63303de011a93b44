/*
 * Provides two stateless SpanData classes, PlainSpanData and FallbackSpanData, which answer every
 * call the same way. Because neither has fields, the runtime class is the only thing that tells
 * them apart, and that class reaches PrepaidUtils.getRootSpan through this.
 */
package com.mercadopago.android.px.internal.datasource.spandata;

import com.mercadopago.android.prepaid.common.util.PrepaidUtils;
import com.mercadopago.android.px.internal.datasource.TraceSpan;

import java.util.Map;

/**
 * Span data categorized as {@link TraceSpan.CheckoutWebLifecycle}, without metadata.
 */
public final class SpanDataDefaults {

    public static final class PlainSpanData implements SpanData {

        @Override
        public TraceSpan.LifecycleRoot getDefinition() {
            // The root definition comes from PrepaidUtils given this instance. No state of its own
            // is involved, since the class has no fields.
            return PrepaidUtils.getRootSpan(this);
        }

        @Override
        public TraceSpan getCategory() {
            return TraceSpan.CheckoutWebLifecycle.INSTANCE;
        }

        @Override
        public Map getMetadata() {
            // Returns null rather than an empty map, so callers must check for null before reading
            // entries.
            return null;
        }
    }

    /**
     * Same answers as PlainSpanData, method for method.
     */
    public static final class FallbackSpanData implements SpanData {

        @Override
        public TraceSpan.LifecycleRoot getDefinition() {
            return PrepaidUtils.getRootSpan(this);
        }

        @Override
        public TraceSpan getCategory() {
            return TraceSpan.CheckoutWebLifecycle.INSTANCE;
        }

        @Override
        public Map getMetadata() {
            return null;
        }
    }
}
