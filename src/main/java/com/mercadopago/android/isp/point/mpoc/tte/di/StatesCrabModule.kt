/*
 * Builds the payment-state screen's object graph as factory definitions in this module's
 * container. Each property registers a provider while the object initializes and exposes a
 * delegate that other providers resolve. An Android-context file reader, a plain data source and a
 * shared Gson feed one flow-config data source. Two repositories are built on that data source,
 * and one of them also uses a string-resource mapper. A use case wraps the composition repository,
 * and the animation controller combines that use case with the animation repository.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.google.android.gms.internal.mlkit_vision_common.m4
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mpoc.di.MpocCoreModule
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource.AndroidFileReader
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource.DataSource
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource.DataSourceImpl
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource.DataSourceListener
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource.FlowConfigDataSource
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource.ResourceStringProvider
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers.StringProviderMapper
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.repository.PaymentErrorsRepository
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.repository.PaymentStatesRepository
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.repository.RepositoryContract
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.repository.RepositoryListener
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.controller.AnimationController
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase.GetCompositionUseCase
import org.koin.core.qualifier.StringQualifier

@Suppress("TooManyFunctions", "unused")
object StatesCrabModule : DependencyModule() {
    /**
     * Providers are only referenced here and run later, when Koin resolves a delegate, so a
     * provider can read properties declared below it without seeing an uninitialized value.
     */
    val stringProvider = registerFactory<ResourceStringProvider>(::provideStringProvider)
    internal val animationMapper = registerFactory<StringProviderMapper>(::provideAnimationMapper)
    internal val fileProvider = registerFactory<DataSource>(::provideFileProvider)
    val fileReader = registerFactory<DataSourceListener>(::provideFileReader)
    internal val paymentErrorsDataSource = registerFactory<FlowConfigDataSource>(::providePaymentErrorsDataSource)
    internal val getAnimationsRepository = registerFactory<RepositoryContract>(::provideAnimationsRepository)
    /**
     * These private definitions are used only by other providers in this module, for example the
     * use case that only the controller consumes.
     */
    private val getCompositionRepository = registerFactory<RepositoryListener>(::provideCompositionRepository)
    private val getProcessUseCase = registerFactory<GetCompositionUseCase>(::provideProcessUseCase)
    internal val animationController = registerFactory<AnimationController>(::provideAnimationController)

    // Registers a Koin factory for T in the module container and returns a delegate keyed by T.
    private inline fun <reified T : Any> registerFactory(
        noinline definition: (DependencyResolver) -> T,
    ): DependencyDelegate<T> {
        // Every definition is registered under the same name and qualifier, so T alone tells
        // entries apart; a second registration for the same T would share a key.
        val container = dependencyModuleContainer
        container.addDefinition("", T::class.java) {
            // Each time the factory runs, the definition gets a new DependencyResolver over the
            // current Koin scope and this container.
            factory<T>(StringQualifier("")) { definition(DependencyResolver(this, container)) }
        }
        // The key must match the name and class passed to addDefinition, or resolving the delegate
        // will not find this factory.
        return DependencyDelegate(DependencyKey("", T::class.java), this)
    }

    /**
     * If the resolver yields no context, the fallback's checkNotNull throws IllegalStateException
     * instead of building a provider with a null context.
     */
    private fun provideStringProvider(resolver: DependencyResolver): ResourceStringProvider {
        // Prefer the wrapped application context, falling back to the resolver's context.
        val context = ApplicationContextResolver.applicationContext(resolver)?.applicationContext?.let { m4.a(it) }
            ?: ApplicationContextResolver.applicationContext(resolver).also { checkNotNull(it) }
        return ResourceStringProvider(context)
    }

    private fun provideAnimationMapper(resolver: DependencyResolver) =
        StringProviderMapper(stringProvider = stringProvider.resolve())

    /**
     * The Gson instance comes from MpocCoreModule, so that module's definitions must be available
     * before this factory runs.
     */
    private fun providePaymentErrorsDataSource(resolver: DependencyResolver) =
        FlowConfigDataSource(
            gson = MpocCoreModule.gson.resolve(),
            fileReader = fileReader.resolve(),
            fileProvider = fileProvider.resolve(),
        )

    private fun provideFileReader(resolver: DependencyResolver): DataSourceListener {
        // This context selection is duplicated from provideStringProvider, so a change to one
        // should be mirrored in the other.
        val context = ApplicationContextResolver.applicationContext(resolver)?.applicationContext?.let { m4.a(it) }
            ?: ApplicationContextResolver.applicationContext(resolver).also { checkNotNull(it) }
        return AndroidFileReader(context)
    }

    /**
     * This provider takes no dependencies; the resolver parameter only matches the factory
     * signature.
     */
    private fun provideFileProvider(resolver: DependencyResolver): DataSource = DataSourceImpl()

    /**
     * This repository and PaymentErrorsRepository both use the paymentErrorsDataSource definition,
     * but only this one also receives the string-resource mapper.
     */
    private fun provideAnimationsRepository(resolver: DependencyResolver): RepositoryContract =
        PaymentStatesRepository(
            dataSource = paymentErrorsDataSource.resolve(),
            mapper = animationMapper.resolve(),
        )

    private fun provideProcessUseCase(resolver: DependencyResolver) =
        GetCompositionUseCase(repository = getCompositionRepository.resolve())

    private fun provideCompositionRepository(resolver: DependencyResolver): RepositoryListener =
        PaymentErrorsRepository(dataSource = paymentErrorsDataSource.resolve())

    /**
     * Resolving the controller walks the whole chain, so every definition above is exercised,
     * including both context-based providers.
     */
    private fun provideAnimationController(resolver: DependencyResolver) =
        AnimationController(
            getProcessUseCase = getProcessUseCase.resolve(),
            repositoryContract = getAnimationsRepository.resolve(),
        )
}
