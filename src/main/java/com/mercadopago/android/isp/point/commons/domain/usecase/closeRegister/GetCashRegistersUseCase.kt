/*
 * Keeps one public CardRepository property and defines no behaviour of its own.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister

import com.mercadopago.android.isp.point.commons.domain.repository.CardRepository

class GetCashRegistersUseCase(val closeRegisterRepository: CardRepository)
