/*
 * Declares an internal class that takes a selling facade event and an injector but keeps neither.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase.voucher

import com.mercadopago.selling.data.facade.SellingFacadeEvent
import com.mercadopago.selling.di.Injector

internal class VoucherPaymentUseCase(
    voucherPaymentFacadeRepository: SellingFacadeEvent,
    injector: Injector
)
