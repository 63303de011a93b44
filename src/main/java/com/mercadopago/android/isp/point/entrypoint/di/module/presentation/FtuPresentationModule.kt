/*
 * Registers the FTU payment presenter and the chooser presenter as Koin factory definitions in
 * this module's container, and exposes a DependencyDelegate for each. Each definition wraps a
 * ModuleActionFunction whose action number selects createPaymentPresenter (0) or
 * createChooserPresenter (1). When Koin asks for an instance, the presenter factory passes the
 * container's resolver to that function, which builds the presenter from delegates of other
 * modules. Both presenters live in the root scope under an empty qualifier, and each delegate's
 * key uses the same empty name and class so that lookups match the registration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.mercadopago.android.isp.point.entrypoint.di.module.presentation

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.entrypoint.di.module.analytics.FtuAnalyticsModule
import com.mercadopago.android.isp.point.entrypoint.di.module.data.FtuDataModule
import com.mercadopago.android.isp.point.entrypoint.di.module.domain.ChooserDomainModule
import com.mercadopago.android.isp.point.entrypoint.di.module.domain.FtuPaymentDomainModule
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserPresenter
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ftu.FtuPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.chooser.analytics.ChooserAnalytics
import com.mercadopago.payment.flow.fcu.module.ftunewpayment.FtuTracker
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

object FtuPresentationModule : DependencyModule() {

    /**
     * Keyed by FtuPaymentPresenter with an empty name, matching the definition added in init, and
     * assigned there only after that definition is added.
     */
    val paymentPresenter: DependencyDelegate

    /**
     * Keyed by ChooserPresenter with an empty name, matching the chooser definition added in init.
     */
    val chooserPresenter: DependencyDelegate

    init {
        // Registers a Koin factory definition for each presenter in the module container.
        val paymentFactory = ModuleActionFunction(0)
        val paymentContainer = dependencyModuleContainer
        // The lambda receives a Koin module and attaches the definition to it; Kind.Factory makes
        // Koin call the factory on every request instead of keeping a single instance.
        paymentContainer.addDefinition("", FtuPaymentPresenter::class.java) { module: Module ->
            val qualifier = StringQualifier("")
            val definition = PaymentPresenterFactory(paymentFactory, paymentContainer)
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            // ReflectionHelper.registerFactory takes the BeanDefinition together with the target
            // module and returns the instance factory for it.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    rootQualifier,
                    FtuPaymentPresenter::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            Pair(module, instanceFactory)
            Unit
        }
        paymentPresenter = DependencyDelegate(
            DependencyKey("", FtuPaymentPresenter::class.java as Class<Any>),
            this
        )

        // Action 1 selects createChooserPresenter; this registration repeats the payment one,
        // using ChooserPresenterFactory and the ChooserPresenter class.
        val chooserFactory = ModuleActionFunction(1)
        val chooserContainer = dependencyModuleContainer
        chooserContainer.addDefinition("", ChooserPresenter::class.java) { module: Module ->
            val qualifier = StringQualifier("")
            val definition = ChooserPresenterFactory(chooserFactory, chooserContainer)
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    rootQualifier,
                    ChooserPresenter::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            Pair(module, instanceFactory)
            Unit
        }
        chooserPresenter = DependencyDelegate(
            DependencyKey("", ChooserPresenter::class.java as Class<Any>),
            this
        )
    }

    /**
     * Builds a new presenter on each call from the onboarding state, the FTU tracker and the
     * session source resolved through other modules' delegates; each cast throws
     * ClassCastException if a delegate resolves to another type.
     */
    fun createPaymentPresenter(resolver: DependencyResolver): FtuPaymentPresenter = FtuPaymentPresenter(
        FtuPaymentDomainModule.onBoardingModel.resolve() as OnboardingStateModel,
        FtuAnalyticsModule.ftuNewPaymentAnalytics.resolve() as FtuTracker,
        FtuDataModule.sessionRepository.resolve() as SessionInfoSource
    )

    /**
     * Builds a new chooser presenter from the chooser use case and the chooser analytics, both
     * resolved through other modules' delegates.
     */
    fun createChooserPresenter(resolver: DependencyResolver): ChooserPresenter = ChooserPresenter(
        ChooserDomainModule.chooserUseCase.resolve() as ChooserUseCase,
        FtuAnalyticsModule.chooserPaymentAnalytics.resolve() as ChooserAnalytics
    )
}
