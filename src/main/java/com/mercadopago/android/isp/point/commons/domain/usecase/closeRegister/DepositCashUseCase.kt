/*
 * Holds a CardRepository as its only state, with no methods of its own.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister

import com.mercadopago.android.isp.point.commons.domain.repository.CardRepository

class DepositCashUseCase(val closeRegisterRepository: CardRepository)
