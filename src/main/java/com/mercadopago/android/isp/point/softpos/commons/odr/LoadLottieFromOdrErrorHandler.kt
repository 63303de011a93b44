/*
 * Error callback for ODR Lottie loads; it ignores every throwable.
 */
package com.mercadopago.android.isp.point.softpos.commons.odr

object LoadLottieFromOdrErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // No operation
    }
}
