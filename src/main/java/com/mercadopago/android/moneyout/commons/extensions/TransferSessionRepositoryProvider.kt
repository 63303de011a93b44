/*
 * Singleton factory that builds a new TransferSessionRepository on every invoke, so callers never
 * share one instance through it.
 */
package com.mercadopago.android.moneyout.commons.extensions

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

internal object TransferSessionRepositoryProvider : () -> TransferSessionRepository {
    override fun invoke(): TransferSessionRepository {
        return TransferSessionRepository()
    }
}
