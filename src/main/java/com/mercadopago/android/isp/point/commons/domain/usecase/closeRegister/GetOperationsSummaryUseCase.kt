/*
 * Holds a CardRepository as its sole state and declares no operations itself.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister

import com.mercadopago.android.isp.point.commons.domain.repository.CardRepository

class GetOperationsSummaryUseCase(val closeRegisterRepository: CardRepository)
