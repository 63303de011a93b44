/*
 * Declares DiscoveryPhaseJFirst and DiscoveryPhaseJSecond, two SpanData classes with no fields
 * whose methods agree: each passes itself to PrepaidUtils.getRootSpan for the definition, returns
 * the same category singleton and reports null metadata. Their runtime class is the only
 * difference.
 */
package com.mercadopago.android.px.internal.datasource.spandata.discovery;

import com.mercadopago.android.prepaid.common.util.PrepaidUtils;
import com.mercadopago.android.px.internal.datasource.TraceSpan;
import com.mercadopago.android.px.internal.datasource.spandata.SpanData;

import java.util.Map;

/**
 * Span data categorized as {@link TraceSpan.DiscoveryPaymentButton}.
 *
 * @see SpanData
 */
public final class DiscoveryPhaseJ {

    public static final class DiscoveryPhaseJFirst implements SpanData {

        @Override
        public TraceSpan.LifecycleRoot getDefinition() {
            return PrepaidUtils.getRootSpan(this);
        }

        @Override
        public TraceSpan getCategory() {
            return TraceSpan.DiscoveryPaymentButton.INSTANCE;
        }

        @Override
        public Map getMetadata() {
            // Returns null rather than an empty map, so code reading metadata must check for null
            // first.
            return null;
        }
    }

    /**
     * Gives exactly the same answers as DiscoveryPhaseJFirst.
     */
    public static final class DiscoveryPhaseJSecond implements SpanData {

        @Override
        public TraceSpan.LifecycleRoot getDefinition() {
            return PrepaidUtils.getRootSpan(this);
        }

        @Override
        public TraceSpan getCategory() {
            return TraceSpan.DiscoveryPaymentButton.INSTANCE;
        }

        @Override
        public Map getMetadata() {
            return null;
        }
    }
}
