/*
 * Registers the installments feature's output use case, auto-select use case and view model in the
 * dependency container. Each property is built once, when the object initializes: it adds a
 * factory definition to the shared dependencyModuleContainer and returns a delegate that resolves
 * that type on get(). The view model's factory takes both use cases from this object plus others
 * from sibling modules, so resolving it resolves them first. The lambdas only run on a later
 * get(), so the order in which the properties are declared does not matter.
 */
package com.mercadopago.android.isp.point.softpos.features.installments.di

import com.facebook.z
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDependencyDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.commons.domain.di.CommonDomainCrabModule
import com.mercadopago.android.isp.point.softpos.commons.installments.di.CommonsInstallmentsCrabModule
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.features.installments.domain.usecase.AutoSelectInstallmentUseCase
import com.mercadopago.android.isp.point.softpos.features.installments.domain.usecase.InstallmentsOutputUseCase
import com.mercadopago.android.isp.point.softpos.features.installments.presentation.viewmodel.InstallmentsViewModel
import com.quanerex.android.mpoc.di.MpocLoggingModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

// Each dependency is registered as a Koin factory definition and exposed through a delegate keyed by its class.
object InstallmentsCrabModule : CrabDiModule() {

    @JvmField
    val setInstallmentsOutputUseCase = run {
        // The factory runs with a DependencyResolver receiver and fetches the flow-state
        // repository through its module's delegate every time an instance is built.
        val factory: DependencyResolver.() -> InstallmentsOutputUseCase = {
            val flowStateRepository = TtpFlowEngineModuleV2.flowStateRepository.get()
            InstallmentsOutputUseCase(flowStateRepository)
        }
        val container = dependencyModuleContainer
        // The definition wraps the factory in a root-scoped Koin BeanDefinition of Kind.Factory,
        // so each resolution constructs a new use case instead of sharing one.
        container.addDefinition("", InstallmentsOutputUseCase::class.java) {
            val instanceFactory = z.u(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    InstallmentsOutputUseCase::class,
                    StringQualifier(""),
                    InstallmentsOutputUseCaseDefinition(factory, container),
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        // The key repeats the class and qualifier string given to addDefinition, so the two must
        // be edited together.
        DependencyDelegate(DependencyKey("", InstallmentsOutputUseCase::class.java), this)
    }

    @JvmField
    val installmentsViewModel = run {
        // autoSelectInstallmentUseCase is declared below this property, which works because this
        // lambda only runs on a later get(), after the object has finished initializing. The
        // constructor takes analytics before commonsCore, the reverse of the order they are
        // fetched in.
        val factory: DependencyResolver.() -> InstallmentsViewModel = {
            val getInstallmentsUseCase = CommonsInstallmentsCrabModule.getInstallmentsUseCase.get()
            val installmentsOutputUseCase = InstallmentsCrabModule.setInstallmentsOutputUseCase.get()
            val autoSelectInstallmentUseCase = InstallmentsCrabModule.autoSelectInstallmentUseCase.get()
            val paymentAmountUseCase = CommonDomainCrabModule.paymentAmountUseCase.get()
            val commonsCore = CommonsModuleDI.commonsCore.get()
            val analytics = CommonsInstallmentsCrabModule.analytics.get()

            InstallmentsViewModel(
                getInstallmentsUseCase,
                installmentsOutputUseCase,
                autoSelectInstallmentUseCase,
                paymentAmountUseCase,
                analytics,
                commonsCore
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", InstallmentsViewModel::class.java) {
            val instanceFactory = z.u(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    InstallmentsViewModel::class,
                    StringQualifier(""),
                    InstallmentsViewModelDefinition(factory, container),
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        // Only the view model uses ViewModelDependencyDelegate; the two use cases use the plain
        // DependencyDelegate.
        ViewModelDependencyDelegate(DependencyKey("", InstallmentsViewModel::class.java), this)
    }

    @JvmField
    val autoSelectInstallmentUseCase = run {
        // Pulls the session, flow-state and logger repositories from three other modules, so each
        // must be registered before this factory first runs.
        val factory: DependencyResolver.() -> AutoSelectInstallmentUseCase = {
            val sessionRepository = CommonsRepositoryModule.sessionRepository.get()
            val flowStateRepository = TtpFlowEngineModuleV2.flowStateRepository.get()
            val logger = MpocLoggingModule.loggerRepository.get()

            AutoSelectInstallmentUseCase(sessionRepository, flowStateRepository, logger)
        }
        val container = dependencyModuleContainer
        container.addDefinition("", AutoSelectInstallmentUseCase::class.java) {
            val instanceFactory = z.u(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AutoSelectInstallmentUseCase::class,
                    StringQualifier(""),
                    AutoSelectInstallmentUseCaseDefinition(factory, container),
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", AutoSelectInstallmentUseCase::class.java), this)
    }
}
