/*
 * Factory functions that build the view model, the holder and the use case by pulling delegates
 * out of the per-package registry. Each one looks up its dependency by fully qualified class name,
 * throws IllegalStateException if the entry is absent, then unwraps it with
 * DependencyDelegate.get(). SayHiViewModel and UseCaseHolder both depend on SayHiUseCase, which
 * depends on PmModule. So a PmModule entry must be present before either top-level object can
 * resolve.
 */
package com.quanerex.android.px.pmselector.internal.di.modules

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.px.pmselector.internal.di.injector.DependencyRegistry
import com.quanerex.android.px.pmselector.internal.di.injector.SelectorInjectorModuleDsl

internal class SayHiViewModelDefinition(
    private val dsl: SelectorInjectorModuleDsl
) : (DependencyResolver) -> SayHiViewModel {

    override fun invoke(resolver: DependencyResolver): SayHiViewModel {
        // Throws if SelectorInjectorProvider holds no live Application. getDependencies throws
        // next if this package's map was never created or was removed by a trim.
        val application = dsl.requireApplication()
        val dependencies = DependencyRegistry.getDependencies(application)
        // Entries are keyed by fully qualified class name, here
        // "com.quanerex.android.px.pmselector.internal.di.modules.SayHiUseCase".
        val useCase = dependencies[SayHiUseCase::class.java.name]
        DependencyRegistry.checkClassFound(
            useCase,
            SayHiUseCase::class.java.name
        )

        // An entry that is not a delegate, or a delegate that yields another type, fails here with
        // ClassCastException.
        val useCaseInstance = (useCase as DependencyDelegate<*>).get() as SayHiUseCase

        return SayHiViewModel(useCase = useCaseInstance)
    }
}


internal class UseCaseHolderDefinition(
    private val dsl: SelectorInjectorModuleDsl
) : (DependencyResolver) -> UseCaseHolder {

    override fun invoke(resolver: DependencyResolver): UseCaseHolder {
        val application = dsl.requireApplication()
        val dependencies = DependencyRegistry.getDependencies(application)
        val useCase = dependencies[SayHiUseCase::class.java.name]
        DependencyRegistry.checkClassFound(
            useCase,
            SayHiUseCase::class.java.name
        )

        val useCaseInstance = (useCase as DependencyDelegate<*>).get() as SayHiUseCase

        return UseCaseHolder(useCase = useCaseInstance)
    }
}


internal class SayHiUseCaseDefinition(
    private val dsl: SelectorInjectorModuleDsl
) : (DependencyResolver) -> SayHiUseCase {

    override fun invoke(resolver: DependencyResolver): SayHiUseCase {
        val application = dsl.requireApplication()
        val dependencies = DependencyRegistry.getDependencies(application)
        // The same lookup pattern one level down; this is where a missing PmModule binding
        // surfaces.
        val repository = dependencies[PmModule::class.java.name]
        DependencyRegistry.checkClassFound(
            repository,
            PmModule::class.java.name
        )

        val repositoryInstance =
            (repository as DependencyDelegate<*>).get() as PmModule

        return SayHiUseCase(repository = repositoryInstance)
    }
}
