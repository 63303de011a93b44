package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.PdvRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiProvider
import com.mercadopago.payment.flow.fcu.pdv.services.PdvService3
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Factory for PdvRepository. Only PdvService3 and NetworkHelper are resolved, so every repository
 * built here gets the constructor's third default.
 */
@Suppress("ClassName")
internal object IoCModuleCommonsBaseLoad3 : (DiScope) -> PdvRepository {
    // The third constructor parameter keeps its default value.
    override fun invoke(it: DiScope) =
       PdvRepository(DiProvider.container.resolve(PdvService3::class.java, null),DiProvider.container.resolve(NetworkHelper::class.java, null))
}
