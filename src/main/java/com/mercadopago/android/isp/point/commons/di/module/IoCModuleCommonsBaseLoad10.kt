/*
 * Each invocation builds a new LocalRepository with no constructor arguments; nothing is resolved
 * from the container.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.LocalRepository
import com.mercadopago.payment.flow.fcu.di.DiScope

@Suppress("ClassName")
internal object IoCModuleCommonsBaseLoad10 : (DiScope) -> LocalRepository {
    override fun invoke(it: DiScope) =
       LocalRepository()
}
