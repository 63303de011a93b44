/*
 * Builds an InitializerRepository from six dependencies. Each is fetched from the global
 * DiProvider container by class with a null second argument, and all are stored in locals before
 * the constructor runs, so a failed lookup stops construction. Two of them, KycUseCase and
 * KycInitializerUseCase, are types that sibling factories in this package construct.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.InitializerRepository
import com.mercadopago.android.isp.point.commons.data.service.remote.RemoteService2
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycInitializerUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiProvider
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

@Suppress("ClassName")
internal object IoCModuleCommonsBaseLoad7 : (DiScope) -> InitializerRepository {
    override fun invoke(it: DiScope): InitializerRepository {
       // KycUseCase is resolved before KycInitializerUseCase, although the constructor takes them the other way round.
       val remoteService = DiProvider.container.resolve(RemoteService2::class.java, null)
       val networkClient = DiProvider.container.resolve(NetworkHelper::class.java, null)
       val sessionRepository = DiProvider.container.resolve(SessionRepository::class.java, null)
       val pixKeyRepository = DiProvider.container.resolve(PixKeyRepository::class.java, null)
       val kycUseCase = DiProvider.container.resolve(KycUseCase::class.java, null)
       val kycInitializerUseCase = DiProvider.container.resolve(KycInitializerUseCase::class.java, null)
       // The last two locals are passed in swapped order: kycInitializerUseCase, resolved sixth,
       // fills the fifth parameter, and kycUseCase, resolved fifth, fills the sixth. Reordering
       // the resolve lines therefore does not change which parameter each one feeds.
       return InitializerRepository(remoteService,networkClient,sessionRepository,pixKeyRepository,kycInitializerUseCase,kycUseCase)
    }
}
