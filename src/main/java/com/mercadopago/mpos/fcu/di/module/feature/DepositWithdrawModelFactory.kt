/*
 * Builds a DepositWithdrawModel on top of the CloseRegisterUseCases bundle taken from the shared
 * service locator. The DiScope is ignored.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseRegisterUseCases
import com.mercadopago.mpos.fcu.features.closeregister.models.DepositWithdrawModel
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object DepositWithdrawModelFactory :
    (DiScope) -> DepositWithdrawModel? {
    override fun invoke(it: DiScope): DepositWithdrawModel? {
        // Resolving this succeeds only if the bundle itself can be built, which in turn needs all
        // seven use cases it groups.
        val closeRegisterUseCases: CloseRegisterUseCases =
            DiContainer.serviceLocator.get(CloseRegisterUseCases::class.java, null)
        return DepositWithdrawModel(closeRegisterUseCases)
    }
}
