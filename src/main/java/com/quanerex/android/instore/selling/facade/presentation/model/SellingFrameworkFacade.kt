/*
 * Sets up dependency injection for the selling framework on the shared ServiceLocator object.
 * Constructing a facade registers SellingFacadeModule there. The use-case properties resolve from
 * that same locator lazily, on first read. Callers pass extra modules to registerModules, which
 * registers them after the constructor's client modules.
 */
package com.quanerex.android.instore.selling.facade.presentation.model

import com.quanerex.android.instore.selling.facade.ModulesFactory
import com.quanerex.android.instore.selling.facade.di.SellingFacadeModule
import com.quanerex.android.instore.selling.facade.domain.usecase.RegisterDependenciesUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SetErrorDiListener
import com.mercadopago.selling.di.DependencyInjector
import com.mercadopago.selling.di.DiModule
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * SellingFrameworkFacade sets up the selling framework dependencies.
 */
abstract class SellingFrameworkFacade(
    private val clientModules: List<DiModule>,
) {

    /**
     * The injector
     */
    val injector: DependencyInjector = ServiceLocator.apply {
        // This runs on every construction, so each new facade registers another
        // SellingFacadeModule into the same shared locator.
        register(SellingFacadeModule(this))
    }

    /**
     * Access to [ModulesFactory] dependency
     */
    val modulesFactory: ModulesFactory by lazy {
        // This is resolved on first read, not during construction, and later reads return the
        // cached instance.
        ServiceLocator.resolve(ModulesFactory::class.java)
    }

    /**
     * Access to [RegisterDependenciesUseCase] dependency
     */
    private val registerDependencies: RegisterDependenciesUseCase by lazy {
        ServiceLocator.resolve(RegisterDependenciesUseCase::class.java)
    }

    /**
     * Access to [SetErrorDiListener] dependency
     */
    val setErrorDiListener: SetErrorDiListener by lazy {
        ServiceLocator.resolve(SetErrorDiListener::class.java)
    }

    /**
     * Register the available DI modules
     */
    fun registerModules(list: ArrayList<DiModule>) {
        // Reading the property here triggers its one-time lazy resolve before the loop starts.
        val useCase = registerDependencies
        // plus builds a new list with clientModules first and then list, and leaves both inputs
        // unchanged. Calling this again registers clientModules again, and two empty lists
        // register nothing.
        clientModules.plus(list).forEach { module ->
            (useCase.injector as ServiceLocator).register(module)
        }
    }
}
