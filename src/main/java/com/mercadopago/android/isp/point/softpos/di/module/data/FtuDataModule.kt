package com.mercadopago.android.isp.point.softpos.di.module.data

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.InstanceFactoryHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineActionsImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.PostOfflineDeclineUseCaseImpl
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.DefaultOfflineDeclineAttributesValidator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGenerator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.usecase.post.exception.generator.OfflineDeclineExceptionGeneratorImpl
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

@StabilityInferred(parameters = 0)
object FtuDataModule : DependencyModule() {
    /**
     * Private, so only providers in this module reach it; offlineDeclineActions is the only
     * delegate exposed.
     */
    private val mposOffline: DependencyDelegate

    // Registered as a factory under the "mposOffline" qualifier
    init {
        // A new repository is built each time this runs, and it ignores every decline it receives.
        val mposOfflineProvider: DependencyResolver.() -> OfflineDeclineRepository = {
            NoOpOfflineDeclineRepository()
        }
        val mposOfflineContainer = dependencyModuleContainer
        // The qualifier and class given here are repeated in the StringQualifier and in the
        // DependencyKey below; change all three together.
        mposOfflineContainer.addDefinition("mposOffline", OfflineDeclineRepository::class.java) {
            val qualifier = StringQualifier("mposOffline")
            // The Koin scope and parameters are ignored; dependencies come from the container's
            // resolver instead.
            val definition: Scope.(ParametersHolder) -> OfflineDeclineRepository = {
                mposOfflineProvider(mposOfflineContainer.resolver)
            }
            val instanceFactory = InstanceFactoryHelper.createFactoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    OfflineDeclineRepository::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        mposOffline = DependencyDelegate(DependencyKey("mposOffline", OfflineDeclineRepository::class.java), this)
    }

    private val offlineDeclineExceptionGenerator: DependencyDelegate

    // Registered as a factory under the empty qualifier
    init {
        val generatorProvider: DependencyResolver.() -> OfflineDeclineExceptionGenerator = {
            OfflineDeclineExceptionGeneratorImpl(DefaultOfflineDeclineAttributesValidator())
        }
        val generatorContainer = dependencyModuleContainer
        generatorContainer.addDefinition("", OfflineDeclineExceptionGenerator::class.java) {
            val qualifier = StringQualifier("")
            val definition: Scope.(ParametersHolder) -> OfflineDeclineExceptionGenerator = {
                generatorProvider(generatorContainer.resolver)
            }
            val instanceFactory = InstanceFactoryHelper.createFactoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    OfflineDeclineExceptionGenerator::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        offlineDeclineExceptionGenerator =
            DependencyDelegate(DependencyKey("", OfflineDeclineExceptionGenerator::class.java), this)
    }

    private val posOfflineUseCase: DependencyDelegate

    // Registered as a factory under the empty qualifier
    init {
        // The two delegates above and the crash logger from CommonsDataModule are read only when
        // this provider runs, not while init runs.
        val useCaseProvider: DependencyResolver.() -> PostOfflineDeclineUseCaseImpl = {
            PostOfflineDeclineUseCaseImpl(
                mposOffline.resolve(),
                offlineDeclineExceptionGenerator.resolve(),
                CommonsDataModule.crashLogger.resolve()
            )
        }
        val useCaseContainer = dependencyModuleContainer
        // Registered under the implementation class with no secondary types, so the delegate below
        // must name PostOfflineDeclineUseCaseImpl as well.
        useCaseContainer.addDefinition("", PostOfflineDeclineUseCaseImpl::class.java) {
            val qualifier = StringQualifier("")
            val definition: Scope.(ParametersHolder) -> PostOfflineDeclineUseCaseImpl = {
                useCaseProvider(useCaseContainer.resolver)
            }
            val instanceFactory = InstanceFactoryHelper.createFactoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PostOfflineDeclineUseCaseImpl::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        posOfflineUseCase = DependencyDelegate(DependencyKey("", PostOfflineDeclineUseCaseImpl::class.java), this)
    }

    val offlineDeclineActions: DependencyDelegate

    // Registered as a singleton under the empty qualifier; eagerly created when the module asks for it
    init {
        // The singleton keeps the single use case resolved when it is built, even though the use
        // case itself is registered as a factory.
        val actionsProvider: DependencyResolver.() -> OfflineDeclineActionsImpl = {
            OfflineDeclineActionsImpl(posOfflineUseCase.resolve())
        }
        val actionsContainer = dependencyModuleContainer
        actionsContainer.addDefinition("", OfflineDeclineActionsImpl::class.java) {
            val qualifier = StringQualifier("")
            val definition: Scope.(ParametersHolder) -> OfflineDeclineActionsImpl = {
                actionsProvider(actionsContainer.resolver)
            }
            val instanceFactory = InstanceFactoryHelper.createSingleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    OfflineDeclineActionsImpl::class,
                    qualifier,
                    definition,
                    Kind.Singleton,
                    emptyList()
                ),
                this
            )
            // The factory is handed to b only while a is set; the pair is returned either way.
            if (this.a) {
                this.b(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        offlineDeclineActions = DependencyDelegate(DependencyKey("", OfflineDeclineActionsImpl::class.java), this)
    }
}
