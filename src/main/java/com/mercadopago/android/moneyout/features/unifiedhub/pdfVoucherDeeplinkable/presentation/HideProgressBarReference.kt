/*
 * Wraps a PdfVoucherDeeplinkableActivity as a no-argument function that calls its
 * hideFullScreenProgressBar. The receiver must be that activity, or the cast in invoke throws.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pdfVoucherDeeplinkable.presentation

import kotlin.jvm.internal.AdaptedFunctionReference

internal class HideProgressBarReference(receiver: Any?) :
    AdaptedFunctionReference(0, receiver, PdfVoucherDeeplinkableActivity::class.java, "hideFullScreenProgressBar", "hideFullScreenProgressBar()Lkotlin/Unit;", 8),
    Function0<Unit> {
    override fun invoke() {
        (this.receiver as PdfVoucherDeeplinkableActivity).hideFullScreenProgressBar()
    }
}
