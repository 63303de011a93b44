/*
 * Provides the DeviceRepo binding as a UserProfileRepositoryImpl built from CommonsDataModule's
 * data source factory and Gson instance.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.repositories.impls.UserProfileRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo

internal object AppUserRepositoryProvider : (DependencyResolver) -> DeviceRepo {

    /**
     * Both dependencies come from CommonsDataModule and are resolved again on every call.
     */
    override fun invoke(resolver: DependencyResolver): DeviceRepo = UserProfileRepositoryImpl(
        adviceDataSourceFactory = CommonsDataModule.dataSource.resolve(),
        gson = CommonsDataModule.gson.resolve()
    )
}
