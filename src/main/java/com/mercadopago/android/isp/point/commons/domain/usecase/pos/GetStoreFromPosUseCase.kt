/*
 * Takes a UserRepository and a SettingsRepo as plain constructor parameters, which are not kept as
 * properties.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.pos

import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo

class GetStoreFromPosUseCase(
    pointOfSaleRepository: UserRepository,
    posRepository: SettingsRepo
)
