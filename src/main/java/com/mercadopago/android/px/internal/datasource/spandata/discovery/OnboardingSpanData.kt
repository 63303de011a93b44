/*
 * Describes discovery onboarding spans under the DiscoveryOnboarding category. The default variant
 * has no metadata, while OnboardingSpan reports the key it was built with.
 */
package com.mercadopago.android.px.internal.datasource.spandata.discovery

import com.google.android.gms.internal.mlkit_vision_common.M3
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.internal.datasource.TraceSpan
import com.mercadopago.android.px.internal.datasource.TraceSpan.LifecycleRoot
import com.mercadopago.android.px.internal.datasource.spandata.SpanData

/**
 * [SpanData] definitions for discovery onboarding scenarios.
 */
internal class OnboardingSpanData {
    class DefaultOnboardingSpan : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = TraceSpan.DiscoveryOnboarding
        /**
         * Null instead of a map, so consumers of metadata need a null check for the default
         * onboarding span.
         */
        override val metadata: Map<String, Any>?
            get() = null
    }

    /**
     * onboardingKey is stored unchanged and only comes out through metadata, under onboarding_key.
     */
    class OnboardingSpan(private val onboardingKey: String) : SpanData {
        override val definition: LifecycleRoot
            get() = PrepaidUtils.nonDefaultValue(this)
        override val category: TraceSpan
            get() = TraceSpan.DiscoveryOnboarding
        override val metadata: Map<String, Any>
            get() = M3.c(mapOf("onboarding_key" to onboardingKey))
    }
}
