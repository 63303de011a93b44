/*
 * Supplies a factory lambda that returns a new PostExceptionUseCase on each invocation and ignores
 * the DiScope argument.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.PostExceptionUseCase

internal val postExceptionUseCaseDefinition: (DiScope) -> PostExceptionUseCase = {
    PostExceptionUseCase()
}
