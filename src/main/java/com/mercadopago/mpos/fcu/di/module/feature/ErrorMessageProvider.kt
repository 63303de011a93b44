/*
 * Creates a new GenericErrorMessages on each call, passing it the Context resolved from the global
 * service locator; the scope argument is never read.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.mercadopago.mpos.fcu.features.error.errormessages.GenericErrorMessages
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object ErrorMessageProvider : (DiScope) -> GenericErrorMessages {
    override fun invoke(
        it: DiScope,
    ): GenericErrorMessages = GenericErrorMessages(
        DiContainer.serviceLocator.resolve(Context::class.java, null) as Context,
    )
}
