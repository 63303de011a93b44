/*
 * Registers the close-register flow's presenters, models, use cases, repository and tracking types
 * in a DependencyContainer, giving each type a factory object built from an integer. The class
 * implements FlowDiInjector, so all the work happens in one inject call that receives the
 * container and returns nothing. Two factory classes are mixed here, FeatureModuleFactory2 and
 * FeatureDependencyFactory2. The order of the registrations in the body does not follow the
 * integers. The class keeps no fields, so no state outlives the call beyond what is handed to the
 * container.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.CloseRegisterSessionHolder
import com.mercadopago.mpos.fcu.features.closeregister.activities.ftuoptin.FtuOptinPresenter
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterCashTracking
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterScreenTracking
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterStoreTracking
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterSummaryTracking
import com.mercadopago.mpos.fcu.features.closeregister.models.CashActivitiesModel
import com.mercadopago.mpos.fcu.features.closeregister.models.CloseRegisterUseCaseHolder
import com.mercadopago.mpos.fcu.features.closeregister.models.OptinStoreModel
import com.mercadopago.mpos.fcu.features.closeregister.models.PosOperationSummaryModel
import com.mercadopago.mpos.fcu.features.closeregister.presenters.CashCountPresenter
import com.mercadopago.mpos.fcu.features.closeregister.presenters.OptinStorePresenter
import com.mercadopago.mpos.fcu.features.closeregister.presenters.PosActivitySummaryPresenter
import com.mercadopago.mpos.fcu.features.closeregister.presenters.RegisterDetailPresenter
import com.mercadopago.mpos.fcu.features.closeregister.presenters.RegisterListPresenter
import com.mercadopago.mpos.fcu.features.pos.model.SavedPosModel
import com.mercadopago.mpos.fcu.domain.repositories.ConfigRepository
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseWorkingDayUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.DepositCashUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.GetCashRegistersUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.GetOperationsSummaryUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.GetPosActivitiesUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.GetWorkingDayUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.WithdrawCashUseCase
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseRegisterUseCase
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class CloseRegisterFeatureModule : FlowDiInjector {

    /**
     * Every step chains register, which names the class used as the key, with withFactory, which
     * supplies the object that produces it. Within one factory class, the integer is the only
     * argument that differs from one registration to the next.
     */
    override fun inject(container: DependencyContainer) {
        // RegisterDetailPresenter, CloseRegisterCashTracking, FtuOptinPresenter, the screen and
        // store tracking, OptinStoreModel and SavedPosModel go through FeatureModuleFactory2 with
        // 23 to 29. Every other type in this module uses FeatureDependencyFactory2.
        container
            .register(RegisterDetailPresenter::class.java)
            .withFactory(FeatureModuleFactory2(23))

        container
            .register(CloseRegisterCashTracking::class.java)
            .withFactory(FeatureModuleFactory2(25))

        // FeatureDependencyFactory2 receives each of 0 through 17 once in this module.
        // LocalRepositoryFeatureModule passes 18 to the same class, so no integer repeats for it
        // across these modules.
        container
            .register(PosActivitySummaryPresenter::class.java)
            .withFactory(FeatureDependencyFactory2(1))

        container
            .register(PosOperationSummaryModel::class.java)
            .withFactory(FeatureDependencyFactory2(2))

        container
            .register(ConfigRepository::class.java)
            .withFactory(FeatureDependencyFactory2(3))

        container
            .register(DepositCashUseCase::class.java)
            .withFactory(FeatureDependencyFactory2(5))

        container
            .register(GetCashRegistersUseCase::class.java)
            .withFactory(FeatureDependencyFactory2(6))

        container
            .register(WithdrawCashUseCase::class.java)
            .withFactory(FeatureDependencyFactory2(7))

        container
            .register(GetWorkingDayUseCase::class.java)
            .withFactory(FeatureDependencyFactory2(8))

        container
            .register(CloseWorkingDayUseCase::class.java)
            .withFactory(FeatureDependencyFactory2(9))

        // GetPosActivitiesUseCase takes 4 although it is registered after the use case given 9.
        // The integer for a type therefore cannot be read off its position in the body.
        container
            .register(GetPosActivitiesUseCase::class.java)
            .withFactory(FeatureDependencyFactory2(4))

        container
            .register(GetOperationsSummaryUseCase::class.java)
            .withFactory(FeatureDependencyFactory2(10))

        container
            .register(CloseRegisterUseCase::class.java)
            .withFactory(FeatureDependencyFactory2(11))

        container
            .register(RegisterListPresenter::class.java)
            .withFactory(FeatureDependencyFactory2(12))

        container
            .register(CloseRegisterSummaryTracking::class.java)
            .withFactory(FeatureDependencyFactory2(13))

        // CloseRegisterUseCaseHolder is a separate key from CloseRegisterUseCase, with its own
        // integer, 14, against 11.
        container
            .register(CloseRegisterUseCaseHolder::class.java)
            .withFactory(FeatureDependencyFactory2(14))

        container
            .register(CashActivitiesModel::class.java)
            .withFactory(FeatureDependencyFactory2(15))

        container
            .register(CashCountPresenter::class.java)
            .withFactory(FeatureDependencyFactory2(16))

        container
            .register(OptinStorePresenter::class.java)
            .withFactory(FeatureDependencyFactory2(17))

        // FtuOptinPresenter takes 24, between RegisterDetailPresenter's 23 and the cash tracking's
        // 25, even though it is registered well after both.
        container
            .register(FtuOptinPresenter::class.java)
            .withFactory(FeatureModuleFactory2(24))

        container
            .register(CloseRegisterScreenTracking::class.java)
            .withFactory(FeatureModuleFactory2(26))

        container
            .register(CloseRegisterStoreTracking::class.java)
            .withFactory(FeatureModuleFactory2(27))

        container
            .register(OptinStoreModel::class.java)
            .withFactory(FeatureModuleFactory2(28))

        container
            .register(SavedPosModel::class.java)
            .withFactory(FeatureModuleFactory2(29))

        // CloseRegisterSessionHolder comes last in the body but takes 0, the lowest integer passed
        // to FeatureDependencyFactory2.
        container
            .register(CloseRegisterSessionHolder::class.java)
            .withFactory(FeatureDependencyFactory2(0))
    }
}
