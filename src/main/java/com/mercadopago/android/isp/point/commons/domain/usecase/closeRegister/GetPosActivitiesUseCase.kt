/*
 * Keeps one CardRepository property as its only state, with no methods.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister

import com.mercadopago.android.isp.point.commons.domain.repository.CardRepository

class GetPosActivitiesUseCase(val closeRegisterRepository: CardRepository)
