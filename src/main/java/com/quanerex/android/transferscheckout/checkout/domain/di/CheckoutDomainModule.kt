/*
 * Builds the checkout domain's two use cases and registers them for lookup. Each use case gets a
 * private creator that builds it from a dependency taken from CheckoutDataModule. Each also gets a
 * Koin factory in the module container that wraps that creator, and a public DependencyDelegate
 * keyed by the same class. Registration runs once, when the object initializes its properties.
 * Each factory lookup then calls the creator again.
 */
package com.quanerex.android.transferscheckout.checkout.domain.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.transferscheckout.checkout.data.di.CheckoutDataModule
import com.quanerex.android.transferscheckout.checkout.domain.usecase.GetLocationUseCase
import com.quanerex.android.transferscheckout.checkout.domain.usecase.StartCheckoutInitializerUseCase
import org.koin.core.qualifier.StringQualifier

object CheckoutDomainModule : DependencyModule() {
    /**
     * Resolves the checkout initializer service at each creation, not when the definition is
     * registered.
     */
    private fun createStartCheckoutInitializerUseCase(dependencyResolver: DependencyResolver): StartCheckoutInitializerUseCase =
            StartCheckoutInitializerUseCase(CheckoutDataModule.checkoutInitializerService.resolve())

    // Registers a Koin factory under an empty qualifier and exposes it through a delegate.
    val startCheckoutInitializerUseCase = run {
        // The same container receives the definition and supplies the resolver that the factory
        // wrapper passes to the creator.
        val container = dependencyModuleContainer
        container.addDefinition("", StartCheckoutInitializerUseCase::class.java) {
            factory<StartCheckoutInitializerUseCase>(StringQualifier(""), StartCheckoutInitializerFactory(::createStartCheckoutInitializerUseCase, container))
        }
        // The key's qualifier and class are kept equal to those given to addDefinition above.
        DependencyDelegate(DependencyKey("", StartCheckoutInitializerUseCase::class.java), this)
    }

    /**
     * Wraps the geolocation local storage resolved from CheckoutDataModule each time a use case is
     * created.
     */
    private fun createLocationUseCase(dependencyResolver: DependencyResolver): GetLocationUseCase =
            GetLocationUseCase(CheckoutDataModule.checkoutGeolocationLocalStorage.resolve())

    // Registers a Koin factory under an empty qualifier and exposes it through a delegate.
    val getLocationUseCase = run {
        val container = dependencyModuleContainer
        container.addDefinition("", GetLocationUseCase::class.java) {
            factory<GetLocationUseCase>(StringQualifier(""), LocationUseCaseFactory(::createLocationUseCase, container))
        }
        DependencyDelegate(DependencyKey("", GetLocationUseCase::class.java), this)
    }
}
