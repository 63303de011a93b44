/*
 * Holds a CardRepository as its only state and declares no operations itself.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister

import com.mercadopago.android.isp.point.commons.domain.repository.CardRepository

class CloseWorkingDayUseCase(val closeRegisterRepository: CardRepository)
