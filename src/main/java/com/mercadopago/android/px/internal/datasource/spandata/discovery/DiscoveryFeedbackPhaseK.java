/*
 * Offers two SpanData classes for the payment feedback phase that share their definition and
 * category behavior and differ only in metadata. One derives a strategy label from an optional
 * feedback object, and the other reports no metadata. In both, the definition comes from
 * PrepaidUtils.getRootSpan applied to the instance.
 */
package com.mercadopago.android.px.internal.datasource.spandata.discovery;

import com.google.android.gms.internal.mlkit_vision_common.M3;
import com.mercadopago.android.prepaid.common.util.PrepaidUtils;
import com.mercadopago.android.px.internal.datasource.TraceSpan;
import com.mercadopago.android.px.internal.datasource.spandata.SpanData;
import com.mercadopago.android.px.internal.domain.model.PaymentFeedbackBM;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.Nullable;

/**
 * Span data categorized as {@link TraceSpan.DiscoveryPaymentFeedback}.
 *
 * @see SpanData
 */
public final class DiscoveryFeedbackPhaseK {

    /**
     * Reports "smart" when a payment feedback is present, "static" otherwise.
     */
    public static final class DiscoveryFeedbackPhaseKFeedback implements SpanData {

        /**
         * Only whether this is null is ever read; none of its contents reach the metadata.
         */
        public final PaymentFeedbackBM feedback;

        public DiscoveryFeedbackPhaseKFeedback(@Nullable final PaymentFeedbackBM feedback) {
            this.feedback = feedback;
        }

        @Override
        public TraceSpan.LifecycleRoot getDefinition() {
            return PrepaidUtils.getRootSpan(this);
        }

        @Override
        public TraceSpan getCategory() {
            return TraceSpan.DiscoveryPaymentFeedback.INSTANCE;
        }

        @Override
        public Map getMetadata() {
            // A null feedback yields {payment_feedback_strategy=static}, and any non-null one
            // yields {payment_feedback_strategy=smart}. That one-entry map goes to M3.c, and its
            // result is returned.
            return M3.c(MapsKt
                .mapOf(TuplesKt.to("payment_feedback_strategy", feedback != null ? "smart" : "static")));
        }
    }

    /**
     * Has no fields, so each instance reports the same category and no strategy.
     */
    public static final class DiscoveryFeedbackPhaseKEmpty implements SpanData {

        @Override
        public TraceSpan.LifecycleRoot getDefinition() {
            return PrepaidUtils.getRootSpan(this);
        }

        @Override
        public TraceSpan getCategory() {
            return TraceSpan.DiscoveryPaymentFeedback.INSTANCE;
        }

        @Override
        public Map getMetadata() {
            // Returns null instead of a map, so this variant carries no strategy entry at all.
            return null;
        }
    }
}
