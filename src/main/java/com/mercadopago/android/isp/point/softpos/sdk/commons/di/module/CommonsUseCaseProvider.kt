/*
 * Creates a CommonsUseCase over the CommonsRepository bound in the global service locator,
 * ignoring the DiScope argument.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.di.module

import com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository.CommonsRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.CommonsUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object CommonsUseCaseProvider : Function1<DiScope, CommonsUseCase> {

    override fun invoke(it: DiScope): CommonsUseCase {
        val resolver = DiContainer.serviceLocator

        // As in CardReaderUseCaseProvider, the second constructor parameter is filled positionally
        // with null rather than resolved from the locator.
        return CommonsUseCase(
            repository = resolver.resolve(CommonsRepository::class.java, null),
            null
        )
    }
}
