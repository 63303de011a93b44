/*
 * Registers the softpos use cases and the keystore capability checks with the dependency
 * container, so other code can resolve them by class. Each property's run block builds a
 * definition lambda, registers it with the module container as a Koin factory, and returns a
 * delegate whose key matches that registration. A factory runs its definition again on every Koin
 * lookup, so nothing here is shared between lookups. Definitions pull repositories, loggers and
 * analytics from other modules, and from each other, only when they run, so declaration order here
 * does not matter at resolve time. The security validator sits at the top of the keystore chain
 * and depends on both private definitions.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mpoc.datasource.repository.logger.MpocLogger
import com.quanerex.android.mpoc.di.MpocLoggingModule
import com.mercadopago.android.isp.point.commons.domain.repository.OperationRepository
import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.android.isp.point.softpos.commons.SoftposCommons
import com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities.KeyGenerationHolder
import com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities.KeyGenerationOperationsImpl
import com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities.KeyStoreCapabilityChecker
import com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities.KeyStoreOperationsImpl
import com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities.KeystoreAnalytics
import com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities.KeystoreCapabilityChecker
import com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities.KeystoreCapabilityListener
import com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities.SecurityCapabilityValidator
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.strategy.MpocDataSourceProvider
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.prefixedamount.PrefixedAmountsRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.prefixedamount.PrefixedAmountsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.qualifier.StringQualifier

// Each dependency is registered as a Koin factory under an empty qualifier and
// exposed through a delegate keyed by its class.
object SoftposModule : DependencyModule() {

    /**
     * Has no inputs, so resolving it never touches another module.
     */
    val mppDIStrategy: DependencyDelegate<MpocDataSourceProvider> = run {
        // Its receiver is a DependencyResolver, and its body runs only when this dependency is
        // resolved, not while the object initializes.
        val definition: DependencyResolver.() -> MpocDataSourceProvider = {
            MpocDataSourceProvider()
        }
        // Captured here so the factory lambda can pair it with the Koin scope when a lookup
        // happens.
        val container = dependencyModuleContainer
        // The name and class passed here must match the DependencyKey built below, or resolving
        // through the delegate will not find this definition.
        container.addDefinition("", MpocDataSourceProvider::class.java) {
            factory<MpocDataSourceProvider>(StringQualifier("")) {
                // Inside the factory block, this is the Koin scope making the request; it is
                // wrapped with the container so the definition can resolve through either.
                definition(DependencyResolver(container, this))
            }
        }
        // The value returned by run, and so the property's value; it holds only the key and this
        // module and builds nothing itself.
        DependencyDelegate(
            DependencyKey("", MpocDataSourceProvider::class.java as Class<Any>),
            this@SoftposModule
        )
    }

    /**
     * Needs the logger from MpocLoggingModule and the operation repository that
     * CommonsRepositoryModule exposes as igniteRepository.
     */
    val loggerUseCase: DependencyDelegate<LoggerUseCase> = run {
        // Each resolve() result is cast with as, so a definition registered under a different type
        // fails with a ClassCastException when this runs.
        val definition: DependencyResolver.() -> LoggerUseCase = {
            LoggerUseCase(
                MpocLoggingModule.loggerRepository.resolve() as MpocLogger,
                CommonsRepositoryModule.igniteRepository.resolve() as OperationRepository
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", LoggerUseCase::class.java) {
            factory<LoggerUseCase>(StringQualifier("")) {
                definition(DependencyResolver(container, this))
            }
        }
        DependencyDelegate(
            DependencyKey("", LoggerUseCase::class.java as Class<Any>),
            this@SoftposModule
        )
    }

    /**
     * Builds the use case from the softpos flow repository in CommonsRepositoryModule.
     */
    val sdkSoftPosFlowSelectedUseCase: DependencyDelegate<GetSoftposFlowUseCase> = run {
        val definition: DependencyResolver.() -> GetSoftposFlowUseCase = {
            GetSoftposFlowUseCase(
                CommonsRepositoryModule.softposFlowRepository.resolve() as SoftposFlowRepository
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", GetSoftposFlowUseCase::class.java) {
            factory<GetSoftposFlowUseCase>(StringQualifier("")) {
                definition(DependencyResolver(container, this))
            }
        }
        DependencyDelegate(
            DependencyKey("", GetSoftposFlowUseCase::class.java as Class<Any>),
            this@SoftposModule
        )
    }

    /**
     * Wraps the prefixed-amounts repository from CommonsRepositoryModule.
     */
    val prefixedAmountsUseCase: DependencyDelegate<PrefixedAmountsUseCase> = run {
        val definition: DependencyResolver.() -> PrefixedAmountsUseCase = {
            PrefixedAmountsUseCase(
                CommonsRepositoryModule.prefixedAmountsRepository.resolve() as PrefixedAmountsRepository
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", PrefixedAmountsUseCase::class.java) {
            factory<PrefixedAmountsUseCase>(StringQualifier("")) {
                definition(DependencyResolver(container, this))
            }
        }
        DependencyDelegate(
            DependencyKey("", PrefixedAmountsUseCase::class.java as Class<Any>),
            this@SoftposModule
        )
    }

    /**
     * Private, and in this file it is consumed only by securityCapabilityValidator.
     */
    private val localWrapperKeyHelper: DependencyDelegate<KeyGenerationHolder> = run {
        // Refers to keyGenerationOperations, which is declared further down; this is fine because
        // the lambda reads it only at resolve time, after the object has finished initializing.
        val definition: DependencyResolver.() -> KeyGenerationHolder = {
            KeyGenerationHolder(keyGenerationOperations.resolve() as KeystoreCapabilityListener)
        }
        val container = dependencyModuleContainer
        container.addDefinition("", KeyGenerationHolder::class.java) {
            factory<KeyGenerationHolder>(StringQualifier("")) {
                definition(DependencyResolver(container, this))
            }
        }
        DependencyDelegate(
            DependencyKey("", KeyGenerationHolder::class.java as Class<Any>),
            this@SoftposModule
        )
    }

    /**
     * Registered under the KeystoreCapabilityChecker interface with KeyStoreOperationsImpl as the
     * implementation. KeyStoreCapabilityChecker below has a different capitalization and is a
     * separate class with its own key.
     */
    val keyStoreOperations: DependencyDelegate<KeystoreCapabilityChecker> = run {
        val definition: DependencyResolver.() -> KeystoreCapabilityChecker = {
            KeyStoreOperationsImpl()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", KeystoreCapabilityChecker::class.java) {
            factory<KeystoreCapabilityChecker>(StringQualifier("")) {
                definition(DependencyResolver(container, this))
            }
        }
        DependencyDelegate(
            DependencyKey("", KeystoreCapabilityChecker::class.java as Class<Any>),
            this@SoftposModule
        )
    }

    /**
     * Registered as the KeystoreCapabilityListener type with KeyGenerationOperationsImpl behind
     * it. Because it is a factory, localWrapperKeyHelper and capabilitiesChecker each get their
     * own instance.
     */
    val keyGenerationOperations: DependencyDelegate<KeystoreCapabilityListener> = run {
        val definition: DependencyResolver.() -> KeystoreCapabilityListener = {
            KeyGenerationOperationsImpl()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", KeystoreCapabilityListener::class.java) {
            factory<KeystoreCapabilityListener>(StringQualifier("")) {
                definition(DependencyResolver(container, this))
            }
        }
        DependencyDelegate(
            DependencyKey("", KeystoreCapabilityListener::class.java as Class<Any>),
            this@SoftposModule
        )
    }

    /**
     * Combines the application context with the two keystore delegates above; like
     * localWrapperKeyHelper, it is private.
     */
    private val capabilitiesChecker: DependencyDelegate<KeyStoreCapabilityChecker> = run {
        // If no application context can be resolved, checkNotNull throws IllegalStateException,
        // and resolving this dependency, and anything built on it, fails.
        val definition: DependencyResolver.() -> KeyStoreCapabilityChecker = {
            val context = ApplicationContextResolver.applicationContext(this)
            checkNotNull(context)
            KeyStoreCapabilityChecker(
                context,
                keyStoreOperations.resolve() as KeystoreCapabilityChecker,
                keyGenerationOperations.resolve() as KeystoreCapabilityListener,
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", KeyStoreCapabilityChecker::class.java) {
            factory<KeyStoreCapabilityChecker>(StringQualifier("")) {
                definition(DependencyResolver(container, this))
            }
        }
        DependencyDelegate(
            DependencyKey("", KeyStoreCapabilityChecker::class.java as Class<Any>),
            this@SoftposModule
        )
    }

    /**
     * Each resolve creates a new CoroutineScope on Dispatchers.IO. Its SupervisorJob keeps one
     * failed child coroutine from cancelling the scope or its sibling coroutines.
     */
    val securityCapabilityValidator: DependencyDelegate<SecurityCapabilityValidator> = run {
        // The constructor arguments are positional, so their order must match
        // SecurityCapabilityValidator's parameters. The chain is the key holder, the payment flag
        // repository, the keystore analytics, the capability checker and the Android version check
        // from BaseModuleCrabDI.
        val definition: DependencyResolver.() -> SecurityCapabilityValidator = {
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            SecurityCapabilityValidator(
                scope,
                localWrapperKeyHelper.resolve() as KeyGenerationHolder,
                CommonsRepositoryModule.flagRepositoryCommons.resolve() as PaymentRepository,
                SoftposAnalyticsModule.securityCapabilityAnalytics.resolve() as KeystoreAnalytics,
                capabilitiesChecker.resolve() as KeyStoreCapabilityChecker,
                BaseModuleCrabDI.validateVersionAndroid.resolve() as SoftposCommons
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", SecurityCapabilityValidator::class.java) {
            factory<SecurityCapabilityValidator>(StringQualifier("")) {
                definition(DependencyResolver(container, this))
            }
        }
        DependencyDelegate(
            DependencyKey("", SecurityCapabilityValidator::class.java as Class<Any>),
            this@SoftposModule
        )
    }
}
