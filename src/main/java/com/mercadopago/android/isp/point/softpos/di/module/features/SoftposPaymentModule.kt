/*
 * Registers 24 types, from LimitRepo through OfflineDeclineMapperImpl, into the dependency
 * container inherited from DependencyModule, one factory definition per type. Every property
 * repeats the same steps, in declaration order, when the object is first initialised. It takes its
 * definition object and adds a Koin BeanDefinition of Kind.Factory in the root scope under a
 * string qualifier and a class. It then returns a DependencyDelegate keyed by that same qualifier
 * and class. All entries share the single dependencyModuleContainer, which each bean lambda passes
 * to its definition whenever an instance is requested, and only OfflineDeclineRepository is
 * registered under a non-empty qualifier.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderDataSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentServicesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentRepositoryUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesAdapterUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesGatewayUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesHolderUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesWrapperUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentSessionUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostIntegratorPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentDelayUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.SetApiHeaderParametersUseCase
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineActionsImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapperImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCaseImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGenerator
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Singleton whose property initialisers do all the registering, so nothing is added to the
 * container until the object is first accessed. Superclass initialisation runs before these
 * initialisers, so dependencyModuleContainer is read only after DependencyModule has been
 * constructed.
 */
@StabilityInferred(parameters = 0)
object SoftposPaymentModule : DependencyModule() {

    // Each entry registers a Koin factory for its type in the module container and
    // exposes a delegate keyed by the same qualifier name and class.
    val paymentRepository: DependencyDelegate = run {
        // The definition object is fetched once per entry and shared by every instance the factory
        // produces. It is the part that actually builds a LimitRepo, and it is called with the
        // container each time one is resolved.
        val definition = `SoftposPaymentModule$paymentRepository$1`.INSTANCE
        // Held in a local so that the bean lambda below closes over this exact container instance
        // instead of reading the property again at resolution time.
        val container = dependencyModuleContainer
        // The name and class given here must match the StringQualifier and primary type in the
        // BeanDefinition and the DependencyKey at the end of the entry. If any one of the three
        // drifts, the delegate's key no longer names the same pair that was added.
        container.addDefinition("", LimitRepo::class.java) {
            // Built from the same literal as the addDefinition name, so the Koin qualifier and the
            // container entry carry the same name.
            val qualifier = StringQualifier("")
            // Arguments follow Koin's BeanDefinition order: scope qualifier, primary type,
            // qualifier, definition lambda, kind, secondary types. The lambda ignores Koin's scope
            // and parameters and calls definition(container), so parameters passed to a Koin get
            // are not forwarded. Kind.Factory makes Koin run it on every resolution, for example
            // two requests yield two separate LimitRepo instances. The empty secondary list binds
            // the bean to LimitRepo alone.
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                LimitRepo::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            // Creates the instance factory for the bean through ReflectionHelper, passing it the
            // lambda's receiver. The receiver and that factory are then returned together.
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            // addDefinition receives this pair as the lambda's result, so the first element must
            // be the same receiver that was handed to registerFactory.
            Pair(this, instanceFactory)
        }
        // Here this is SoftposPaymentModule, because the standard run has no receiver. The cast to
        // Class<Any> is unchecked and erased at runtime. It only widens the type so DependencyKey
        // accepts it.
        DependencyDelegate(DependencyKey("", LimitRepo::class.java as Class<Any>), this)
    }

    /**
     * Same pattern keyed by PaymentRepository with the empty qualifier. The key carries the class,
     * not the property name, so the name paymentServiceRepository plays no part in matching.
     */
    val paymentServiceRepository: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$paymentServiceRepository$1`.INSTANCE
        val container = dependencyModuleContainer
        // A second addDefinition for a different class under the same empty name. Entries are told
        // apart by the class, so the empty qualifier is shared without collision.
        container.addDefinition("", PaymentRepository::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PaymentRepository::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PaymentRepository::class.java as Class<Any>), this)
    }

    /**
     * Although the property is called paymentUseCase, this entry registers and keys
     * CardReaderDataSource. PaymentUseCase itself is registered by fcuPaymentUseCase further down.
     */
    val paymentUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$paymentUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        // The class passed here, not the property name, decides which type this factory answers
        // for.
        container.addDefinition("", CardReaderDataSource::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CardReaderDataSource::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", CardReaderDataSource::class.java as Class<Any>), this)
    }

    /**
     * Registers PaymentRepositoryUseCase under the empty qualifier. Like every entry in this
     * object, it yields a fresh instance per request because of Kind.Factory.
     */
    val deletePaymentAttemptUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$deletePaymentAttemptUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PaymentRepositoryUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PaymentRepositoryUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            // Each entry calls registerFactory for its own BeanDefinition, so no instance factory
            // is shared between the types in this module.
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PaymentRepositoryUseCase::class.java as Class<Any>), this)
    }

    /**
     * Keyed by PaymentServicesGatewayUseCase. It is one of six PaymentServices* classes in this
     * module, and each has its own distinct key.
     */
    val searchPaymentMethodsUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$searchPaymentMethodsUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PaymentServicesGatewayUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PaymentServicesGatewayUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PaymentServicesGatewayUseCase::class.java as Class<Any>), this)
    }

    /**
     * Keyed by SetApiHeaderParametersUseCase. Its property name and registered class match.
     */
    val setApiHeaderParametersUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$setApiHeaderParametersUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", SetApiHeaderParametersUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                SetApiHeaderParametersUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", SetApiHeaderParametersUseCase::class.java as Class<Any>), this)
    }

    /**
     * PostPaymentUseCase and the next entry's PostPaymentDelayUseCase are separate keys. Resolving
     * one never returns the other.
     */
    val postPaymentUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$postPaymentUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PostPaymentUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PostPaymentUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PostPaymentUseCase::class.java as Class<Any>), this)
    }

    /**
     * Registers PostPaymentDelayUseCase with its own definition object and the empty qualifier.
     */
    val postPaymentDelayUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$postPaymentDelayUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PostPaymentDelayUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PostPaymentDelayUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PostPaymentDelayUseCase::class.java as Class<Any>), this)
    }

    /**
     * Keyed by PostIntegratorPaymentUseCase. The delay-named property that follows registers a
     * different class.
     */
    val postIntegratorPaymentUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$postIntegratorPaymentUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PostIntegratorPaymentUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PostIntegratorPaymentUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PostIntegratorPaymentUseCase::class.java as Class<Any>), this)
    }

    /**
     * The property name refers to an integrator delay use case, but the class registered and keyed
     * here is PaymentSessionUseCase.
     */
    val postIntegratorPaymentDelayUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$postIntegratorPaymentDelayUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        // Because only PaymentSessionUseCase is passed, a request for PostIntegratorPaymentUseCase
        // is served by the previous entry and never by this one.
        container.addDefinition("", PaymentSessionUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PaymentSessionUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PaymentSessionUseCase::class.java as Class<Any>), this)
    }

    /**
     * Registers GetPaymentServicesUseCase under the property name getMasterKeyUseCase. Callers
     * must ask for GetPaymentServicesUseCase to reach it.
     */
    val getMasterKeyUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$getMasterKeyUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        // The empty secondary list below means a supertype of GetPaymentServicesUseCase does not
        // match this bean.
        container.addDefinition("", GetPaymentServicesUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                GetPaymentServicesUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", GetPaymentServicesUseCase::class.java as Class<Any>), this)
    }

    /**
     * Registers PaymentServicesAdapterUseCase, exposed through the property sendAdviceUseCase.
     */
    val sendAdviceUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$sendAdviceUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PaymentServicesAdapterUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PaymentServicesAdapterUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PaymentServicesAdapterUseCase::class.java as Class<Any>), this)
    }

    /**
     * Registers PaymentServicesHolderUseCase, exposed through the property refundUseCase.
     */
    val refundUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$refundUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PaymentServicesHolderUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PaymentServicesHolderUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PaymentServicesHolderUseCase::class.java as Class<Any>), this)
    }

    /**
     * Registers PaymentServicesWrapperUseCase, exposed through the property reverseUseCase.
     */
    val reverseUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$reverseUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PaymentServicesWrapperUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PaymentServicesWrapperUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PaymentServicesWrapperUseCase::class.java as Class<Any>), this)
    }

    /**
     * Registers PaymentServicesUseCase, exposed through the property clearTransactionDataUseCase.
     * All six PaymentServices* classes are distinct, so none of these six entries share a key.
     */
    val clearTransactionDataUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$clearTransactionDataUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PaymentServicesUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PaymentServicesUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PaymentServicesUseCase::class.java as Class<Any>), this)
    }

    /**
     * The key is PaymentUseCase with an empty qualifier.
     */
    val fcuPaymentUseCase: DependencyDelegate = run {
        // Its definition object is separate from the one behind paymentUseCase, so the two entries
        // build unrelated types despite the similar names.
        val definition = `SoftposPaymentModule$fcuPaymentUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PaymentUseCase::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PaymentUseCase::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PaymentUseCase::class.java as Class<Any>), this)
    }

    /**
     * Keyed by the concrete class PostOfflineDeclineUseCaseImpl. With an empty secondary-type
     * list, a request for an interface it implements does not reach this bean; only a request for
     * the implementation class itself does.
     */
    val posOfflineUseCase: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$posOfflineUseCase$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PostOfflineDeclineUseCaseImpl::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PostOfflineDeclineUseCaseImpl::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PostOfflineDeclineUseCaseImpl::class.java as Class<Any>), this)
    }

    /**
     * The only entry with a non-empty qualifier. OfflineDeclineRepository is reachable here only
     * when the caller asks with the name mposOffline.
     */
    val mposOffline: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$mposOffline$1`.INSTANCE
        val container = dependencyModuleContainer
        // The name mposOffline appears in the addDefinition call, the StringQualifier and the
        // DependencyKey of this entry, and all three must stay identical. A request for
        // OfflineDeclineRepository with the empty qualifier does not match this bean.
        container.addDefinition("mposOffline", OfflineDeclineRepository::class.java) {
            val qualifier = StringQualifier("mposOffline")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                OfflineDeclineRepository::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        // The delegate's key pairs mposOffline with OfflineDeclineRepository. This is the same
        // pair that was passed to addDefinition above.
        DependencyDelegate(DependencyKey("mposOffline", OfflineDeclineRepository::class.java as Class<Any>), this)
    }

    /**
     * Keyed by OfflineDeclineExceptionGenerator with the empty qualifier. Each resolution produces
     * a new generator from this entry's definition.
     */
    val offlineDeclineExceptionGenerator: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$offlineDeclineExceptionGenerator$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", OfflineDeclineExceptionGenerator::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                OfflineDeclineExceptionGenerator::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", OfflineDeclineExceptionGenerator::class.java as Class<Any>), this)
    }

    /**
     * Registers PaymentHelper under the property name reversalsHelper. The key holds only the
     * class and the empty qualifier.
     */
    val reversalsHelper: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$reversalsHelper$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PaymentHelper::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PaymentHelper::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PaymentHelper::class.java as Class<Any>), this)
    }

    /**
     * Registers AnalyticsTracker under the property name paymentAnalytics. Because the kind is
     * Factory, each request gets its own tracker unless the definition itself hands back a shared
     * object.
     */
    val paymentAnalytics: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$paymentAnalytics$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", AnalyticsTracker::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                AnalyticsTracker::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", AnalyticsTracker::class.java as Class<Any>), this)
    }

    /**
     * Keyed by the concrete OfflineDeclineActionsImpl rather than by any interface. Callers must
     * request that exact class.
     */
    val offlineDeclineActions: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$offlineDeclineActions$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", OfflineDeclineActionsImpl::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                OfflineDeclineActionsImpl::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", OfflineDeclineActionsImpl::class.java as Class<Any>), this)
    }

    /**
     * Keyed by PaymentLogger. Each request runs the definition again, so any state held inside one
     * logger instance is not seen by another.
     */
    val paymentLogger: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$paymentLogger$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", PaymentLogger::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                PaymentLogger::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        DependencyDelegate(DependencyKey("", PaymentLogger::class.java as Class<Any>), this)
    }

    /**
     * Keyed by the concrete OfflineDeclineMapperImpl, which is the last of the 24 registrations
     * made during initialisation.
     */
    val offlineDeclineCardMapper: DependencyDelegate = run {
        val definition = `SoftposPaymentModule$offlineDeclineCardMapper$1`.INSTANCE
        val container = dependencyModuleContainer
        container.addDefinition("", OfflineDeclineMapperImpl::class.java) {
            val qualifier = StringQualifier("")
            val beanDefinition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                OfflineDeclineMapperImpl::class,
                qualifier,
                { definition(container) },
                Kind.Factory,
                emptyList(),
            )
            val instanceFactory = ReflectionHelper.registerFactory(beanDefinition, this)
            Pair(this, instanceFactory)
        }
        // This is the final initialiser. Once any code can read a property of
        // SoftposPaymentModule, object initialisation has finished and every entry above has
        // already been added to the container.
        DependencyDelegate(DependencyKey("", OfflineDeclineMapperImpl::class.java as Class<Any>), this)
    }
}
