/*
 * Cancels the wrapped future when invoked, without interrupting it if it is running, and ignores
 * the cause.
 */
package com.mercadopago.util.tracking

import com.google.common.util.concurrent.ListenableFuture

class FutureCancelAction(
    private val future: ListenableFuture<*>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
