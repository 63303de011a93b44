/*
 * QR payment use case that stores its Injector and SellingFacadeState repository as private
 * read-only properties.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase.qr

import com.mercadopago.selling.data.facade.SellingFacadeState
import com.mercadopago.selling.di.Injector

class QrPaymentUseCase(
    private val injector: Injector,
    private val qrPaymentFacadeRepository: SellingFacadeState
)
