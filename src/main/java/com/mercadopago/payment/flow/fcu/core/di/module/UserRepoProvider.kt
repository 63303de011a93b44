package com.mercadopago.payment.flow.fcu.core.di.module

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The UserRepo binding of the payment flow's repositories (DependencyFactory(8)): a
 * VersionBlacklistRepositoryImpl over the AdviceDataSourceFactory and Gson bindings, each resolved
 * anew with a null scope. The scope argument is ignored.
 */
object UserRepoProvider : (DiScope) -> VersionBlacklistRepositoryImpl {

    override fun invoke(it: DiScope): VersionBlacklistRepositoryImpl {
        val serviceLocator = DiContainer.serviceLocator
        return VersionBlacklistRepositoryImpl(
            serviceLocator.get(AdviceDataSourceFactory::class.java, null),
            serviceLocator.get(Gson::class.java, null)
        )
    }
}
