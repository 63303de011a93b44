/*
 * Builds objects for a service locator on demand. Each instance is bound to one integer key, and
 * when invoked it constructs the object for that key, resolving the constructor arguments from
 * ServiceLocator by class with a null second argument. Control runs from the key through a single
 * when to one branch. The branches form a dependency graph in which composite objects, such as the
 * payment use case or the payment-methods action, pull in types that other branches of this class
 * also construct. No state is kept besides the key, and every branch except 21 calls a constructor
 * on each invocation.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.services.IntegrationService
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.core.services.PromotionsService
import com.mercadopago.payment.flow.fcu.core.services.ReceiptService
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.repositories.ChargeRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.PromotionsRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.QrRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentServicesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentHeaderUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentRepositoryUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesAdapterUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesGatewayUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesHolderUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesWrapperUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentSessionUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostIntegratorPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentDelayUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.SetApiHeaderParametersUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetAcceptedCardsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPromotionsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.promotions.GetPsjUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase
import com.mercadopago.payment.flow.fcu.engine.analytics.FlowAnalyticsTracker
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.GetPaymentMethodsFunctionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.PaymentFlowActionFactory
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.models.ChooserOptionFactory
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.presenters.PaymentMethodSelectionPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.AcceptedCardsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.PromotionInstallmentsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.PromotionsTracker
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.promotion.model.PsjIntentProvider
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.BanksDisabledPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.InstallmentsPromotionPresenter
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger

class FeatureModuleProvider(@JvmField val providerType: Int) : (ModuleParams) -> Any? {
  /**
   * The integer keys are the only dispatch mechanism, so the numeric branch labels are
   * intentional; renumbering a branch changes which object an existing key yields.
   */
  @Suppress("MagicNumber")
  override fun invoke(params: ModuleParams): Any? {
    // Keys 0 to 28 each select an explicit branch, and every other value, including negatives,
    // falls to the else branch. For example, providerType 29 or -1 both build GetPsjUseCase from
    // DeviceRepo and LimitRepo.
    return when (providerType) {
      0 -> {
        // Each lookup is followed by a cast to a non-null type, so a missing binding or an object
        // of another type throws here. The whole provider call then fails instead of returning a
        // partly wired object.
        val receiptService = ServiceLocator.resolve(ReceiptService::class.java, null) as ReceiptService
        val networkHelper = ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper
        ReceiptRepositoryImpl(receiptService, networkHelper)
      }
      1 -> {
        // Only ChargeRepository is resolved here; the receipt use case does not receive the
        // ReceiptRepositoryImpl built by branch 0 directly.
        val chargeRepository = ServiceLocator.resolve(ChargeRepository::class.java, null) as ChargeRepository
        ReceiptUseCase(chargeRepository)
      }
      2 -> {
        val integrationService =
          ServiceLocator.resolve(IntegrationService::class.java, null) as IntegrationService
        val paymentService = ServiceLocator.resolve(PaymentService::class.java, null) as PaymentService
        val networkHelper = ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper
        val paymentLogger = ServiceLocator.resolve(PaymentLogger::class.java, null) as PaymentLogger
        val analyticsTracker =
          ServiceLocator.resolve(PaymentAnalyticsTracker::class.java, null) as PaymentAnalyticsTracker
        // The tracker is passed before the logger, the reverse of the order in which they were
        // resolved, because the positional arguments must follow the constructor's parameter
        // order.
        PaymentServicesRepositoryImpl(
          integrationService,
          paymentService,
          networkHelper,
          analyticsTracker,
          paymentLogger,
        )
      }
      3 -> {
        // Branches 3 to 11, 13 and 14 share one pattern: resolve PaymentRepository and wrap it in
        // a single-argument use case. Each of them therefore fails in the same way if that binding
        // is absent.
        val paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null) as PaymentRepository
        PostPaymentDelayUseCase(paymentRepository)
      }
      4 -> {
        val paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null) as PaymentRepository
        PostIntegratorPaymentUseCase(paymentRepository)
      }
      5 -> {
        val paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null) as PaymentRepository
        val sessionInfoSource =
          ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
        PaymentSessionUseCase(paymentRepository, sessionInfoSource)
      }
      6 -> {
        val paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null) as PaymentRepository
        GetPaymentServicesUseCase(paymentRepository)
      }
      7 -> {
        val paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null) as PaymentRepository
        PaymentServicesAdapterUseCase(paymentRepository)
      }
      8 -> {
        val paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null) as PaymentRepository
        PaymentServicesHolderUseCase(paymentRepository)
      }
      9 -> {
        val paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null) as PaymentRepository
        PaymentServicesWrapperUseCase(paymentRepository)
      }
      10 -> {
        val paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null) as PaymentRepository
        PaymentServicesUseCase(paymentRepository)
      }
      11 -> {
        val paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null) as PaymentRepository
        PaymentRepositoryUseCase(paymentRepository)
      }
      12 -> {
        // Composes the payment use case from eleven sub-use-cases, each resolved from the locator
        // rather than built inline. Within this class, branches 3 to 11 and 13 to 15 construct
        // those types, and 15 in turn needs SetApiHeaderParametersUseCase, which branch 16 builds.
        val paymentRepositoryUseCase =
          ServiceLocator.resolve(PaymentRepositoryUseCase::class.java, null) as PaymentRepositoryUseCase
        val paymentServicesGatewayUseCase =
          ServiceLocator.resolve(PaymentServicesGatewayUseCase::class.java, null)
            as PaymentServicesGatewayUseCase
        val postPaymentUseCase =
          ServiceLocator.resolve(PostPaymentUseCase::class.java, null) as PostPaymentUseCase
        val postPaymentDelayUseCase =
          ServiceLocator.resolve(PostPaymentDelayUseCase::class.java, null) as PostPaymentDelayUseCase
        val postIntegratorPaymentUseCase =
          ServiceLocator.resolve(PostIntegratorPaymentUseCase::class.java, null)
            as PostIntegratorPaymentUseCase
        val paymentSessionUseCase =
          ServiceLocator.resolve(PaymentSessionUseCase::class.java, null) as PaymentSessionUseCase
        val getPaymentServicesUseCase =
          ServiceLocator.resolve(GetPaymentServicesUseCase::class.java, null) as GetPaymentServicesUseCase
        val paymentServicesAdapterUseCase =
          ServiceLocator.resolve(PaymentServicesAdapterUseCase::class.java, null)
            as PaymentServicesAdapterUseCase
        val paymentServicesHolderUseCase =
          ServiceLocator.resolve(PaymentServicesHolderUseCase::class.java, null)
            as PaymentServicesHolderUseCase
        val paymentServicesWrapperUseCase =
          ServiceLocator.resolve(PaymentServicesWrapperUseCase::class.java, null)
            as PaymentServicesWrapperUseCase
        val paymentServicesUseCase =
          ServiceLocator.resolve(PaymentServicesUseCase::class.java, null) as PaymentServicesUseCase
        PaymentUseCase(
          paymentRepositoryUseCase,
          paymentServicesGatewayUseCase,
          postPaymentUseCase,
          postPaymentDelayUseCase,
          postIntegratorPaymentUseCase,
          paymentSessionUseCase,
          getPaymentServicesUseCase,
          paymentServicesAdapterUseCase,
          paymentServicesHolderUseCase,
          paymentServicesWrapperUseCase,
          paymentServicesUseCase,
        )
      }
      13 -> {
        val paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null) as PaymentRepository
        // Builds the same type from the same dependency as branch 11, so keys 11 and 13 yield
        // equivalent but separately constructed instances.
        PaymentRepositoryUseCase(paymentRepository)
      }
      14 -> {
        val paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null) as PaymentRepository
        PaymentServicesGatewayUseCase(paymentRepository)
      }
      15 -> {
        val paymentRepository = ServiceLocator.resolve(PaymentRepository::class.java, null) as PaymentRepository
        // PostPaymentUseCase also needs the header-parameters use case, which is the type branch
        // 16 constructs.
        val setApiHeaderParametersUseCase =
          ServiceLocator.resolve(SetApiHeaderParametersUseCase::class.java, null)
            as SetApiHeaderParametersUseCase
        PostPaymentUseCase(paymentRepository, setApiHeaderParametersUseCase)
      }
      16 -> {
        // Optional binding: any lookup failure or non-null binding ends up as null.
        val headerUseCase =
          runCatching { ServiceLocator.resolve(PaymentHeaderUseCase::class.java, null) as Nothing? }
            .getOrNull()
        // The use case is constructed whatever the lookup produced, so this branch never fails
        // because of the PaymentHeaderUseCase binding.
        SetApiHeaderParametersUseCase(headerUseCase)
      }
      17 -> {
        // The presenter's ChooserOptionFactory comes from the locator; branch 18 is the one in
        // this class that builds it from a Context.
        val chooserOptionFactory =
          ServiceLocator.resolve(ChooserOptionFactory::class.java, null) as ChooserOptionFactory
        val flowNavigator = ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
        val flowStateRepository =
          ServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
        PaymentMethodSelectionPresenter(chooserOptionFactory, flowNavigator, flowStateRepository)
      }
      18 -> {
        // Context is resolved like any other binding, so the locator must hold an Android Context
        // before a ChooserOptionFactory is requested through this key.
        val context = ServiceLocator.resolve(Context::class.java, null) as Context
        ChooserOptionFactory(context)
      }
      19 -> {
        // The six collaborators are resolved in sequence, and the first missing one aborts the
        // rest. FlowAnalyticsTracker matches branch 20, which needs no lookups.
        val flowStateRepository =
          ServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
        // PaymentUseCase is itself assembled from eleven locator lookups, so resolving it here
        // can fail on any one of those bindings.
        val paymentUseCase = ServiceLocator.resolve(PaymentUseCase::class.java, null) as PaymentUseCase
        val flowAnalyticsTracker =
          ServiceLocator.resolve(FlowAnalyticsTracker::class.java, null) as FlowAnalyticsTracker
        val deviceRepo = ServiceLocator.resolve(DeviceRepo::class.java, null) as DeviceRepo
        val limitRepo = ServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo
        val sessionInfoSource =
          ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource
        GetPaymentMethodsFunctionAction(
          flowStateRepository,
          paymentUseCase,
          flowAnalyticsTracker,
          deviceRepo,
          limitRepo,
          sessionInfoSource,
        )
      }
      // The trackers in branches 20, 23 and 25 take no constructor arguments, so these keys never
      // touch the locator.
      20 -> FlowAnalyticsTracker()
      // Unlike branch 19, this key obtains the action from PaymentFlowActionFactory instead of the
      // locator. The cast throws ClassCastException if create() returns any other type.
      21 -> PaymentFlowActionFactory().create() as GetPaymentMethodsFunctionAction
      22 -> {
        // InstallmentsPromotionPresenter needs a data source and a tracker from the locator, and
        // no branch in this class builds either of them.
        val promotionsDataSource =
          ServiceLocator.resolve(PromotionsDataSource::class.java, null) as PromotionsDataSource
        val promotionsTracker =
          ServiceLocator.resolve(PromotionsTracker::class.java, null) as PromotionsTracker
        InstallmentsPromotionPresenter(promotionsDataSource, promotionsTracker)
      }
      23 -> AcceptedCardsTracker()
      24 -> {
        // PromotionInstallmentsTracker is resolved through the locator even though branch 25
        // constructs one directly, so the presenter gets whatever instance the locator holds.
        val psjIntentProvider =
          ServiceLocator.resolve(PsjIntentProvider::class.java, null) as PsjIntentProvider
        val installmentsTracker =
          ServiceLocator.resolve(PromotionInstallmentsTracker::class.java, null) as PromotionInstallmentsTracker
        BanksDisabledPresenter(psjIntentProvider, installmentsTracker)
      }
      25 -> PromotionInstallmentsTracker()
      26 -> {
        // Same shape as branch 0: a remote service paired with NetworkHelper, here for promotions.
        val promotionsService =
          ServiceLocator.resolve(PromotionsService::class.java, null) as PromotionsService
        val networkHelper = ServiceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper
        PromotionsRepositoryImpl(promotionsService, networkHelper)
      }
      27 -> {
        // Branches 27 and 28 both depend only on QrRepository, which this class does not
        // construct.
        val qrRepository = ServiceLocator.resolve(QrRepository::class.java, null) as QrRepository
        GetAcceptedCardsUseCase(qrRepository)
      }
      28 -> {
        val qrRepository = ServiceLocator.resolve(QrRepository::class.java, null) as QrRepository
        GetPromotionsUseCase(qrRepository)
      }
      else -> {
        // Reached by any key outside 0 to 28. Like branch 19, it needs DeviceRepo and LimitRepo to
        // be bound.
        val deviceRepo = ServiceLocator.resolve(DeviceRepo::class.java, null) as DeviceRepo
        val limitRepo = ServiceLocator.resolve(LimitRepo::class.java, null) as LimitRepo
        GetPsjUseCase(deviceRepo, limitRepo)
      }
    }
  }
}
