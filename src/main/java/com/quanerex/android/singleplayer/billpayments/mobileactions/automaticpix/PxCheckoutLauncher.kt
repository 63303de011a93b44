/*
 * Turns the superclass callbacks into a single outcome held in resultDeferred. The b override
 * completes it with a failure wrapping an UnknownErrorException. The e override calls b on the
 * given checkout with 1 and the stored context, then completes it with success.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException
import com.mercadopago.android.px.core.b
import com.mercadopago.android.px.core.d
import java.math.BigDecimal
import kotlinx.coroutines.CompletableDeferred

internal class PxCheckoutLauncher private constructor(
    private val context: Context,
    checkoutBuilder: d.a
) : b(checkoutBuilder) {

    internal val tag: String = PxCheckoutLauncher::class.simpleName ?: ""
    private val errorMessage: String = "Failed to launch px-checkout."
    /**
     * Only the first complete call takes effect; later calls return false and leave the stored
     * Result unchanged.
     */
    internal val resultDeferred = CompletableDeferred()

    override fun b(mercadoPagoCheckout: d) {
        val exception = BillPaymentsException.UnknownErrorException("", errorMessage, null, null)
        com.mercadopago.android.px.core.b.a()
        exception.message
        Log.a(tag)
        resultDeferred.complete(Result.failure<Unit>(exception))
    }

    override fun e(mercadoPagoCheckout: d) {
        Log.a(tag)
        mercadoPagoCheckout.b(BigDecimal.ONE.toInt(), context)
        resultDeferred.complete(Result.success(Unit))
    }

    class Builder {
        internal val tag: String = Builder::class.simpleName ?: ""
    }
}
