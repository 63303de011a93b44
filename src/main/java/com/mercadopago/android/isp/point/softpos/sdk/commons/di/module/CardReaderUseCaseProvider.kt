/*
 * Creates a CardReaderUseCase over the CardReaderRepo bound in the global service locator,
 * ignoring the DiScope argument.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.di.module

import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.CardReaderUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepo
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object CardReaderUseCaseProvider : Function1<DiScope, CardReaderUseCase> {

    override fun invoke(it: DiScope): CardReaderUseCase {
        val resolver = DiContainer.serviceLocator

        // The second argument is passed positionally as null, so this provider never supplies it;
        // changing it means checking the CardReaderUseCase constructor.
        return CardReaderUseCase(
            repository = resolver.resolve(CardReaderRepo::class.java, null),
            null
        )
    }
}
