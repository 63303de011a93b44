package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.helpers.FcuRepositories
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The FcuRepositories binding of MiscFeatureModule (DiFactoryFunction(21)): the LocalRepository
 * and UserRepo bindings, each resolved anew with a null scope, so whether the instances are shared
 * depends on how the locator registers them. The scope argument is ignored.
 */
object FcuRepositoriesProvider : (DiScope) -> FcuRepositories {

    override fun invoke(it: DiScope): FcuRepositories {
        val serviceLocator = DiContainer.serviceLocator
        return FcuRepositories(
            deviceRepository = serviceLocator.get(LocalRepository::class.java, null),
            flowRepository = serviceLocator.get(UserRepo::class.java, null)
        )
    }
}
