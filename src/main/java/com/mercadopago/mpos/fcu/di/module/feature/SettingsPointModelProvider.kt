/*
 * Builds a SettingsPointModel from three collaborators looked up in the global service locator:
 * the IntegrationRepository, the MPosPointUseCase and the DeviceRepository, passed in that
 * constructor order. A new model is made on every call and the scope parameters are unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.domain.usecases.mPosPointService.MPosPointUseCase
import com.mercadopago.mpos.fcu.setting.model.SettingsPointModel
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.IntegrationRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object SettingsPointModelProvider : (DiScope) -> SettingsPointModel {
    /**
     * All three types must be registered beforehand, because a missing one makes its cast throw.
     */
    override fun invoke(
        it: DiScope,
    ): SettingsPointModel = SettingsPointModel(
        DiContainer.serviceLocator.resolve(IntegrationRepository::class.java, null) as IntegrationRepository,
        DiContainer.serviceLocator.resolve(MPosPointUseCase::class.java, null) as MPosPointUseCase,
        DiContainer.serviceLocator.resolve(DeviceRepository::class.java, null) as DeviceRepository,
    )
}
