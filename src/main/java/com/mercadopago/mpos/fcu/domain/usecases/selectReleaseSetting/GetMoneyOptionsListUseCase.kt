/*
 * Wraps a NotificationRepository reference; the class declares no methods of its own.
 */
package com.mercadopago.mpos.fcu.domain.usecases.selectReleaseSetting

import com.mercadopago.mpos.fcu.domain.repositories.NotificationRepository

class GetMoneyOptionsListUseCase(private val selectReleaseSettingRepository: NotificationRepository) {
}
