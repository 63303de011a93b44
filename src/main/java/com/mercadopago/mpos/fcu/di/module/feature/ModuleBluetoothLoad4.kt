/*
 * Assembles an MposHelper by resolving each of its eleven collaborators from DiContainer.resolver
 * with a null scope and passing them in as named arguments, ignoring the DiScope argument. The
 * helper therefore sees the same container bindings whatever scope the caller is in.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import android.content.Context
import com.mercadopago.mpos.fcu.datasources.local.DeviceListRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.helpers.MposHelper
import com.mercadopago.mpos.fcu.repositories.MposRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineUtils
import com.mercadopago.point.pos.utils.PosUtils

/**
 * Each invocation runs eleven lookups, in the order the arguments are written, and constructs a
 * new MposHelper; whether the collaborators themselves are shared depends on how the container
 * binds them. Named arguments keep the type-to-parameter mapping explicit, e.g.
 * FlowStateRepository is passed as engineRepository and PosUtils as posUtilities, so reordering
 * the constructor's parameters cannot silently swap two dependencies.
 */
val moduleBluetoothLoad4 = { _: DiScope ->
    MposHelper(
        appContext = DiContainer.resolver.get(Context::class.java, null),
        sessionRepository = DiContainer.resolver.get(SessionRepository::class.java, null),
        deviceListRepository = DiContainer.resolver.get(DeviceListRepository::class.java, null),
        engineRepository = DiContainer.resolver.get(FlowStateRepository::class.java, null),
        posUtilities = DiContainer.resolver.get(PosUtils::class.java, null),
        paymentUseCase = DiContainer.resolver.get(PaymentUseCase::class.java, null),
        pixKeyRepository = DiContainer.resolver.get(PixKeyRepository::class.java, null),
        settingsRepository = DiContainer.resolver.get(SettingsRepository::class.java, null),
        deviceRepository = DiContainer.resolver.get(DeviceRepository::class.java, null),
        mposRepository = DiContainer.resolver.get(MposRepository::class.java, null),
        coroutineUtils = DiContainer.resolver.get(CoroutineUtils::class.java, null),
    )
}
