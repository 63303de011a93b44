/*
 * Groups two span descriptions for re-authentication. Both report under the
 * ProcessingMobileActionReauth category with LifecycleRoot as their definition. ReauthResultSpan
 * attaches its outcome string as metadata, while DefaultReauthSpan attaches none. Callers choose
 * between them.
 */
package com.mercadopago.android.px.internal.datasource.spandata.processing

import com.mercadopago.android.px.internal.datasource.TraceSpan
import com.mercadopago.android.px.internal.datasource.TraceSpan.LifecycleRoot
import com.mercadopago.android.px.internal.datasource.spandata.SpanData

/**
 * [SpanData] definitions for the re-authentication scenario.
 */
internal class ReauthSpanData {

    class ReauthResultSpan(private val result: String) : SpanData {
        override val definition: LifecycleRoot
            get() = TraceSpan.LifecycleRoot
        override val category: TraceSpan
            get() = TraceSpan.ProcessingMobileActionReauth
        /**
         * The map is rebuilt on every read and passes the result through unchanged, so a result of
         * "ok" yields {ma_reauth_result=ok}.
         */
        override val metadata: Map<String, Any>
            get() = mapOf("ma_reauth_result" to result)
    }

    class DefaultReauthSpan : SpanData {
        override val definition: LifecycleRoot
            get() = TraceSpan.LifecycleRoot
        override val category: TraceSpan
            get() = TraceSpan.ProcessingMobileActionReauth
        override val metadata: Map<String, Any>?
            get() = null
    }
}
