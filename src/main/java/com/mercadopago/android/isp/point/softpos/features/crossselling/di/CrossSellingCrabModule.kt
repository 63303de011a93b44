/*
 * Sets up dependency injection for the cross-selling screen. Private factory entries build an
 * app-installed checker from the application context, two use cases that both read the session
 * repository from CommonsRepositoryModule, and an analytics object. The viewModel entry is where
 * they meet: it bundles these into CrossSellingDependencies and adds the commons core from
 * CommonsModuleDI.
 */
package com.mercadopago.android.isp.point.softpos.features.crossselling.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.mpoc.di.getSafe
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.features.crossselling.data.analytics.CrossSellingAnalytics
import com.mercadopago.android.isp.point.softpos.features.crossselling.domain.usecase.GetCrossSellingDeeplinkUseCase
import com.mercadopago.android.isp.point.softpos.features.crossselling.domain.usecase.GetCrossSellingTextsUseCase
import com.mercadopago.android.isp.point.softpos.features.crossselling.presentation.viewmodel.CrossSellingViewModel
import com.mercadopago.android.isp.point.softpos.features.crossselling.utils.AppInstalledChecker

object CrossSellingCrabModule : CrabDiModule() {

    /**
     * Bundles both use cases and the analytics into the single dependencies argument the view
     * model takes.
     */
    data class CrossSellingDependencies(
        val getCrossSellingDeeplinkUseCase: GetCrossSellingDeeplinkUseCase,
        val getCrossSellingTextsUseCase: GetCrossSellingTextsUseCase,
        val analytics: CrossSellingAnalytics
    )

    /**
     * Only the deeplink use case below resolves this checker.
     */
    private val appInstalledChecker = factory<AppInstalledChecker> {
        AppInstalledChecker(getSafe(ApplicationContextResolver.resolve(this)))
    }

    /**
     * Both use cases share the session repository from CommonsRepositoryModule, so that module has
     * to be resolvable whenever this view model is.
     */
    private val getCrossSellingDeeplinkUseCase = factory<GetCrossSellingDeeplinkUseCase> {
        GetCrossSellingDeeplinkUseCase(
            sessionRepository = CommonsRepositoryModule.sessionRepositoryDelegate.resolve(),
            appInstalledChecker = appInstalledChecker.resolve()
        )
    }

    private val getCrossSellingTextsUseCase = factory<GetCrossSellingTextsUseCase> {
        GetCrossSellingTextsUseCase(
            sessionRepository = CommonsRepositoryModule.sessionRepositoryDelegate.resolve()
        )
    }

    private val crossSellingAnalytics = factory<CrossSellingAnalytics> {
        CrossSellingAnalytics()
    }

    /**
     * Resolving the view model pulls the deeplink use case first, which in turn resolves the
     * checker. Then come the texts use case and the analytics, then the commons core.
     */
    private val crossSellingViewModel = viewModel<CrossSellingViewModel> {
        CrossSellingViewModel(
            dependencies = CrossSellingDependencies(
                getCrossSellingDeeplinkUseCase = getCrossSellingDeeplinkUseCase.resolve(),
                getCrossSellingTextsUseCase = getCrossSellingTextsUseCase.resolve(),
                analytics = crossSellingAnalytics.resolve()
            ),
            commonsCore = CommonsModuleDI.commonsCore.resolve()
        )
    }

}
