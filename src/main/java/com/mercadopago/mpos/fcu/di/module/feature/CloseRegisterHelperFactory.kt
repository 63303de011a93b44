/*
 * Builds a CloseRegisterHelper from the SessionRepository held in the shared service locator. The
 * DiScope it receives is ignored.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.CloseRegisterHelper
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CloseRegisterHelperFactory :
    (DiScope) -> CloseRegisterHelper? {
    /**
     * The operator modifier is carried over from the function type's invoke anyway, so the factory
     * can be called as factory(scope) either way.
     */
    override operator fun invoke(it: DiScope): CloseRegisterHelper? {
        val sessionRepository: SessionRepository =
            DiContainer.serviceLocator.get(SessionRepository::class.java, null)
        return CloseRegisterHelper(sessionRepository)
    }
}
