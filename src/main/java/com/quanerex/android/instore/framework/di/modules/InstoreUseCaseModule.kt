/*
 * Registers six in-store use cases with the dependency container: for each one, init adds a
 * factory object under the use case's interface type and exposes a DependencyDelegate keyed by
 * that same type. Instances are built by the companion's create functions, which pull repositories
 * and flags from two helper modules this class makes itself. Property order matters:
 * repositoryModule and dataModule are initialized before init runs, and the create lambdas read
 * them only when invoked. The tip checker and the waiting-screen chain take nothing from those
 * helper modules.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.instore.domain.usecase.resolver.ResolveQRUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.resolver.ResolverUseCase
import com.quanerex.android.instore.domain.usecase.scanner.SavePixLatamScannerModeUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.scanner.ScannerUseCase
import com.quanerex.android.instore.domain.usecase.waiting.OnWaitingUseCaseImpl
import com.quanerex.android.instore.domain.usecase.waiting.WaitingResult
import com.quanerex.android.instore.data.repository.waiting.OnWaitingScreenRepositoryAdapter
import com.quanerex.android.instore.framework.datasource.api.RetryApi
import com.quanerex.android.instore.framework.datasource.remote.waiting.WaitingRemoteDataSource
import com.quanerex.android.instore.framework.di.RestClientFactory
import com.quanerex.android.instore.moneyinqr.domain.GetMoneyInQrDataUseCaseAdapter
import com.quanerex.android.instore.moneyinqr.domain.MoneyInQrPolicy
import com.quanerex.android.instore.session.SessionInteractorImpl
import com.quanerex.android.instore.session.SessionListener
import com.quanerex.android.instore.tipselection.domain.TipEligibilityChecker
import com.quanerex.android.instore.tipselection.domain.TipSelectionDomain

class InstoreUseCaseModule : DependencyModule() {

    /**
     * The create functions read moneyInQrRepository, scannerModeRepository, sessionInfoRepository
     * and qrResolverRepository from this instance.
     */
    private val repositoryModule: InstoreRepositoryModule = InstoreRepositoryModule()
    /**
     * Supplies moneyInTracker, moneyInQRFlag and pixLatamBottomViewFlag to the create functions.
     */
    private val dataModule: InstoreDataModule = InstoreDataModule()

    /**
     * These delegates have no initializer, so init must assign each exactly once before
     * construction ends.
     */
    val getMoneyInQrDataUseCase: DependencyDelegate<MoneyInQrPolicy>

    val savePixLatamScannerModeUseCase: DependencyDelegate<ScannerUseCase>

    val resolverQRUseCase: DependencyDelegate<ResolverUseCase>

    val checkSessionCompletedUseCase: DependencyDelegate<SessionListener>

    val checkAllowTipUseCase: DependencyDelegate<TipSelectionDomain>

    val onWaitingScreenUseCase: DependencyDelegate<WaitingResult>

    // Each use case is registered as a factory definition and exposed through a delegate keyed by its type.
    init {
        // Inside this lambda, this is the module, not the resolver, so the resolver argument goes
        // unused and dependencies come from this module's helper modules.
        val moneyInQrDataFactoryFunction: (DependencyResolver) -> MoneyInQrPolicy =
            { createGetMoneyInQrDataUseCase(this) }
        // The same inherited container both receives the definition and is handed to the factory
        // object.
        val moneyInQrDataContainer = dependencyModuleContainer
        moneyInQrDataContainer.addDefinition(
            "",
            MoneyInQrPolicy::class.java,
            MoneyInQrDataFactory("", moneyInQrDataFactoryFunction, moneyInQrDataContainer)
        )
        // The delegate's key uses the same key and class as the addDefinition call above.
        getMoneyInQrDataUseCase = DependencyDelegate(DependencyKey("", MoneyInQrPolicy::class.java), this)

        val scannerModeFactoryFunction: (DependencyResolver) -> ScannerUseCase =
            { createSavePixLatamScannerModeUseCase(this) }
        val scannerModeContainer = dependencyModuleContainer
        scannerModeContainer.addDefinition(
            "",
            ScannerUseCase::class.java,
            SavePixLatamScannerModeFactory("", scannerModeFactoryFunction, scannerModeContainer)
        )
        savePixLatamScannerModeUseCase = DependencyDelegate(DependencyKey("", ScannerUseCase::class.java), this)

        val resolverQRFactoryFunction: (DependencyResolver) -> ResolverUseCase =
            { createResolverQRUseCase(this) }
        val resolverQRContainer = dependencyModuleContainer
        resolverQRContainer.addDefinition(
            "",
            ResolverUseCase::class.java,
            ResolverQRFactory("", resolverQRFactoryFunction, resolverQRContainer)
        )
        resolverQRUseCase = DependencyDelegate(DependencyKey("", ResolverUseCase::class.java), this)

        // Like the three above, this lambda passes the module rather than the resolver.
        val sessionCompletedFactoryFunction: (DependencyResolver) -> SessionListener =
            { createCheckSessionCompletedUseCase(this) }
        val sessionCompletedContainer = dependencyModuleContainer
        sessionCompletedContainer.addDefinition(
            "",
            SessionListener::class.java,
            CheckSessionCompletedFactory("", sessionCompletedFactoryFunction, sessionCompletedContainer)
        )
        checkSessionCompletedUseCase = DependencyDelegate(DependencyKey("", SessionListener::class.java), this)

        // Here it, the resolver, is forwarded, although createCheckAllowTipUseCase does not read
        // it.
        val allowTipFactoryFunction: (DependencyResolver) -> TipSelectionDomain =
            { createCheckAllowTipUseCase(it) }
        val allowTipContainer = dependencyModuleContainer
        allowTipContainer.addDefinition(
            "",
            TipSelectionDomain::class.java,
            CheckAllowTipFactory("", allowTipFactoryFunction, allowTipContainer)
        )
        checkAllowTipUseCase = DependencyDelegate(DependencyKey("", TipSelectionDomain::class.java), this)

        // Also forwards the resolver, which createOnWaitingScreenUseCase does not read.
        val waitingScreenFactoryFunction: (DependencyResolver) -> WaitingResult =
            { createOnWaitingScreenUseCase(it) }
        val waitingScreenContainer = dependencyModuleContainer
        waitingScreenContainer.addDefinition(
            "",
            WaitingResult::class.java,
            OnWaitingScreenFactory("", waitingScreenFactoryFunction, waitingScreenContainer)
        )
        onWaitingScreenUseCase = DependencyDelegate(DependencyKey("", WaitingResult::class.java), this)
    }

    companion object {
        /**
         * Runs on each creation, so every new instance calls get() on the three delegates again.
         */
        private fun createGetMoneyInQrDataUseCase(module: InstoreUseCaseModule): MoneyInQrPolicy =
            GetMoneyInQrDataUseCaseAdapter(
                module.repositoryModule.moneyInQrRepository.get(),
                module.dataModule.moneyInTracker.get(),
                module.dataModule.moneyInQRFlag.get()
            )

        private fun createSavePixLatamScannerModeUseCase(module: InstoreUseCaseModule): ScannerUseCase =
            SavePixLatamScannerModeUseCaseAdapter(
                module.repositoryModule.scannerModeRepository.get(),
                module.dataModule.pixLatamBottomViewFlag.get()
            )

        /**
         * Combines the session-info repository with the QR resolver repository.
         */
        private fun createResolverQRUseCase(module: InstoreUseCaseModule): ResolverUseCase =
            ResolveQRUseCaseAdapter(
                module.repositoryModule.sessionInfoRepository.get(),
                module.repositoryModule.qrResolverRepository.get()
            )

        /**
         * Needs only the session-info repository, the same delegate the QR resolver reads.
         */
        private fun createCheckSessionCompletedUseCase(module: InstoreUseCaseModule): SessionListener =
            SessionInteractorImpl(module.repositoryModule.sessionInfoRepository.get())

        /**
         * Builds a TipEligibilityChecker with no constructor arguments.
         */
        private fun createCheckAllowTipUseCase(dependencyResolver: DependencyResolver): TipSelectionDomain {
            return TipEligibilityChecker()
        }

        private fun createOnWaitingScreenUseCase(dependencyResolver: DependencyResolver): WaitingResult {
            // Builds the whole chain by hand on each call, without the container: a RetryApi from
            // RestClientFactory, a remote data source over it, a repository adapter over that, and
            // the use case on top.
            return OnWaitingUseCaseImpl(
                OnWaitingScreenRepositoryAdapter(
                    WaitingRemoteDataSource(
                        RestClientFactory.createApi(
                            RetryApi::class.java
                        )
                    )
                )
            )
        }
    }
}
