/*
 * Builds objects for a service locator: each FeatureFactory keeps one fixed index and, when
 * invoked with ModuleParams, builds and returns the object that index stands for. Constructor
 * arguments are fetched one by one through ServiceLocator.resolveWithParams and cast to the
 * expected type, so building one object can trigger the building of others. For example, index 9
 * resolves a CardTokensUseCase, a type this factory also builds at index 6 from the put, post and
 * patch use cases of indexes 15 to 17. Only indexes 18, 19 and 20 read the incoming params. Any
 * index not listed, including a negative one, falls through to the else branch.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.mercadopago.payment.flow.fcu.activities.LoadDetailPresenter
import com.mercadopago.payment.flow.fcu.activities.TrackedFcuActivityBase
import com.mercadopago.payment.flow.fcu.core.presenter.ErrorPresenter
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.DiscountRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.HelpCaseRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.TitularityRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters.CardVerificationValuePresenter
import com.mercadopago.payment.flow.fcu.module.customercare.presenter.CustomerCarePresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.presenters.CartPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.presenters.DiscountPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.model.PointModel
import com.mercadopago.payment.flow.fcu.core.model.ErrorModelImpl
import com.mercadopago.payment.flow.fcu.core.services.PoiOwnerService
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.services.CardTokenService
import com.mercadopago.payment.flow.fcu.core.di.factories.CardTypeFactory
import com.mercadopago.payment.flow.fcu.core.di.factories.CardTokensFactory
import com.mercadopago.payment.flow.fcu.domain.repositories.AccountRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.CardTokensRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.amount.AmountUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokensUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.PatchCardTokensUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.PostCardTokensUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.PutCardTokensUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.helpCase.HelpCaseUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.titularity.TitularityUseCase
import com.mercadopago.payment.flow.fcu.engine.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.FncEmvFuntionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.TokenizeCardFunctionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.TokenizeCardRefundFunctionAction
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.analytics.CardVerificationValueAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.module.customercare.model.CustomerCareModel
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.model.CartDiscountModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.discounts.models.DiscountModel2
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.BeginCartPaymentMediator
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker

/**
 * Dependency providers of the feature module; [providerIndex] selects which instance is built.
 */
internal class FeatureFactory(private val providerIndex: Int) : (ModuleParams) -> Any? {
    /**
     * The result is typed Any? because one function serves every index, and the caller must cast
     * it. Each call builds a new object in this function, so any caching or sharing has to happen
     * in the locator. Each hard cast below throws if the locator returns null or an object of
     * another type, and that exception reaches the caller.
     */
    override fun invoke(params: ModuleParams): Any? {
        return when (providerIndex) {
            // Index 0 does not build its activity dependency itself but asks the locator for it.
            // Index 1 constructs that same type with no arguments.
            0 -> ServiceLocator.resolveWithParams(TrackedFcuActivityBase::class.java, null).let { dep ->
                LoadDetailPresenter(dep as TrackedFcuActivityBase)
            }
            // No dependencies are needed, so this is a plain constructor call and params are
            // ignored.
            1 -> TrackedFcuActivityBase()
            2 -> CalculatorAnalytics()
            3 -> {
                // Five repositories are resolved with null params and passed in this exact order.
                // CalculatorDataModel takes them positionally, so reordering these lines changes
                // which repository fills which parameter.
                val __settings = (ServiceLocator.resolveWithParams(SettingsRepo::class.java, null) as SettingsRepo)
                val __usersRepository = (ServiceLocator.resolveWithParams(UserRepo::class.java, null) as UserRepo)
                val __statusRepository = (ServiceLocator.resolveWithParams(StatusRepo::class.java, null) as StatusRepo)
                val __trafficRepository = (ServiceLocator.resolveWithParams(TrafficRepository::class.java, null) as TrafficRepository)
                val __configRepository = (ServiceLocator.resolveWithParams(ReceiptRepo::class.java, null) as ReceiptRepo)
                CalculatorDataModel(__settings,__usersRepository,__statusRepository,__trafficRepository,__configRepository)
            }
            // AmountUseCase has a single ConfigRepo dependency, which is resolved and cast inside
            // let.
            4 -> ServiceLocator.resolveWithParams(ConfigRepo::class.java, null).let { dep ->
                AmountUseCase(dep as ConfigRepo)
            }
            // Building is handed to a new CardTypeFactory on every call. Whatever create() returns
            // is passed back unchanged.
            5 -> CardTypeFactory().create()
            6 -> {
                // The three use cases are resolved in put, post, patch order, matching the
                // constructor arguments below. In this factory, each of them is built at indexes
                // 15 to 17 from the same AccountRepository type.
                val __putCardTokensUseCase = (ServiceLocator.resolveWithParams(PutCardTokensUseCase::class.java, null) as PutCardTokensUseCase)
                val __postCardTokensUseCase = (ServiceLocator.resolveWithParams(PostCardTokensUseCase::class.java, null) as PostCardTokensUseCase)
                val __patchCardTokensUseCase = (ServiceLocator.resolveWithParams(PatchCardTokensUseCase::class.java, null) as PatchCardTokensUseCase)
                CardTokensUseCase(__putCardTokensUseCase,__postCardTokensUseCase,__patchCardTokensUseCase)
            }
            // Building is handed to a new CardTokensFactory on every call, just as at index 5.
            7 -> CardTokensFactory().create()
            8 -> AnalyticsTracker()
            9 -> {
                // Indexes 9 and 10 resolve the same two dependencies in the same order. They
                // differ only in which action class receives them.
                val __card = (ServiceLocator.resolveWithParams(CardTokensUseCase::class.java, null) as CardTokensUseCase)
                val __tracker = (ServiceLocator.resolveWithParams(PaymentAnalyticsTracker::class.java, null) as PaymentAnalyticsTracker)
                TokenizeCardFunctionAction(__card,__tracker)
            }
            10 -> {
                val __card = (ServiceLocator.resolveWithParams(CardTokensUseCase::class.java, null) as CardTokensUseCase)
                val __tracker = (ServiceLocator.resolveWithParams(PaymentAnalyticsTracker::class.java, null) as PaymentAnalyticsTracker)
                TokenizeCardRefundFunctionAction(__card,__tracker)
            }
            // This action takes no constructor arguments.
            11 -> FncEmvFuntionAction()
            12 -> {
                // The presenter needs the analytics object that index 13 builds with no arguments,
                // plus the shared navigator and flow state types.
                val __navigator = (ServiceLocator.resolveWithParams(FlowNavigator::class.java, null) as FlowNavigator)
                val __state = (ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null) as FlowStateRepository)
                val __analytics = (ServiceLocator.resolveWithParams(CardVerificationValueAnalytics::class.java, null) as CardVerificationValueAnalytics)
                CardVerificationValuePresenter(__navigator,__state,__analytics)
            }
            13 -> CardVerificationValueAnalytics()
            14 -> {
                // The repository is built from a CardTokenService and a NetworkHelper, both taken
                // from the locator with null params.
                val __service = (ServiceLocator.resolveWithParams(CardTokenService::class.java, null) as CardTokenService)
                val __networkHelper = (ServiceLocator.resolveWithParams(NetworkHelper::class.java, null) as NetworkHelper)
                CardTokensRepositoryImpl(__service,__networkHelper)
            }
            15 -> {
                // Indexes 15, 16 and 17 are built the same way. Each resolves AccountRepository on
                // its own and wraps it in a different use case.
                val __accountRepository = (ServiceLocator.resolveWithParams(AccountRepository::class.java, null) as AccountRepository)
                PutCardTokensUseCase(__accountRepository)
            }
            16 -> {
                val __accountRepository = (ServiceLocator.resolveWithParams(AccountRepository::class.java, null) as AccountRepository)
                PostCardTokensUseCase(__accountRepository)
            }
            17 -> {
                val __accountRepository = (ServiceLocator.resolveWithParams(AccountRepository::class.java, null) as AccountRepository)
                PatchCardTokensUseCase(__accountRepository)
            }
            18 -> {
                // This is the only resolution that forwards the caller's params instead of null.
                // If the locator builds CartDiscountModel through index 19, those params must
                // contain a Cart, or ParameterNotFoundException is thrown.
                val __model = (ServiceLocator.resolveWithParams(CartDiscountModel::class.java, params) as CartDiscountModel)
                val __flow = (ServiceLocator.resolveWithParams(FlowNavigator::class.java, null) as FlowNavigator)
                val __state = (ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null) as FlowStateRepository)
                // The value named as a payment mediator is resolved by the type
                // CartPaymentPresenter and given to CartPresenter in fourth position.
                val __paymentMediator = (ServiceLocator.resolveWithParams(CartPaymentPresenter::class.java, null) as CartPaymentPresenter)
                val __flowMarker = (ServiceLocator.resolveWithParams(PointFlowMarker::class.java, null) as PointFlowMarker)
                CartPresenter(__model,__flow,__state,__paymentMediator,__flowMarker)
            }
            19 -> {
                // The store reference is optional. The first non-null String in params is used,
                // and if none is present it stays null without an error.
                // The exact runtime class is tried first. The assignability test on the
                // runtime class runs only when that pass finds nothing.
                val __arg__storeReference = (params.params.firstOrNull { p -> p != null && p.javaClass == String::class.java }
                    ?: params.params.firstOrNull { p -> p != null && String::class.java.isAssignableFrom(p.javaClass) })
                    as? String
                // Unlike the store reference, the Cart is required. If neither pass finds a
                // non-null Cart, the elvis branch throws ParameterNotFoundException, and the
                // message names the qualified Cart class. Because the as? runs only on a value
                // that already passed a type test, the throw is reached only when nothing matched.
                val __arg__cart = (params.params.firstOrNull { p -> p != null && p.javaClass == Cart::class.java }
                    ?: params.params.firstOrNull { p -> p != null && Cart::class.java.isAssignableFrom(p.javaClass) })
                    as? Cart
                    ?: throw ParameterNotFoundException("No value found for type '${Cart::class.qualifiedName}'")
                // StatusRepo is the only dependency of this model that comes from the locator
                // rather than from params.
                val __statusRepository = (ServiceLocator.resolveWithParams(StatusRepo::class.java, null) as StatusRepo)
                CartDiscountModel(__arg__storeReference,__arg__cart,__statusRepository)
            }
            20 -> {
                // LifecycleOwner is an interface, and javaClass always returns a concrete class,
                // so the exact-class pass cannot match. The assignability pass does the real work.
                // For example, with params holding a String and an activity that implements
                // LifecycleOwner, the first pass finds nothing and the second returns the
                // activity. With no such owner, ParameterNotFoundException is thrown.
                val __arg__lifecycleOwner = (params.params.firstOrNull { p -> p != null && p.javaClass == LifecycleOwner::class.java }
                    ?: params.params.firstOrNull { p -> p != null && LifecycleOwner::class.java.isAssignableFrom(p.javaClass) })
                    as? LifecycleOwner
                    ?: throw ParameterNotFoundException("No value found for type '${LifecycleOwner::class.qualifiedName}'")
                // DiscountModel2 is resolved with null params. In this factory, index 21 builds it
                // with no arguments.
                val __discountModel = (ServiceLocator.resolveWithParams(DiscountModel2::class.java, null) as DiscountModel2)
                val __state = (ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null) as FlowStateRepository)
                DiscountPresenter(__arg__lifecycleOwner,__discountModel,__state)
            }
            21 -> DiscountModel2()
            // The mediator is built from the shared flow state and the status repository, passed
            // in that order.
            22 -> {
                val __state = (ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null) as FlowStateRepository)
                val __statusRepository = (ServiceLocator.resolveWithParams(StatusRepo::class.java, null) as StatusRepo)
                BeginCartPaymentMediator(__state,__statusRepository)
            }
            // Indexes 23, 24 and 25 form a chain. The repository feeds HelpCaseUseCase, that use
            // case feeds CustomerCareModel, and the model feeds CustomerCarePresenter, so
            // resolving the presenter can build all three layers.
            23 -> ServiceLocator.resolveWithParams(HelpCaseRepository::class.java, null).let { dep ->
                HelpCaseUseCase(dep as HelpCaseRepository)
            }
            24 -> ServiceLocator.resolveWithParams(HelpCaseUseCase::class.java, null).let { dep ->
                CustomerCareModel(dep as HelpCaseUseCase)
            }
            25 -> ServiceLocator.resolveWithParams(CustomerCareModel::class.java, null).let { dep ->
                CustomerCarePresenter(dep as CustomerCareModel)
            }
            26 -> {
                // ErrorPresenter takes four positional dependencies. Each is fetched with null
                // params, so none of them can receive values from the caller.
                val __model = (ServiceLocator.resolveWithParams(PointModel::class.java, null) as PointModel)
                val __sessionInfoSource = (ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null) as SessionInfoSource)
                val __errorTracker = (ServiceLocator.resolveWithParams(ErrorTracker::class.java, null) as ErrorTracker)
                val __navigator = (ServiceLocator.resolveWithParams(FlowNavigator::class.java, null) as FlowNavigator)
                ErrorPresenter(__model,__sessionInfoSource,__errorTracker,__navigator)
            }
            27 -> {
                // Titularity data access is built from a PoiOwnerService and a NetworkHelper,
                // taken from the locator.
                val __poiOwnerService = (ServiceLocator.resolveWithParams(PoiOwnerService::class.java, null) as PoiOwnerService)
                val __networkHelper = (ServiceLocator.resolveWithParams(NetworkHelper::class.java, null) as NetworkHelper)
                TitularityRepositoryImpl(__poiOwnerService,__networkHelper)
            }
            28 -> {
                // TitularityUseCase is constructed here with a DiscountRepository as its only
                // dependency.
                val __discountRepository = (ServiceLocator.resolveWithParams(DiscountRepository::class.java, null) as DiscountRepository)
                TitularityUseCase(__discountRepository)
            }
            else -> {
                // The else branch handles every index not matched above, so an unexpected index
                // quietly produces an ErrorModelImpl instead of failing. The Android Context is
                // taken from the locator, not from params. TitularityUseCase, which this factory
                // builds at index 28, is resolved last and passed in fourth position.
                val __arg__context = (ServiceLocator.resolveWithParams(Context::class.java, null) as Context)
                val __limitsRepo = (ServiceLocator.resolveWithParams(LimitRepo::class.java, null) as LimitRepo)
                val __paymentUseCase = (ServiceLocator.resolveWithParams(PaymentUseCase::class.java, null) as PaymentUseCase)
                val __titularityUseCase = (ServiceLocator.resolveWithParams(TitularityUseCase::class.java, null) as TitularityUseCase)
                ErrorModelImpl(__arg__context,__limitsRepo,__paymentUseCase,__titularityUseCase)
            }
        }
    }
}
