/*
 * Maps a fixed integer index to one object of the payment flow's feature layer, so that one
 * factory class can stand in for many constructors, one instance per caseIndex. Each call to
 * invoke runs the branch for that index. Some branches construct plain models and providers
 * directly, some ask a helper factory for its product, and the rest look up collaborators from
 * ServiceLocator by class with a null params argument. The factory keeps no state besides
 * caseIndex, so the only thing that must come first is that ServiceLocator can supply every class
 * a branch looks up.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.di.factories.CongratsModelFactory
import com.mercadopago.payment.flow.fcu.core.di.factories.FunctionActionFactory
import com.mercadopago.payment.flow.fcu.core.di.factories.InstallmentsPresenterFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.services.CongratsService2
import com.mercadopago.payment.flow.fcu.core.services.FcmService
import com.mercadopago.payment.flow.fcu.core.services.FinancingCostsService
import com.mercadopago.payment.flow.fcu.core.utils.customviews.analytics.CustomViewAnalytics
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.ExchangeRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingCostsRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.IntegratorsRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.JourneyRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.LoyaltyRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.LoyaltyRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats.CongratsRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats.CongratsRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.FinancingCostsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.GetFinancingCostsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.SaveFinancingCostsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.integrators.IntegratorsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsActivitiesUseCase
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.service.ActivityService
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model.IdentificationDocTypesModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.module.buyerreservation.presenter.BuyerReservationDataPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.MainAppIntegratorDataFactory
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.IstanbulIntegratorDataFactory
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.PaymentIntegratorDataFactory
import com.mercadopago.payment.flow.fcu.module.integrators.data.factory.PdvIntegratorDataFactory
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.model.NewIntegratorsPaymentModel
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.presenter.NewIntegratorsPaymentPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.IntegratorNameModelImpl
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.IntegratorNamePresenterImpl
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.IntegratorsOperationPresenterFactory
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.NameRepository
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.provider.ModelVisitorProvider
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.BlacklistScreenInformationProvider
import com.mercadopago.payment.flow.fcu.module.version_blacklist.presenter.VersionBlacklistPresenter
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

// Builds the feature dependency selected by caseIndex; dependencies are resolved without params.
class FeatureDependencyFactory(private val caseIndex: Int) : (ModuleParams) -> Any {
    /**
     * Returns Any, so whoever calls this must cast the result to the type that the index builds.
     * The params argument is ignored by every branch except 18.
     */
    override fun invoke(params: ModuleParams): Any {
        // The index is fixed at construction, so repeated calls on one instance always take the
        // same branch. Each call runs the branch again rather than returning an earlier result.
        return when (caseIndex) {
            // Indexes without dependencies construct their object directly and make no
            // ServiceLocator lookup.
            0 -> IdentificationDocTypesModel()
            // Index 1 hands creation to InstallmentsPresenterFactory, and index 7 does the same
            // with FunctionActionFactory. Whatever those create() calls return is returned
            // unchanged.
            1 -> InstallmentsPresenterFactory().create()
            2 -> {
                // This lookup has to succeed before the analytics object exists, because the
                // repository is a constructor argument.
                val paymentRepository = ServiceLocator.resolveWithParams(PaymentRepository::class.java, null)
                InstallmentsAnalytics(paymentRepository)
            }
            3 -> {
                // Lookups run in argument order. If the first lookup fails, the second is never
                // attempted.
                val costsService = ServiceLocator.resolveWithParams(FinancingCostsService::class.java, null)
                val networkHelper = ServiceLocator.resolveWithParams(NetworkHelper::class.java, null)
                FinancingCostsRepositoryImpl(costsService, networkHelper)
            }
            4 -> {
                // Indexes 4 and 5 look up the same two collaborators, the exchange and limit
                // repositories, but hand them to different use case classes.
                val exchangeRepository = ServiceLocator.resolveWithParams(ExchangeRepository::class.java, null)
                val limitRepo = ServiceLocator.resolveWithParams(LimitRepo::class.java, null)
                SaveFinancingCostsUseCase(exchangeRepository, limitRepo)
            }
            5 -> {
                val exchangeRepository = ServiceLocator.resolveWithParams(ExchangeRepository::class.java, null)
                val limitRepo = ServiceLocator.resolveWithParams(LimitRepo::class.java, null)
                GetFinancingCostsUseCase(exchangeRepository, limitRepo)
            }
            6 -> {
                // Index 6 composes the two use cases that indexes 5 and 4 construct in this
                // factory, looking each one up by its class. That means resolving index 6 also
                // needs both the exchange and limit repositories to be available.
                val getUseCase = ServiceLocator.resolveWithParams(GetFinancingCostsUseCase::class.java, null)
                val saveUseCase = ServiceLocator.resolveWithParams(SaveFinancingCostsUseCase::class.java, null)
                FinancingCostsUseCase(getUseCase, saveUseCase)
            }
            7 -> FunctionActionFactory().create()
            8 -> {
                // The PaymentUseCase is looked up under a different local name, but it is the same
                // class that the model's constructor receives.
                val integratorsPaymentUseCase =
                    ServiceLocator.resolveWithParams(PaymentUseCase::class.java, null)
                NewIntegratorsPaymentModel(integratorsPaymentUseCase)
            }
            // Indexes 9, 10, 11 and 19 return new factory instances themselves, not the data those
            // factories make. The caller decides when to use them.
            9 -> PdvIntegratorDataFactory()
            10 -> IstanbulIntegratorDataFactory()
            11 -> MainAppIntegratorDataFactory()
            12 -> ModelVisitorProvider()
            13 -> {
                // NewIntegratorsPaymentModel below comes from branch 8, which resolves
                // PaymentUseCase in turn.
                val pointFlowMarker = ServiceLocator.resolveWithParams(PointFlowMarker::class.java, null)
                val limitRepo = ServiceLocator.resolveWithParams(LimitRepo::class.java, null)
                val newIntegratorsPaymentModel =
                    ServiceLocator.resolveWithParams(NewIntegratorsPaymentModel::class.java, null)
                // The arguments are passed positionally in the order the presenter's constructor
                // declares them: marker, limit repository, then model.
                NewIntegratorsPaymentPresenter(pointFlowMarker, limitRepo, newIntegratorsPaymentModel)
            }
            14 -> {
                // NameRepository is resolved by its interface type. The class actually returned is
                // whatever ServiceLocator has registered for that interface.
                val nameRepository = ServiceLocator.resolveWithParams(NameRepository::class.java, null)
                IntegratorNamePresenterImpl(nameRepository)
            }
            15 -> {
                // Index 15 pairs the FCM service with the network helper in the same way that
                // indexes 3, 21, 28 and the else branch pair their own service with a
                // NetworkHelper.
                val fcmService = ServiceLocator.resolveWithParams(FcmService::class.java, null)
                val networkHelper = ServiceLocator.resolveWithParams(NetworkHelper::class.java, null)
                IntegratorsRepositoryImpl(fcmService, networkHelper)
            }
            16 -> {
                // Index 16 needs only the journey repository. Index 17 then looks up the use case
                // built from it by class.
                val repository = ServiceLocator.resolveWithParams(JourneyRepository::class.java, null)
                IntegratorsUseCase(repository)
            }
            17 -> {
                // Within this factory, the IntegratorsUseCase that index 17 looks up is the type
                // built by index 16.
                val receiptRepo = ServiceLocator.resolveWithParams(ReceiptRepo::class.java, null)
                val integratorsUseCase = ServiceLocator.resolveWithParams(IntegratorsUseCase::class.java, null)
                IntegratorNameModelImpl(receiptRepo, integratorsUseCase)
            }
            // This is the only branch that forwards the incoming params. A presenter built here
            // can therefore depend on the values the caller supplies, while every other branch
            // gives the same kind of result whatever params holds.
            18 -> IntegratorsOperationPresenterFactory().create(params)
            19 -> PaymentIntegratorDataFactory()
            // These presenters and providers take no constructor arguments here, so building them
            // never touches ServiceLocator.
            20 -> VersionBlacklistPresenter()
            21 -> {
                val networkHelper = ServiceLocator.resolveWithParams(NetworkHelper::class.java, null)
                // ActivityService is stored under the name congratsService. The constructor takes
                // the network helper first and the service second, which is the reverse of the
                // order used at index 28.
                val congratsService = ServiceLocator.resolveWithParams(ActivityService::class.java, null)
                CongratsRepositoryImpl(networkHelper, congratsService)
            }
            22 -> {
                // Index 22 looks up CongratsRepository by its interface. Within this factory,
                // index 21 builds CongratsRepositoryImpl.
                val repository = ServiceLocator.resolveWithParams(CongratsRepository::class.java, null)
                CongratsActivitiesUseCase(repository)
            }
            // This branch calls createModel() instead of create(), unlike the other helper
            // factories used here.
            23 -> CongratsModelFactory().createModel()
            24 -> CustomViewAnalytics()
            25 -> BlacklistScreenInformationProvider()
            26 -> {
                // The presenter receives three collaborators, looked up in the order navigator,
                // state repository, status repository. That matches its constructor's parameter
                // order.
                val flowNavigator = ServiceLocator.resolveWithParams(FlowNavigator::class.java, null)
                val stateRepository = ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null)
                val statusRepo = ServiceLocator.resolveWithParams(StatusRepo::class.java, null)
                BuyerReservationDataPresenter(flowNavigator, stateRepository, statusRepo)
            }
            27 -> {
                // LoyaltyUseCase is resolved against the LoyaltyRepository interface. Indexes 28
                // and else build LoyaltyRepositoryImpl.
                val repo = ServiceLocator.resolveWithParams(LoyaltyRepository::class.java, null)
                LoyaltyUseCase(repo)
            }
            28 -> {
                // Index 28 builds the loyalty repository from CongratsService2 and a
                // NetworkHelper.
                val service = ServiceLocator.resolveWithParams(CongratsService2::class.java, null)
                val networkHelper = ServiceLocator.resolveWithParams(NetworkHelper::class.java, null)
                LoyaltyRepositoryImpl(service, networkHelper)
            }
            else -> {
                // Any caseIndex outside 0 to 28, including negative values, falls here and builds
                // the same LoyaltyRepositoryImpl as index 28. For example, caseIndex 29 or -1 both
                // return a LoyaltyRepositoryImpl, and no exception is raised.
                val service = ServiceLocator.resolveWithParams(CongratsService2::class.java, null)
                val networkHelper = ServiceLocator.resolveWithParams(NetworkHelper::class.java, null)
                LoyaltyRepositoryImpl(service, networkHelper)
            }
        }
    }
}
