/*
 * Holds two SpanData implementations whose definition and category calls match, but whose metadata
 * comes from strings captured at construction. Each getMetadata call builds a new Kotlin map from
 * the current field values and returns what M3.c yields for it, so nothing is cached between
 * calls.
 */
package com.mercadopago.android.px.internal.datasource.spandata;

import com.google.android.gms.internal.mlkit_vision_common.M3;
import com.mercadopago.android.prepaid.common.util.PrepaidUtils;
import com.mercadopago.android.px.internal.datasource.TraceSpan;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.Nullable;

/**
 * Span data categorized as {@link TraceSpan.LifecycleRoot}.
 *
 * @see SpanData
 */
public final class SpanDataFactories {

    /**
     * Root span data carrying the finish reason.
     */
    public static final class FinishReasonSpanData implements SpanData {

        /**
         * May be null; it is stored and reported as given, never replaced by a default.
         */
        public final String finishReason;

        public FinishReasonSpanData(@Nullable final String finishReason) {
            this.finishReason = finishReason;
        }

        @Override
        public TraceSpan.LifecycleRoot getDefinition() {
            return PrepaidUtils.getRootSpan(this);
        }

        @Override
        public TraceSpan getCategory() {
            // Uses the root category itself, unlike the span data in the discovery package, which
            // each name a phase category.
            return TraceSpan.LifecycleRoot.INSTANCE;
        }

        @Override
        public Map getMetadata() {
            // For finishReason "closed" the map is {finish_reason=closed}; a null reason still
            // yields one entry, whose value is null.
            return M3.c(MapsKt.mapOf(TuplesKt.to("finish_reason", finishReason)));
        }
    }

    /**
     * Root span data carrying the product, flow and checkout type.
     */
    public static final class CheckoutSpanData implements SpanData {

        public final String productId;
        public final String flowId;
        public final String checkoutType;

        /**
         * Any of the three strings may be null, and each is kept as given.
         */
        public CheckoutSpanData(@Nullable final String productId, @Nullable final String flowId,
            @Nullable final String checkoutType) {
            this.productId = productId;
            this.flowId = flowId;
            this.checkoutType = checkoutType;
        }

        @Override
        public TraceSpan.LifecycleRoot getDefinition() {
            return PrepaidUtils.getRootSpan(this);
        }

        @Override
        public TraceSpan getCategory() {
            return TraceSpan.LifecycleRoot.INSTANCE;
        }

        @Override
        public Map getMetadata() {
            // Kotlin mapOf with several pairs keeps insertion order, so entries come out as
            // product_id, flow_id, checkout_type. If all three fields are null, the map still has
            // three keys with null values.
            return M3.c(MapsKt.mapOf(TuplesKt.to("product_id", productId), TuplesKt.to("flow_id", flowId),
                TuplesKt.to("checkout_type", checkoutType)));
        }
    }
}
