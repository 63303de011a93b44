/*
 * Exposes a DeviceRepo that the initializer casts to AppUserRepositoryImpl.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo

class SetUserProfileUseCase(val appUserRepository: DeviceRepo) {
}
