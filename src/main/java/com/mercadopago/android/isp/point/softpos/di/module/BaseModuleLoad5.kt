/*
 * Supplies the DI factory for PrepaymentPresenter, combining a CardReaderPresenter, a
 * CommonsRepository and a PrepaymentPresenterFactory resolved from the global container.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.commons.data.repository.CommonsRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.PrepaymentPresenter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.PrepaymentPresenterFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Needs the types that baseModuleLoad3 and baseModuleLoad4 build, so those must be resolvable
 * whenever this lambda is called; the scope is ignored.
 */
internal val baseModuleLoad5: (DiScope) -> PrepaymentPresenter = {
    PrepaymentPresenter(
        DiContainer.resolver.resolve(CardReaderPresenter::class.java, null),
        DiContainer.resolver.resolve(CommonsRepository::class.java, null),
        DiContainer.resolver.resolve(PrepaymentPresenterFactory::class.java, null)
    )
}
