/*
 * Creates a new MessageBinder for each resolution, with no dependencies and without reading the
 * given scope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.messageBinder.MessageBinder
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object MessageBinderProvider : (DiScope) -> MessageBinder {
    override fun invoke(it: DiScope): MessageBinder = MessageBinder()
}
