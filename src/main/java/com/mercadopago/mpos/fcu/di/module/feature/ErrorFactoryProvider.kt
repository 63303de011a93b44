/*
 * Returns the shared ErrorFactory.instance and ignores the scope, so every resolution yields that
 * same object.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.error.factory.ErrorFactory
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object ErrorFactoryProvider : (DiScope) -> ErrorFactory {
    override operator fun invoke(
        it: DiScope,
    ): ErrorFactory = ErrorFactory.instance
}
