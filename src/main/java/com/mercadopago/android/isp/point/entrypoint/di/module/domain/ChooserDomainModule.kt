/*
 * Wires the chooser screen's use cases and payment model into the dependency container. While the
 * object initializes, each property adds a class-keyed definition to the shared
 * dependencyModuleContainer. That definition wraps a ModuleProviderFunction in a per-type
 * definition class that is invoked with the container's resolver. The property then exposes a
 * DependencyDelegate built from the same key. The create functions build instances by calling
 * get() on delegates from this object and from FtuDataModule, CommonsRepositoryModule and
 * FtuPaymentDomainModule. The graph runs upward: list and grid options feed chooser options, which
 * with ignite feed the payment model, which feeds ChooserUseCase.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module.domain

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.entrypoint.di.module.data.FtuDataModule
import com.mercadopago.android.isp.point.entrypoint.di.module.data.ModuleProviderFunction
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserPaymentModel
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ChooserOptionsUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.GridOptionsUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ListOptionsUseCase
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

object ChooserDomainModule: DependencyModule() {

    // Each delegate first registers a Koin factory definition that resolves through the module container
    val listOptionsUseCase: DependencyDelegate<ListOptionsUseCase> =
        run {
            // Each property here builds its ModuleProviderFunction with a different argument, 7
            // through 12 in declaration order. The definition created below invokes that function
            // with the container's resolver rather than with Koin's scope.
            val function = ModuleProviderFunction(7)
            // Held in a local so that the definition created inside the lambda keeps this same
            // container and reads its resolver only when it is invoked.
            val container = dependencyModuleContainer
            // The empty name plus the class make up the registration key. The delegate at the end
            // of this block is built from the identical name and class, so the two must be changed
            // together.
            container.addDefinition("", ListOptionsUseCase::class.java) {
                val qualifier = StringQualifier("")
                val definition = ListOptionsDefinition(function, container)
                // Builds a root-scope Factory definition for ListOptionsUseCase with no secondary
                // types, and hands it to the helper together with the lambda's receiver.
                val instanceFactory = ReflectionHelper.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        ListOptionsUseCase::class,
                        qualifier,
                        definition,
                        Kind.Factory,
                        emptyList()
                    ),
                    this
                )
                // The lambda's result pairs its receiver with whatever the helper returned.
                Pair(this, instanceFactory)
            }
            // `run` yields this delegate as the property value; `this` here is the module object
            // itself, not the lambda receiver used above.
            DependencyDelegate(DependencyKey("", ListOptionsUseCase::class.java), this)
        }

    /**
     * Same registration steps as listOptionsUseCase, for GridOptionsUseCase with provider argument
     * 8.
     */
    val gridOptionsUseCase: DependencyDelegate<GridOptionsUseCase> =
        run {
            val function = ModuleProviderFunction(8)
            val container = dependencyModuleContainer
            container.addDefinition("", GridOptionsUseCase::class.java) {
                val qualifier = StringQualifier("")
                val definition = GridOptionsDefinition(function, container)
                val instanceFactory = ReflectionHelper.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        GridOptionsUseCase::class,
                        qualifier,
                        definition,
                        Kind.Factory,
                        emptyList()
                    ),
                    this
                )
                Pair(this, instanceFactory)
            }
            DependencyDelegate(DependencyKey("", GridOptionsUseCase::class.java), this)
        }

    /**
     * Same registration steps, for IgniteUseCase with provider argument 9.
     */
    val igniteUseCase: DependencyDelegate<IgniteUseCase> =
        run {
            val function = ModuleProviderFunction(9)
            val container = dependencyModuleContainer
            container.addDefinition("", IgniteUseCase::class.java) {
                val qualifier = StringQualifier("")
                val definition = IgniteDefinition(function, container)
                val instanceFactory = ReflectionHelper.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        IgniteUseCase::class,
                        qualifier,
                        definition,
                        Kind.Factory,
                        emptyList()
                    ),
                    this
                )
                Pair(this, instanceFactory)
            }
            DependencyDelegate(DependencyKey("", IgniteUseCase::class.java), this)
        }

    /**
     * Same registration steps, for ChooserOptionsUseCase with provider argument 10.
     */
    val chooserOptionsUseCase: DependencyDelegate<ChooserOptionsUseCase> =
        run {
            val function = ModuleProviderFunction(10)
            val container = dependencyModuleContainer
            container.addDefinition("", ChooserOptionsUseCase::class.java) {
                val qualifier = StringQualifier("")
                val definition = ChooserOptionsDefinition(function, container)
                val instanceFactory = ReflectionHelper.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        ChooserOptionsUseCase::class,
                        qualifier,
                        definition,
                        Kind.Factory,
                        emptyList()
                    ),
                    this
                )
                Pair(this, instanceFactory)
            }
            DependencyDelegate(DependencyKey("", ChooserOptionsUseCase::class.java), this)
        }

    /**
     * Same registration steps, for ChooserPaymentModel with provider argument 11.
     */
    val chooserPaymentModel: DependencyDelegate<ChooserPaymentModel> =
        run {
            val function = ModuleProviderFunction(11)
            val container = dependencyModuleContainer
            container.addDefinition("", ChooserPaymentModel::class.java) {
                val qualifier = StringQualifier("")
                val definition = ChooserPaymentModelDefinition(function, container)
                val instanceFactory = ReflectionHelper.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        ChooserPaymentModel::class,
                        qualifier,
                        definition,
                        Kind.Factory,
                        emptyList()
                    ),
                    this
                )
                Pair(this, instanceFactory)
            }
            DependencyDelegate(DependencyKey("", ChooserPaymentModel::class.java), this)
        }

    /**
     * Same registration steps, for ChooserUseCase with provider argument 12.
     */
    val chooserUseCase: DependencyDelegate<ChooserUseCase> =
        run {
            val function = ModuleProviderFunction(12)
            val container = dependencyModuleContainer
            container.addDefinition("", ChooserUseCase::class.java) {
                val qualifier = StringQualifier("")
                val definition = ChooserUseCaseDefinition(function, container)
                val instanceFactory = ReflectionHelper.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        ChooserUseCase::class,
                        qualifier,
                        definition,
                        Kind.Factory,
                        emptyList()
                    ),
                    this
                )
                Pair(this, instanceFactory)
            }
            DependencyDelegate(DependencyKey("", ChooserUseCase::class.java), this)
        }

    /**
     * Builds the list use case over FtuDataModule's chooserOptionsRepository. The resolver
     * parameter is not read, because the dependency comes through a delegate.
     */
    @JvmStatic
    fun createListOptionsUseCase(resolver: DependencyResolver): ListOptionsUseCase {
        val chooserRepository = FtuDataModule.chooserOptionsRepository.get()
        return ListOptionsUseCase(chooserRepository)
    }

    /**
     * Built exactly like the list variant, taking its repository from the same
     * chooserOptionsRepository delegate.
     */
    @JvmStatic
    fun createGridOptionsUseCase(resolver: DependencyResolver): GridOptionsUseCase {
        val chooserRepository = FtuDataModule.chooserOptionsRepository.get()
        return GridOptionsUseCase(chooserRepository)
    }

    /**
     * Takes its repository from CommonsRepositoryModule rather than FtuDataModule, and likewise
     * does not read the resolver.
     */
    @JvmStatic
    fun createIgniteUseCase(resolver: DependencyResolver): IgniteUseCase {
        val operationRepository = CommonsRepositoryModule.igniteRepository.get()
        return IgniteUseCase(operationRepository)
    }

    /**
     * Reads the listOptionsUseCase and gridOptionsUseCase properties of this object. Calling this
     * static function first initializes the object, so those properties and their definitions are
     * in place before the get() calls run.
     */
    @JvmStatic
    fun createChooserOptionsUseCase(resolver: DependencyResolver): ChooserOptionsUseCase {
        val listOptionsUseCase = listOptionsUseCase.get()
        val gridOptionsUseCase = gridOptionsUseCase.get()

        return ChooserOptionsUseCase(listOptionsUseCase, gridOptionsUseCase)
    }

    @JvmStatic
    fun createChooserPaymentModel(resolver: DependencyResolver): ChooserPaymentModel {
        // This is the only builder that reads its resolver. A null context throws before any
        // repository or use case is fetched, so missing configuration fails here rather than
        // partway through.
        val applicationContext = ApplicationContextResolver.applicationContext(resolver)
            ?: throw IllegalStateException("Application context is null, you need to initialize the CrabDIConfigurator")
        val posRepository = FtuDataModule.posRepository.get()
        val chooserOptionsUseCase = chooserOptionsUseCase.get()
        val igniteUseCase = igniteUseCase.get()
        // FtuDataModule's paymentRepository is passed in the limitRepository slot. Arguments are
        // positional, so the order of the values below must match the ChooserPaymentModel
        // constructor.
        val limitRepository = FtuDataModule.paymentRepository.get()
        val sessionRepository = FtuDataModule.sessionRepository.get()
        val softposFlowRepository = FtuDataModule.softposFlowRepository.get()

        return ChooserPaymentModel(
            applicationContext,
            posRepository,
            chooserOptionsUseCase,
            igniteUseCase,
            limitRepository,
            sessionRepository,
            softposFlowRepository
        )
    }

    @JvmStatic
    fun createChooserUseCase(resolver: DependencyResolver): ChooserUseCase {
        // Top of this object's graph: the payment model it fetches is itself built from the
        // chooser options and ignite use cases.
        val onBoardingModel = FtuPaymentDomainModule.onBoardingModel.get()
        val paymentModel = chooserPaymentModel.get()
        val trafficRepository = FtuDataModule.trafficRepository.get()
        // sellerRepository fills the status slot and chooserRepository fills the cash slot. The
        // order of the arguments below must match the ChooserUseCase constructor.
        val statusRepository = FtuDataModule.sellerRepository.get()
        val cashRepository = FtuDataModule.chooserRepository.get()

        return ChooserUseCase(
            onBoardingModel,
            paymentModel,
            trafficRepository,
            statusRepository,
            cashRepository
        )
    }
}
