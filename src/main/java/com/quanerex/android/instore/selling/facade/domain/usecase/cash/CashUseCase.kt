/*
 * Cash use case built from a SellingFacadeListener and an Injector; neither parameter is kept as a
 * property.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase.cash

import com.mercadopago.selling.data.facade.SellingFacadeListener
import com.mercadopago.selling.di.Injector

class CashUseCase(
    cashPaymentFacadeRepository: SellingFacadeListener,
    injector: Injector
)
