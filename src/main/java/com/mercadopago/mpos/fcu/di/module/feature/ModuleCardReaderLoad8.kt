/*
 * Assembles a CardReaderValidator from four service-locator lookups: a ConnectDeviceMethod, an
 * MposHelper, a DeviceListRepository and a DeviceStatusChecker. Each invoke resolves them from the
 * global DiContainer and builds a new validator with them in that order.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.DeviceListRepository
import com.mercadopago.mpos.fcu.features.cardreader.model.ConnectDeviceMethod
import com.mercadopago.mpos.fcu.features.cardreader.model.DeviceStatusChecker
import com.mercadopago.mpos.fcu.features.cardreader.validators.CardReaderValidator
import com.mercadopago.mpos.fcu.helpers.MposHelper
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import kotlin.jvm.functions.Function1

internal object ModuleCardReaderLoad8 :
    Function1<DiScope, CardReaderValidator> {
    override operator fun invoke(scope: DiScope): CardReaderValidator {
        val serviceLocator = DiContainer.serviceLocator
        // This asks for the ConnectDeviceMethod type itself, not for the ConnectDeviceMethodImpl
        // class that ModuleCardReaderLoad4 builds.
        val connectDeviceMethod = serviceLocator.get(ConnectDeviceMethod::class.java, null)
        val mposHelper = serviceLocator.get(MposHelper::class.java, null)
        val deviceListRepository = serviceLocator.get(DeviceListRepository::class.java, null)
        val deviceStatusChecker = serviceLocator.get(DeviceStatusChecker::class.java, null)
        return CardReaderValidator(
            connectDeviceMethod,
            mposHelper,
            deviceListRepository,
            deviceStatusChecker
        )
    }
}
