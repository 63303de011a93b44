/*
 * Registers the in-store repositories with the dependency container. Each public property wraps a
 * private builder that takes data sources from one InstoreDataSourceModule and passes them to a
 * concrete repository implementation. The property's type is the one callers see, such as
 * ScannerRepository.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.instore.data.repository.resolver.ResolverRepository
import com.quanerex.android.instore.data.repository.resolver.ResolverRepositoryImpl
import com.quanerex.android.instore.moneyinqr.data.MoneyInQrRepositoryImpl
import com.quanerex.android.instore.moneyinqr.domain.MoneyInQrEntity
import com.quanerex.android.instore.scanner.repository.ScannerCache
import com.quanerex.android.instore.scanner.repository.ScannerModeRepositoryAdapter
import com.quanerex.android.instore.scanner.repository.ScannerRepository
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.instore.session.repository.SessionRepository

class InstoreRepositoryModule : DependencyModule() {

    /**
     * All four builders read data sources from this one instance. It is declared before the
     * factory properties, so it is already initialized when their initializers run.
     */
    private val dataSourceModule = InstoreDataSourceModule()

    // Registered as factories: every resolution builds a new repository instance.
    val moneyInQrRepository = factory {
        buildMoneyInQrRepository()
    }

    val scannerModeRepository = factory {
        buildScannerModeRepository()
    }

    val sessionInfoRepository = factory {
        buildSessionInfoRepository()
    }

    val qrResolverRepository = factory {
        buildQrResolverRepository()
    }

    /**
     * Joins the remote and local money-in QR data sources into one repository.
     */
    private fun buildMoneyInQrRepository(): MoneyInQrEntity {
        return MoneyInQrRepositoryImpl(
            moneyInQrRemoteDataSource = dataSourceModule.moneyInQrRemoteDataSource.get(),
            moneyInQrLocalDataSource = dataSourceModule.moneyInQrLocalDataSource.get()
        )
    }

    private fun buildScannerModeRepository(): ScannerRepository {
        // A new ScannerCache is built on each call, so resolved scanner repositories never share a
        // cache.
        return ScannerModeRepositoryAdapter(dataSourceModule.scannerModeDataSource.get(), ScannerCache())
    }

    /**
     * Unlike the other builders, this one takes no data source.
     */
    private fun buildSessionInfoRepository(): SessionRepository = SessionRepositoryImpl()

    private fun buildQrResolverRepository(): ResolverRepository {
        return ResolverRepositoryImpl(dataSourceModule.qrResolverDataSource.get())
    }
}
