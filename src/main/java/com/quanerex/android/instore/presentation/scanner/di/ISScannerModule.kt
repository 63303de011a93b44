/*
 * Builds the object graph behind the in-store scanner view model: deep-link helpers, the Codi data
 * source, use cases, trackers and a ticket. The `by singleton` and `by viewModel` calls run while
 * the module is constructed, in declaration order, and each adds a definition to the container.
 * The other collaborators are plain lazy properties, built once per module instance on first use.
 * The view model is a factory definition, so each resolution builds a new view model and
 * CodiRepository but reuses the module's lazily built interactor, tracker, ticket and crash
 * tracker.
 */
package com.quanerex.android.instore.presentation.scanner.di

import android.content.Context
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDependencyDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.instore.commons.crashtracking.CrashTracker
import com.quanerex.android.instore.domain.scanner.model.ScannerTicket
import com.quanerex.android.instore.domain.scanner.repository.ScannerRepository
import com.quanerex.android.instore.domain.scanner.usecase.AuthorizationUseCase
import com.quanerex.android.instore.domain.scanner.usecase.CodiUseCase
import com.quanerex.android.instore.domain.scanner.usecase.ScannerInteractor
import com.quanerex.android.instore.domain.scanner.usecase.ScannerSiteIdUseCase
import com.quanerex.android.instore.domain.scanner.usecase.ScannerTracker
import com.quanerex.android.instore.domain.scanner.usecase.ScannerUseCase
import com.quanerex.android.instore.moneyincodi.data.CodiDataSource
import com.quanerex.android.instore.moneyincodi.data.CodiRepository
import com.quanerex.android.instore.presentation.scanner.navigation.deeplink.BuyerQRDeeplinkBuilder
import com.quanerex.android.instore.presentation.scanner.navigation.deeplink.MoneyInDeeplinkBuilder
import com.quanerex.android.instore.presentation.scanner.navigation.deeplink.ScannerDeeplinkParser
import com.quanerex.android.instore.presentation.scanner.navigation.deeplink.ScannerDeeplinkResolver
import com.quanerex.android.instore.presentation.scanner.navigation.deeplink.ScannerDeeplinkRouter
import com.quanerex.android.instore.presentation.scanner.navigation.deeplink.ScannerDeeplinkValidator
import com.quanerex.android.instore.presentation.scanner.viewmodel.ISScannerViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.StringQualifier

@Suppress("ktlint")
internal class ISScannerModule(
    val context: Context,
) : CrabDiModule() {

    /**
     * The bound reference in the view model creator forces this lazy when the first view model is
     * built, and later view models share the same instance.
     */
    private val authorizationUseCase: AuthorizationUseCase by lazy { ScannerSiteIdUseCase(context) }

    /**
     * The definition is added when this property initializes; reading the property goes through
     * the returned delegate.
     */
    val deeplinkRouter: ScannerDeeplinkRouter by singleton { ScannerDeeplinkRouter() }

    val deeplinkResolver: ScannerDeeplinkResolver by singleton { ScannerDeeplinkResolver() }

    val deeplinkParser: ScannerDeeplinkParser by singleton { ScannerDeeplinkParser() }

    val buyerQRDeeplinkBuilder: BuyerQRDeeplinkBuilder by singleton { BuyerQRDeeplinkBuilder() }

    val moneyInDeeplinkBuilder: MoneyInDeeplinkBuilder by singleton { MoneyInDeeplinkBuilder() }

    val deeplinkValidator: ScannerDeeplinkValidator by singleton { ScannerDeeplinkValidator() }

    /**
     * One ticket per module instance, handed to every view model the factory builds.
     */
    private val ticket by lazy { ScannerTicket() }
    val crashTracking: CrashTracker by lazy { CrashTracker() }

    /**
     * Read both by codiUseCase and by each new CodiRepository.
     */
    val moneyInCodi: CodiDataSource by singleton { CodiDataSource(context) }

    private val scannerRepository by lazy { ScannerRepository() }

    private val scannerUseCase by lazy { ScannerUseCase(context, scannerRepository) }

    private val codiUseCase by lazy { CodiUseCase(moneyInCodi) }

    private val scannerTracker by lazy { ScannerTracker(context) }

    private val ioDispatcher by lazy { Dispatchers.IO }

    /**
     * Forcing this also forces scannerUseCase, which forces scannerRepository, and then
     * codiUseCase.
     */
    private val scannerInteractor by lazy { ScannerInteractor(scannerUseCase, codiUseCase) }

    val scannerViewModel: ISScannerViewModel by viewModel {
        // A fresh repository per view model; the site-id lookup is passed as a function reference,
        // not as a value read here.
        val codiRepository = CodiRepository(moneyInCodi, authorizationUseCase::getSafeSiteId)
        ISScannerViewModel(scannerInteractor, codiRepository, scannerTracker, crashTracking, ticket, ioDispatcher)
    }

    // Registers a Koin singleton under the empty qualifier and returns a delegate that resolves it.
    private inline fun <reified T : Any> singleton(
        noinline creator: (DependencyModuleContainer) -> T,
    ): DependencyDelegate<T> {
        // Every definition in this module uses this same qualifier, so only the type tells keys
        // apart, and two definitions of one type would share a DependencyKey.
        val qualifier = ""
        val container = dependencyModuleContainer
        // The creator receives this container, but the module's own lambdas ignore it and capture
        // module properties instead.
        container.addDefinition(qualifier, T::class.java) {
            single(StringQualifier(qualifier)) { creator(container) }
        }
        // The key pairs the same qualifier and class given to addDefinition above.
        return DependencyDelegate(DependencyKey(qualifier, T::class.java), this)
    }

    // Registers a Koin factory under the empty qualifier and returns a view model delegate that resolves it.
    private inline fun <reified T : Any> viewModel(
        noinline creator: (DependencyModuleContainer) -> T,
    ): ViewModelDependencyDelegate<T> {
        val qualifier = ""
        val container = dependencyModuleContainer
        container.addDefinition(qualifier, T::class.java) {
            // A factory rather than a single, so the creator runs again on every resolution.
            factory(StringQualifier(qualifier)) { creator(container) }
        }
        // Same key shape as in singleton, but wrapped in the view model delegate type.
        return ViewModelDependencyDelegate(DependencyKey(qualifier, T::class.java), this)
    }
}
