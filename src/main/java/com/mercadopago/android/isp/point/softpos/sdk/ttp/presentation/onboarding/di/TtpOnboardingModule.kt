/*
 * Wires the onboarding view model and its private collaborators into the dependency container.
 * Each property runs one block that builds a creation lambda, registers a Koin factory definition
 * for its type under an empty name, and returns a delegate keyed by that same name and class. The
 * view model's creation lambda pulls shared objects from other modules and from the private
 * delegates below it. The chain runs view model, use case, steps provider, then device validator
 * and the commons object it needs. Those lambdas read properties declared later in the object, so
 * they must not run before the object has finished initializing.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.di

import android.app.Application

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver

import com.mercadopago.android.isp.point.commons.core.CoreContract
import com.mercadopago.android.isp.point.commons.data.repository.CashRepository
import com.mercadopago.android.isp.point.softpos.commons.SoftposCommons
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.domain.FtuPaymentDomainModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetFaqUrlUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.OnboardingUseCaseImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SoftposUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.DefaultOnboardingStepsProvider
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.OnboardingUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.TtpOnboardingViewModel
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.util.devicevalidator.DeviceValidator
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.util.devicevalidator.DeviceValidatorImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * The unchecked suppression covers the casts from a concrete Class to Class<Any> that each
 * delegate key needs.
 */
@Suppress("UNCHECKED_CAST")
object TtpOnboardingModule : DependencyModule() {

    /**
     * Public entry point. Each resolution builds a fresh view model from freshly resolved or
     * module-supplied dependencies, since every definition here is declared as Kind.Factory.
     */
    val ttpOnboardingViewModel: ViewModelDelegate = run {
        // Each get() result is cast to the expected type, so a definition elsewhere that resolves
        // to a different type throws ClassCastException here rather than at use. The six
        // collaborators are bundled into TtpOnboardingDependencies in the order its constructor
        // declares, and the dispatchers go in as a separate second argument.
        val create: DependencyResolver.() -> TtpOnboardingViewModel = {
            val onBoardingModel = FtuPaymentDomainModule.onBoardingModel.get() as OnboardingStateModel
            val sessionRepository = CommonsRepositoryModule.sessionRepository.get() as SessionInfoSource
            val chooserRepository = CommonsRepositoryModule.chooserRepository.get() as CashRepository
            val onboardingUseCase = onBoardingUseCase.get() as SoftposUseCase
            val deviceValidator = TtpOnboardingModule.deviceValidator.get() as DeviceValidator
            val faqUrlUseCase = UseCaseModule.softPosFaqUrlUseCase.get() as GetFaqUrlUseCase

            TtpOnboardingViewModel(
                TtpOnboardingDependencies(
                    onBoardingModel,
                    sessionRepository,
                    onboardingUseCase,
                    deviceValidator,
                    faqUrlUseCase,
                    chooserRepository
                ),
                BaseModuleCrabDI.coroutineDispatchers.get() as CoreContract
            )
        }
        // The container is captured in a local so the factory lambda below can reach its resolver
        // when Koin invokes it later.
        val container = dependencyModuleContainer
        // Registers a Koin factory definition in the root scope for the given type.
        container.addDefinition("", TtpOnboardingViewModel::class.java) {
            // The empty string qualifier matches the empty name passed to addDefinition and to the
            // DependencyKey below.
            val qualifier = StringQualifier("")
            // Koin's scope and parameters are ignored. The instance is always built through this
            // module's resolver.
            val factory: Scope.(ParametersHolder) -> TtpOnboardingViewModel = { create(container.resolver) }
            // The definition lives in the root scope with no secondary types, so it is found only
            // under TtpOnboardingViewModel itself.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    TtpOnboardingViewModel::class,
                    qualifier,
                    factory,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            // The lambda's receiver is handed back together with the registered factory.
            Pair(this, instanceFactory)
        }
        // The key repeats the name and class given to addDefinition. If one of them changes and
        // the other does not, the delegate and the definition no longer share a key.
        ViewModelDelegate(DependencyKey("", TtpOnboardingViewModel::class.java as Class<Any>), this)
    }

    /**
     * Exposes OnboardingUseCaseImpl only through the SoftposUseCase interface. It combines the
     * logger from another module with the steps provider defined below.
     */
    private val onBoardingUseCase: DependencyDelegate = run {
        // The steps provider is read through its delegate at call time, which is why a property
        // declared further down can be used here.
        val create: DependencyResolver.() -> SoftposUseCase = {
            OnboardingUseCaseImpl(
                SoftposModule.loggerUseCase.get() as LoggerUseCase,
                onboardingStepsProvider.get() as OnboardingUseCase
            )
        }
        // The same registration pattern follows. Only the bound type differs.
        val container = dependencyModuleContainer
        container.addDefinition("", SoftposUseCase::class.java) {
            val qualifier = StringQualifier("")
            val factory: Scope.(ParametersHolder) -> SoftposUseCase = { create(container.resolver) }
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SoftposUseCase::class,
                    qualifier,
                    factory,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", SoftposUseCase::class.java as Class<Any>), this)
    }

    /**
     * Supplies the onboarding steps. It is registered under OnboardingUseCase and backed by
     * DefaultOnboardingStepsProvider.
     */
    private val onboardingStepsProvider: DependencyDelegate = run {
        // The value from applicationContext is cast to Application. Any other Context type makes resolution throw
        // ClassCastException.
        val create: DependencyResolver.() -> OnboardingUseCase = {
            val context = ApplicationContextResolver.applicationContext(this)
            checkNotNull(context)
            DefaultOnboardingStepsProvider(context as Application)
        }
        // Registration mirrors the other definitions, with an empty name, the root scope and
        // factory kind.
        val container = dependencyModuleContainer
        container.addDefinition("", OnboardingUseCase::class.java) {
            val qualifier = StringQualifier("")
            val factory: Scope.(ParametersHolder) -> OnboardingUseCase = { create(container.resolver) }
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    OnboardingUseCase::class,
                    qualifier,
                    factory,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", OnboardingUseCase::class.java as Class<Any>), this)
    }

    /**
     * Builds the device validator from the application context and the SoftposCommons instance
     * defined below.
     */
    private val deviceValidator: DependencyDelegate = run {
        // checkNotNull throws IllegalStateException when no application context is available,
        // before the cast to Application is attempted.
        val create: DependencyResolver.() -> DeviceValidator = {
            val context = ApplicationContextResolver.applicationContext(this)
            checkNotNull(context)
            DeviceValidatorImpl(
                context as Application,
                validateVersionAndroid.get() as SoftposCommons
            )
        }
        // The registration steps match those of the other delegates, keyed by DeviceValidator.
        val container = dependencyModuleContainer
        container.addDefinition("", DeviceValidator::class.java) {
            val qualifier = StringQualifier("")
            val factory: Scope.(ParametersHolder) -> DeviceValidator = { create(container.resolver) }
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    DeviceValidator::class,
                    qualifier,
                    factory,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", DeviceValidator::class.java as Class<Any>), this)
    }

    /**
     * Provides a new no-argument SoftposCommons for each resolution. In this object it is consumed
     * only by the device validator definition.
     */
    private val validateVersionAndroid: DependencyDelegate = run {
        val create: DependencyResolver.() -> SoftposCommons = {
            SoftposCommons()
        }
        // The class is bound to itself, so lookups must ask for SoftposCommons exactly.
        val container = dependencyModuleContainer
        container.addDefinition("", SoftposCommons::class.java) {
            val qualifier = StringQualifier("")
            val factory: Scope.(ParametersHolder) -> SoftposCommons = { create(container.resolver) }
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SoftposCommons::class,
                    qualifier,
                    factory,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", SoftposCommons::class.java as Class<Any>), this)
    }

    /**
     * Holds the six collaborators the view model needs, passed as one value. Its equality, hash
     * and text forms are written out by hand over exactly those six fields.
     */
    @Suppress("LongParameterList")
    class TtpOnboardingDependencies(
        val onBoardingModel: OnboardingStateModel,
        val sessionRepository: SessionInfoSource,
        val onBoardingUseCase: SoftposUseCase,
        val deviceValidator: DeviceValidator,
        val faqUrlUseCase: GetFaqUrlUseCase,
        val chooserRepository: CashRepository
    ) {
        /**
         * The shortcut compares identity first. The type check rejects null and any other type.
         * The remaining checks use each field's own equals, so equality is only as fine as the
         * collaborators define it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TtpOnboardingDependencies) return false
            if (onBoardingModel != other.onBoardingModel) return false
            if (sessionRepository != other.sessionRepository) return false
            if (onBoardingUseCase != other.onBoardingUseCase) return false
            if (deviceValidator != other.deviceValidator) return false
            if (faqUrlUseCase != other.faqUrlUseCase) return false
            if (chooserRepository != other.chooserRepository) return false
            return true
        }

        /**
         * Folds the six field hashes with multiplier 31, in the same field order equals uses,
         * which keeps equal bundles at equal hashes. For example, if every field hashed to 1, the
         * steps give 32, 993, 30784, 954305 and then 29583456. Larger values wrap silently in Int
         * arithmetic.
         */
        override fun hashCode(): Int {
            var result = onBoardingModel.hashCode()
            result = 31 * result + sessionRepository.hashCode()
            result = 31 * result + onBoardingUseCase.hashCode()
            result = 31 * result + deviceValidator.hashCode()
            result = 31 * result + faqUrlUseCase.hashCode()
            result = 31 * result + chooserRepository.hashCode()
            return result
        }

        /**
         * Lists every field using its own toString, so the output can be long when a collaborator
         * prints rich state.
         */
        override fun toString(): String {
            return "TtpOnboardingDependencies(onBoardingModel=$onBoardingModel, sessionRepository=$sessionRepository," +
                " onBoardingUseCase=$onBoardingUseCase, deviceValidator=$deviceValidator, faqUrlUseCase=$faqUrlUseCase," +
                " chooserRepository=$chooserRepository)"
        }
    }
}
