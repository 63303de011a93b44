/*
 * No-argument callback that does nothing, for callers that need no fallback.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions

internal object LoadDrawableUrlNoop: () -> Unit {
    override fun invoke() {}
}
