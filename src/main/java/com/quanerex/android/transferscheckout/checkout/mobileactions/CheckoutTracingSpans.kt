/*
 * Holds up to five nullable tracing spans that callers assign, plus a tracer resolved from
 * CheckoutDataModule on first read and reused afterwards; the finish methods end the first three
 * spans.
 */
package com.quanerex.android.transferscheckout.checkout.mobileactions

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.transferscheckout.checkout.data.di.CheckoutDataModule

class CheckoutTracingSpans {

    var firstSpan: AMSpan? = null
    var secondSpan: AMSpan? = null
    var thirdSpan: AMSpan? = null
    var fourthSpan: AMSpan? = null
    var fifthSpan: AMSpan? = null

    /** The tracer the spans are started on, resolved on first read. */
    val lazyValue: Lazy<AppMonitoring.Tracer> = lazy { CheckoutDataModule.trace.resolve() }

    /**
     * Does nothing while firstSpan is still null, so calling it before a span is assigned has no
     * effect.
     */
    fun finishFirstSpan() {
        firstSpan?.finish()
    }

    fun finishSecondSpan() {
        secondSpan?.finish()
    }

    fun finishThirdSpan() {
        thirdSpan?.finish()
    }

    companion object
}
