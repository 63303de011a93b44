/*
 * Registers seven repository implementations in the module's shared dependencyModuleContainer and
 * hands back a DependencyDelegate for each. Every property follows the same steps inside run: it
 * builds a resolver lambda that creates the implementation, adds a definition that wraps the
 * lambda and the container, and returns a delegate bound to this module. The lambdas pull their
 * collaborators from SoftposNetworkModule and SoftposCoreModule through get(). Those modules must
 * therefore be able to supply networkHelper, igniteService, dataSource and gson whenever one of
 * these repositories is built.
 */
package com.mercadopago.android.isp.point.softpos.di.module.commons

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.data.repository.DataSourceRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.IgniteRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.repository.FlagRepository
import com.mercadopago.android.isp.point.commons.domain.repository.IgniteRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.flowstate.SoftPosFlowStateManager
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TicketRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentHistoryRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.utm.data.LocalTrafficRepository
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import org.koin.core.qualifier.StringQualifier

// Each repository is registered as a Koin singleton in the module container
// and exposed through a delegate keyed by its type.
internal object SoftposRepositoryModule : DependencyModule() {
    val sessionRepository = run {
        // The lambda only describes how to build the instance and does not run here; it runs when
        // Koin resolves the single. SessionInfoRepository takes no dependencies.
        val definition: DependencyResolver.() -> SessionRepository = { SessionInfoRepository() }
        val container = dependencyModuleContainer
        // The empty name given to addDefinition, StringQualifier("") and DependencyKey must stay
        // equal, because the delegate finds this definition by that name together with the
        // interface class.
        container.addDefinition("", SessionRepository::class.java) {
            single<SessionRepository>(StringQualifier(""), definition = SessionRepositoryDefinition(definition, container))
        }
        // Passing this binds the delegate to the module whose container holds the definition added
        // just above.
        DependencyDelegate(DependencyKey("", SessionRepository::class.java), this)
    }

    val igniteRepository = run {
        // Both network collaborators are fetched inside the lambda, so SoftposNetworkModule is
        // queried when the repository is created rather than while this property is initialised.
        val definition: DependencyResolver.() -> IgniteRepository = {
            IgniteRepositoryImpl(SoftposNetworkModule.networkHelper.get(), SoftposNetworkModule.igniteService.get())
        }
        val container = dependencyModuleContainer
        container.addDefinition("", IgniteRepository::class.java) {
            single<IgniteRepository>(StringQualifier(""), definition = IgniteRepositoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", IgniteRepository::class.java), this)
    }

    val flowStateRepository = run {
        // Because this is a single, every consumer of FlowStateRepository shares one
        // SoftPosFlowStateManager and therefore one flow state.
        val definition: DependencyResolver.() -> FlowStateRepository = { SoftPosFlowStateManager() }
        val container = dependencyModuleContainer
        container.addDefinition("", FlowStateRepository::class.java) {
            single<FlowStateRepository>(StringQualifier(""), definition = FlowStateRepositoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", FlowStateRepository::class.java), this)
    }

    /**
     * Lookups go by the FlagRepository class and the empty name, not by this property's name; only
     * the definition wrapper carries the Commons suffix.
     */
    val flagRepositoryCommons = run {
        val definition: DependencyResolver.() -> FlagRepository = { DataSourceRepositoryImpl(SoftposCoreModule.dataSource.get()) }
        val container = dependencyModuleContainer
        container.addDefinition("", FlagRepository::class.java) {
            single<FlagRepository>(StringQualifier(""), definition = FlagRepositoryCommonsDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", FlagRepository::class.java), this)
    }

    val trafficRepository = run {
        // The flag, traffic, seller and payment-history repositories all receive the dataSource
        // that SoftposCoreModule resolves.
        val definition: DependencyResolver.() -> TrafficRepository = { LocalTrafficRepository(SoftposCoreModule.dataSource.get()) }
        val container = dependencyModuleContainer
        container.addDefinition("", TrafficRepository::class.java) {
            single<TrafficRepository>(StringQualifier(""), definition = TrafficRepositoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", TrafficRepository::class.java), this)
    }

    val sellerRepository = run {
        val definition: DependencyResolver.() -> SellerRepository = {
            SellerFlowRepositoryImpl(SoftposCoreModule.dataSource.get(), SoftposCoreModule.gson.get())
        }
        val container = dependencyModuleContainer
        container.addDefinition("", SellerRepository::class.java) {
            single<SellerRepository>(StringQualifier(""), definition = SellerRepositoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", SellerRepository::class.java), this)
    }

    val paymentHistoryRepository = run {
        // PaymentHistoryRepository is satisfied by TicketRepositoryImpl, so callers asking for
        // payment history get the ticket-backed implementation.
        val definition: DependencyResolver.() -> PaymentHistoryRepository = { TicketRepositoryImpl(SoftposCoreModule.dataSource.get()) }
        val container = dependencyModuleContainer
        container.addDefinition("", PaymentHistoryRepository::class.java) {
            single<PaymentHistoryRepository>(StringQualifier(""), definition = PaymentHistoryRepositoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", PaymentHistoryRepository::class.java), this)
    }
}
