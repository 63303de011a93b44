/*
 * Assembles a SoftposMLAInitiativeUseCase from three inputs. The session and softpos flow
 * repositories come from CommonsRepositoryModule and the initiative use case comes from
 * UseCaseModule, each cast to the interface the constructor takes.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SoftposMLAInitiativeUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource

internal object MlaInitiativeUseCaseFactory: (DependencyResolver) -> SoftposMLAInitiativeUseCase {

    override fun invoke(dependencyResolver: DependencyResolver): SoftposMLAInitiativeUseCase {
        return CommonsRepositoryModule.let {
            // Arguments follow constructor order: session source, flow repository, then
            // IgniteUseCase. A provider that returns another type, or null, fails at its cast.
            SoftposMLAInitiativeUseCase(
                it.sessionRepository.get() as SessionInfoSource,
                it.softposFlowRepository.get() as SoftposFlowRepository,
                UseCaseModule.getInitiativeUseCase.get() as IgniteUseCase
            )
        }
    }
}
