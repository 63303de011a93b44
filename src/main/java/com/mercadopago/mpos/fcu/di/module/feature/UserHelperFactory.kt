/*
 * Builds a UserHelper from the DeviceRepository and the FlowRepository, both resolved through the
 * global service locator, and the DiScope argument is not used.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.helpers.UserHelper
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object UserHelperFactory : (DiScope) -> UserHelper {
    override fun invoke(it: DiScope): UserHelper {
        // The device repository comes first and the flow repository second, matching the
        // constructor's positions.
        return UserHelper(
            DiContainer.serviceLocator.get(DeviceRepository::class.java, null),
            DiContainer.serviceLocator.get(FlowRepository::class.java, null)
        )
    }
}
