/*
 * Supplies two SpanData classes, DiscoveryPhaseCEmpty and DiscoveryPhaseCNull, whose methods
 * return the same values: a root definition obtained by passing the instance to
 * PrepaidUtils.getRootSpan, a shared category singleton and null metadata. Neither holds state, so
 * the runtime class is the only difference between them.
 */
package com.mercadopago.android.px.internal.datasource.spandata.discovery;

import com.mercadopago.android.prepaid.common.util.PrepaidUtils;
import com.mercadopago.android.px.internal.datasource.TraceSpan;
import com.mercadopago.android.px.internal.datasource.spandata.SpanData;

import java.util.Map;

/**
 * Span data categorized as {@link TraceSpan.DiscoveryCardForm}.
 *
 * @see SpanData
 */
public final class DiscoveryPhaseC {

    public static final class DiscoveryPhaseCEmpty implements SpanData {

        @Override
        public TraceSpan.LifecycleRoot getDefinition() {
            return PrepaidUtils.getRootSpan(this);
        }

        @Override
        public TraceSpan getCategory() {
            return TraceSpan.DiscoveryCardForm.INSTANCE;
        }

        @Override
        public Map getMetadata() {
            // Returns null, not an empty map, so consumers must check before reading entries.
            return null;
        }
    }

    /**
     * Behaves exactly like DiscoveryPhaseCEmpty, method for method.
     */
    public static final class DiscoveryPhaseCNull implements SpanData {

        @Override
        public TraceSpan.LifecycleRoot getDefinition() {
            return PrepaidUtils.getRootSpan(this);
        }

        @Override
        public TraceSpan getCategory() {
            return TraceSpan.DiscoveryCardForm.INSTANCE;
        }

        @Override
        public Map getMetadata() {
            return null;
        }
    }
}
