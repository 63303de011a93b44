/*
 * Each invocation resolves a PixKeyRepository from the global DiProvider container and wraps it in
 * a new UifRepository as its only constructor argument.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.repositories.uif.UifRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiProvider

@Suppress("ClassName")
internal object IoCModuleCommonsBaseLoad11 : (DiScope) -> UifRepository {
    override fun invoke(it: DiScope) =
       UifRepository(DiProvider.container.resolve(PixKeyRepository::class.java, null))
}
