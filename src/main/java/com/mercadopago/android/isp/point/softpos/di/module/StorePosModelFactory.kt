/*
 * Builds a StorePosModel entirely from CommonsRepositoryModule: the POS repository as
 * SettingsRepo, the session repository as SessionInfoSource and the point of sale repository as
 * SettingsRepository.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.SettingsRepository
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel

internal object StorePosModelFactory: (DependencyResolver) -> StorePosModel {

    override fun invoke(dependencyResolver: DependencyResolver): StorePosModel {
        return CommonsRepositoryModule.let {
            // Two different settings types are in play: posRepository fills the SettingsRepo slot
            // and pointOfSaleRepository fills the SettingsRepository slot, so swapping them makes
            // the casts fail.
            StorePosModel(
                it.posRepository.get() as SettingsRepo,
                it.sessionRepository.get() as SessionInfoSource,
                it.pointOfSaleRepository.get() as SettingsRepository
            )
        }
    }
}
