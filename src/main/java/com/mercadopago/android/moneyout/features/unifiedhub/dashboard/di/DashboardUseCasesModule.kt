/*
 * Registers the transfer dashboard's use cases in a dependency container and bundles them into a
 * single DashboardUseCases object. Each use case gets its transfer dashboard repository from
 * DashboardRepositoryModule, and the body use case also gets a crowding repository from
 * CommonsModule. The bundle combines the five use cases defined here with a favorite-state use
 * case that DynamicUseCasesModule provides.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.DashboardUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.DeleteRecentAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.GetDashboardInitConfigUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.GetTransferDashboardBodyUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.GetTransferDashboardHeaderUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.GetTransferDashboardUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicUseCasesModule

object DashboardUseCasesModule : DependencyModule() {

    /**
     * Other modules are held only so their definitions can be reached; each resolve() call sits
     * inside a single block, so it runs when that block builds its use case.
     */
    private val dashboardRepositoryModule = DashboardRepositoryModule
    private val commonsModule = CommonsModule
    private val dynamicUseCasesModule = DynamicUseCasesModule

    // Each use case is registered as a singleton in the dependency container.
    val deleteRecentAccountUseCase = single {
        // This is the only use case here that is not private, so code outside this object can
        // resolve it directly as well as through the bundle.
        DeleteRecentAccountUseCase(
            transferDashboardRepository = dashboardRepositoryModule.transferDashboardRepository.resolve()
        )
    }

    /**
     * The private use cases can be reached from outside only through dashboardUseCases.
     */
    private val getTransferDashboardUseCase = single {
        GetTransferDashboardUseCase(
            transferDashboardRepository = dashboardRepositoryModule.transferDashboardRepository.resolve()
        )
    }

    private val getTransferDashboardHeaderUseCase = single {
        GetTransferDashboardHeaderUseCase(
            transferDashboardRepository = dashboardRepositoryModule.transferDashboardRepository.resolve()
        )
    }

    /**
     * This use case takes two repositories, and the crowding one comes from CommonsModule.
     */
    private val getTransferDashboardBodyUseCase = single {
        GetTransferDashboardBodyUseCase(
            transferDashboardRepository = dashboardRepositoryModule.transferDashboardRepository.resolve(),
            crowdingRepository = commonsModule.crowdingRepository.resolve(),
        )
    }

    private val getDashboardInitConfigUseCase = single {
        GetDashboardInitConfigUseCase(
            transferDashboardRepository = dashboardRepositoryModule.transferDashboardRepository.resolve()
        )
    }

    /**
     * The bundle is internal, so it is visible only inside this Kotlin module; any resolve() that
     * fails while it is built leaves no DashboardUseCases.
     */
    internal val dashboardUseCases = single {
        DashboardUseCases(
            deleteRecentAccountUseCase = deleteRecentAccountUseCase.resolve(),
            getTransferDashboardUseCase = getTransferDashboardUseCase.resolve(),
            getTransferDashboardHeaderUseCase = getTransferDashboardHeaderUseCase.resolve(),
            getTransferDashboardBodyUseCase = getTransferDashboardBodyUseCase.resolve(),
            getDashboardInitConfigUseCase = getDashboardInitConfigUseCase.resolve(),
            saveAccountFavoriteStateUseCase = dynamicUseCasesModule.saveAccountFavoriteStateUseCase.resolve(),
        )
    }

}
