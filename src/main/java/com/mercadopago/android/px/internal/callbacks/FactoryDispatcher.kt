/*
 * Maps one untyped argument to a result, choosing among small mapping lambdas and dependency
 * factories by the integer fixed at construction. Selectors 0 to 13 convert, wrap or ignore their
 * argument. Selectors 14 to 18 pass a DependencyResolver to provider modules. The later selectors
 * build repositories, use cases and navigators from dependencies fetched through ServiceLocator,
 * and two of them also pick a value out of ModuleParams. Because selector is a val, one instance
 * always runs the same branch.
 */
package com.mercadopago.android.px.internal.callbacks

import android.content.Context
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.mercadopago.android.isp.point.commons.data.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.data.repository.DataSourceRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.repository.minmaxamount.MinMaxAmountConfigRepositoryImpl
import com.mercadopago.android.isp.point.commons.data.service.remote.MinMaxAmountConfigService
import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initiative.InitiativeUseCase
import com.mercadopago.android.px.configuration.pricing.PricingRuleSet
import com.mercadopago.android.px.internal.features.one_tap.OneTapViewModel
import com.mercadopago.android.px.internal.features.pay_button.PayButtonViewModel
import com.mercadopago.android.px.model.PayerCost
import com.mercadopago.android.px.model.PaymentData
import com.mercadopago.android.px.model.PaymentRecovery
import com.mercadopago.android.px.model.exceptions.CheckoutWithCreditsAdoptionError
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.OneTapItem
import com.mercadopago.android.px.tracking.internal.model.InitData
import com.mercadopago.ml_esc_manager.di.EscManagerModule
import com.mercadopago.ml_esc_manager.di.SecurityModule
import com.mercadopago.ml_esc_manager.di.StorageModule
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.datasources.remote.services.KeeperConfigurationService
import com.mercadopago.mpos.fcu.datasources.remote.services.RouterService
import com.mercadopago.mpos.fcu.domain.repositories.MposPointRepositoryImpl
import com.mercadopago.mpos.fcu.domain.repositories.ReadersConfigurationRepositoryImpl
import com.mercadopago.mpos.fcu.features.do_payment.listener.PaymentRepositoryListener
import com.mercadopago.mpos.fcu.navigation.FlowEngineNavigator
import com.mercadopago.mpos.fcu.servicelocators.impls.PosServiceLocatorImpl
import com.mercadopago.mpos.fcu.services.POSConnectionBinder
import com.mercadopago.mpos.fcu.services.POSConnectionService
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.core.services.FinancingService
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.PointRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.QrPixRepositoryImpl
import com.mercadopago.payment.flow.fcu.module.pix.PixApi
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineRunner
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.Dispatchers

/** Runs one of several small callbacks and dependency factories, chosen by [selector]. */
class FactoryDispatcher(@JvmField val selector: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts the argument to the type it expects. A wrong type, or a null cast to a
     * non-null type, fails with an exception instead of returning a value.
     */
    override fun invoke(p1: Any?): Any? =
        when(selector) {
            // Wraps the raw argument unchanged as a successful Response.
            0 -> Response.Success(p1)
            // Uses the discriminator id when present, else the plain id. For example, a null
            // discriminatorId with id "abc" yields "abc".
            1 -> (p1 as PaymentData).let { it.paymentMethod.discriminatorId ?: it.paymentMethod.id }
            2 -> (p1 as PaymentData).paymentMethod.paymentTypeId
            3 -> CheckoutWithCreditsAdoptionError(p1 as MercadoPagoError)
            4 -> OneTapViewModel.mapPayerCost(p1 as PayerCost)
            5 -> OneTapViewModel.mapOneTapItem(p1 as OneTapItem)
            // Applies the circular shape to the options for its side effect and returns Unit
            // instead of the call's result. Selector 9 does the same.
            6 -> {
                (p1 as CanvasImageOptions).withCustomShape("circular")
                Unit
            }
            7 -> PayButtonViewModel.mapUnit(p1 as Unit)
            8 -> PayButtonViewModel.mapPaymentRecovery(p1 as PaymentRecovery)
            9 -> {
                (p1 as CanvasImageOptions).withCustomShape("circular")
                Unit
            }
            // Selectors 10, 11 and 13 ignore their argument and return Unit.
            10 -> Unit
            11 -> Unit
            12 -> InitData.mapPricingRuleSet(p1 as PricingRuleSet)
            13 -> Unit
            // Selectors 14 to 18 hand the resolver straight to a provider function and return what
            // it builds.
            14 -> EscManagerModule.provideEscManager(p1 as DependencyResolver)
            15 -> EscManagerModule.provideRemoteEscWriter(p1 as DependencyResolver)
            16 -> EscManagerModule.provideAndroidIdProvider(p1 as DependencyResolver)
            17 -> SecurityModule.provideProtectionManager(p1 as DependencyResolver)
            18 -> StorageModule.provideStorageManager(p1 as DependencyResolver)
            19 -> {
                val params = p1 as ModuleParams
                // Each dependency resolved from ServiceLocator is cast to the requested type, so a
                // result of another type fails at that cast.
                val context = ServiceLocator.resolve(Context::class.java, null) as Context
                val sessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
                val userRepo = ServiceLocator.resolve(UserRepo::class.java, null) as UserRepo
                // Prefer a value of exactly this type, else any value assignable to it.
                val found = (params.params as Iterable<*>).firstOrNull { it != null && SharedHelpers.isInstanceOfClass(String::class.java, it) }
                    ?: (params.params as Iterable<*>).firstOrNull { it != null && String::class.java.isAssignableFrom(it.javaClass) }
                // The String search may find nothing; the null is then passed to the navigator
                // instead of failing, unlike selector 25. For params [3, "abc"], the navigator
                // receives "abc".
                FlowEngineNavigator(
                    context,
                    sessionInfoSource,
                    userRepo,
                    found as? String,
                    ServiceLocator.resolve(NewReadersFlagUseCase::class.java, null) as NewReadersFlagUseCase
                )
            }
            // Selectors 20 to 24 and 26 to 28 ignore the argument and build their object only from
            // ServiceLocator dependencies.
            20 -> PosServiceLocatorImpl(ServiceLocator.resolve(LocalRepository::class.java, null) as LocalRepository)
            21 -> MposPointRepositoryImpl(
                ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper,
                ServiceLocator.resolve(RouterService::class.java, null) as RouterService
            )
            22 -> DataSourceRepositoryImpl(ServiceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory)
            23 -> PaymentRepositoryListener(ServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo)
            // Dispatchers.IO is passed directly, not resolved from ServiceLocator.
            24 -> MinMaxAmountConfigRepositoryImpl(
                ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper,
                Dispatchers.IO,
                ServiceLocator.resolve(MinMaxAmountConfigService::class.java, null) as MinMaxAmountConfigService
            )
            25 -> {
                val params = p1 as ModuleParams
                // Prefer a value of exactly this type, else any value assignable to it.
                val found = (params.params as Iterable<*>).firstOrNull { it != null && SharedHelpers.isInstanceOfClass(POSConnectionService::class.java, it) }
                    ?: (params.params as Iterable<*>).firstOrNull { it != null && POSConnectionService::class.java.isAssignableFrom(it.javaClass) }
                // A missing POSConnectionService is an error here, and the exception message names
                // the fully qualified type that was not found among the params.
                val service = found as? POSConnectionService
                    ?: throw ParameterNotFoundException("No value found for type '${POSConnectionService::class.qualifiedName}'")
                // Each call creates a fresh CoroutineRunner for the binder.
                POSConnectionBinder(service, CoroutineRunner())
            }
            26 -> IgniteUseCase(ServiceLocator.resolve(InitiativeUseCase::class.java, null) as InitiativeUseCase)
            27 -> PointRepositoryImpl(
                ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper,
                ServiceLocator.resolve(FinancingService::class.java, null) as FinancingService
            )
            28 -> QrPixRepositoryImpl(
                ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper,
                ServiceLocator.resolve(PixApi::class.java, null) as PixApi
            )
            else -> ReadersConfigurationRepositoryImpl(
                ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper,
                ServiceLocator.resolve(KeeperConfigurationService::class.java, null) as KeeperConfigurationService
            )
        }
}
