/*
 * Error callback that discards the throwable and does nothing.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions

internal object LoadDrawableOdrOnError: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
