/*
 * Assembles the CatalogUseCase facade from fourteen collaborators, all looked up in the global
 * DiContainer registry: two bifurcators plus sync, fetch, save and delete use cases, and the
 * query, update, list, status, refresh, summary, report and export use cases, which are the types
 * the repository-based factories in this package build. All the lookups run first, one after
 * another, and only then are the results cast and handed to the constructor. So a registry that
 * throws for an absent type stops the build at that lookup, while a null or wrongly typed result
 * passes every lookup and fails at its cast in the constructor call.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogDeleteUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogExportUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogFetchUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogListUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogQueryUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogRefreshUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogReportUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogSaveUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogStatusUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogSummaryUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogSyncUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUpdateUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.catalogBifurcator.CatalogBifurcatorFirst
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.catalogBifurcator.CatalogBifurcatorSecond

internal object ModuleCatalogLoad50 : (DiScope) -> CatalogUseCase {
    override fun invoke(it: DiScope): CatalogUseCase {
        // The registry is read once into a local, and every lookup below goes through this same
        // reference.
        val registry = DiContainer.registry
        val bifurcatorFirst = registry.resolve(CatalogBifurcatorFirst::class.java, null)
        val syncUseCase = registry.resolve(CatalogSyncUseCase::class.java, null)
        val fetchUseCase = registry.resolve(CatalogFetchUseCase::class.java, null)
        val bifurcatorSecond = registry.resolve(CatalogBifurcatorSecond::class.java, null)
        val saveUseCase = registry.resolve(CatalogSaveUseCase::class.java, null)
        val deleteUseCase = registry.resolve(CatalogDeleteUseCase::class.java, null)
        val queryUseCase = registry.resolve(CatalogQueryUseCase::class.java, null)
        val updateUseCase = registry.resolve(CatalogUpdateUseCase::class.java, null)
        val listUseCase = registry.resolve(CatalogListUseCase::class.java, null)
        val statusUseCase = registry.resolve(CatalogStatusUseCase::class.java, null)
        val refreshUseCase = registry.resolve(CatalogRefreshUseCase::class.java, null)
        val summaryUseCase = registry.resolve(CatalogSummaryUseCase::class.java, null)
        val reportUseCase = registry.resolve(CatalogReportUseCase::class.java, null)
        val exportUseCase = registry.resolve(CatalogExportUseCase::class.java, null)
        // Arguments are positional and must follow the CatalogUseCase constructor's parameter
        // order. Because each cast has its own distinct type, swapping two of them is a compile
        // error instead of a silent miswiring.
        val catalogUseCase = CatalogUseCase(bifurcatorFirst as CatalogBifurcatorFirst, syncUseCase as CatalogSyncUseCase, fetchUseCase as CatalogFetchUseCase, bifurcatorSecond as CatalogBifurcatorSecond, saveUseCase as CatalogSaveUseCase, deleteUseCase as CatalogDeleteUseCase, queryUseCase as CatalogQueryUseCase, updateUseCase as CatalogUpdateUseCase, listUseCase as CatalogListUseCase, statusUseCase as CatalogStatusUseCase, refreshUseCase as CatalogRefreshUseCase, summaryUseCase as CatalogSummaryUseCase, reportUseCase as CatalogReportUseCase, exportUseCase as CatalogExportUseCase)
        return catalogUseCase
    }
}
