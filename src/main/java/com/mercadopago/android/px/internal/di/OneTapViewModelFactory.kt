/*
 * Builds ViewModels for a saved-state owner by matching the requested class to a constructor and
 * wiring it from the shared dependency locator. The ViewModel machinery calls create with a
 * SavedStateHandle, and every ViewModel built here receives that handle. Each branch takes
 * repositories and trackers from the locator and its configuration module, builds new use cases
 * and mappers, and constructs one ViewModel. Both one-tap ViewModels take the same Args bundle
 * from buildOneTapArgs. On first use that method also creates three data sources and stores them
 * on the locator, so later builds reuse them.
 */
package com.mercadopago.android.px.internal.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mercadopago.android.px.checkout_v5.ui.ReauthLoadingViewModel
import com.mercadopago.android.px.checkout_v5.ui.usecase.BusinessContextUseCase
import com.mercadopago.android.px.checkout_v5.ui.usecase.PaymentExperienceUseCase
import com.mercadopago.android.px.checkout_v5.ui.usecase.WithdrawInfoUseCase
import com.mercadopago.android.px.internal.base.use_case.PaymentOptionsUseCase
import com.mercadopago.android.px.internal.datasource.CheckoutDataSource
import com.mercadopago.android.px.internal.datasource.ExperimentsDataSource
import com.mercadopago.android.px.internal.datasource.OneTapLayoutInfoDataSource
import com.mercadopago.android.px.internal.domain.CheckoutUseCase
import com.mercadopago.android.px.internal.domain.FetchCheckoutUseCase
import com.mercadopago.android.px.internal.domain.RefreshCheckoutUseCase
import com.mercadopago.android.px.internal.features.checkout.CheckoutViewModel
import com.mercadopago.android.px.internal.features.checkout.PostPaymentUrlsMapper
import com.mercadopago.android.px.internal.features.highlight_pill.domain.HighlightPillUseCase
import com.mercadopago.android.px.internal.features.modal.presentation.ModalDataMapper
import com.mercadopago.android.px.internal.features.modal.presentation.ModalTracker
import com.mercadopago.android.px.internal.features.one_tap.OneTapViewModel
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.ForceInstallmentOneTapViewModel
import com.mercadopago.android.px.internal.features.one_tap.sneak_peek.domain.SneakPeekUseCase
import com.mercadopago.android.px.internal.features.one_tap.unified_installments.domain.UnifiedInstallmentsUseCase
import com.mercadopago.android.px.internal.features.one_tap.unified_installments.presentation.UnifiedInstallmentsViewModel
import com.mercadopago.android.px.internal.features.onboarding.presentation.OnboardingMapper
import com.mercadopago.android.px.internal.features.onboarding.presentation.OnboardingPresenter
import com.mercadopago.android.px.internal.mappers.CheckoutRequestMapper
import com.mercadopago.android.px.internal.mappers.CheckoutResponseMapper
import com.mercadopago.android.px.internal.mappers.DiscountMapper
import com.mercadopago.android.px.internal.mappers.FeedbackMapper
import com.mercadopago.android.px.internal.mappers.InstallmentViewModelMapper
import com.mercadopago.android.px.internal.mappers.OneTapMapper
import com.mercadopago.android.px.internal.mappers.PaymentMethodMapper
import com.mercadopago.android.px.internal.util.OneTapDataHelper
import com.mercadopago.android.px.internal.util.SneakPeekHelper
import com.mercadopago.android.px.tracking.internal.BankInfoHelper
import com.mercadopago.android.px.tracking.internal.factory.SplitTrackingFactory
import com.mercadopago.android.px.tracking.internal.mapper.ApplicationInfoMapper
import com.mercadopago.android.px.tracking.internal.mapper.ConfirmLayoutMapper
import com.mercadopago.android.px.tracking.internal.mapper.LayoutExpandMapper
import com.mercadopago.android.px.tracking.internal.mapper.ManualCouponMapper
import com.mercadopago.android.px.tracking.internal.mapper.OneTapLayoutMapper

/**
 * Passing owner and defaultArgs to AbstractSavedStateViewModelFactory lets the base class create
 * each SavedStateHandle, seeded from defaultArgs when the owner has no saved state. This class
 * only decides which constructor to call and with what.
 */
class OneTapViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @JvmField
    val container = PxDependencyLocator.getInstance()
    /**
     * Holds the configuration module reference the container had when this factory was built, and
     * every configurationModule read below goes through that reference.
     */
    @JvmField
    val configurationModule = container.configurationModule

    /**
     * Each branch tests whether modelClass is the named ViewModel class or a supertype of it, so
     * the object built can be returned as T. Branches are tried top to bottom and the first match
     * wins, so a broader class shared by several of them gets the earliest one. The key argument
     * is not used, and any class that matches no branch raises IllegalArgumentException.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return when {
            modelClass.isAssignableFrom(OneTapViewModel::class.java) -> {
                // Args is rebuilt on every create call, so each OneTapViewModel gets its own
                // mappers and use cases while sharing the locator's repositories and the cached
                // data sources.
                val args = buildOneTapArgs()
                OneTapViewModel(args, handle, container.tracker, container.appMonitoringService) as T
            }
            // Takes the same Args type as OneTapViewModel and builds it with the same helper, so
            // any change to buildOneTapArgs affects both ViewModels.
            modelClass.isAssignableFrom(ForceInstallmentOneTapViewModel::class.java) -> {
                val args = buildOneTapArgs()
                ForceInstallmentOneTapViewModel(args, handle, container.tracker, container.appMonitoringService) as T
            }
            modelClass.isAssignableFrom(CheckoutViewModel::class.java) -> {
                // These two use cases come from DomainModule, the same source buildOneTapArgs uses
                // when it builds CheckoutUseCase.
                val trackingUseCase = DomainModule.getTrackingUseCase()
                val checkoutWithNewCardUseCase = DomainModule.getCheckoutWithNewCardUseCase()
                val oneTapLayoutInfoUseCase = container.useCaseFactory.oneTapLayoutInfoUseCase

                val paymentRepository = container.paymentRepository
                val paymentSettingRepository = configurationModule.paymentSettingRepository

                // PostPaymentUrlsMapper is used as an object reference rather than constructed, so
                // every CheckoutViewModel receives that one instance.
                val postPaymentUrlsMapper = PostPaymentUrlsMapper

                // The inputs to PaymentOptionsUseCase are looked up through
                // PxDependencyLocator.getInstance() on each line rather than through the container
                // field.
                val paymentConfigurationUseCase = PxDependencyLocator.getInstance().useCaseFactory.paymentConfigurationUseCase
                val paymentConfigurationMapper = DependencyContainer.getPaymentConfigurationMapper()
                val paymentOptionsRepository = PxDependencyLocator.getInstance().oneTapItemRepository
                val experienceDataSource = SharedProvider.getExperienceDataSource()
                val paymentSettingsRepository = PxDependencyLocator.getInstance().configurationModule.paymentSettingRepository
                val tracker = PxDependencyLocator.getInstance().tracker
                // A new PaymentOptionsUseCase is built for each CheckoutViewModel, so any state it
                // keeps does not carry over between ViewModels.
                val paymentOptionsUseCase = PaymentOptionsUseCase(paymentConfigurationUseCase, paymentConfigurationMapper,
                        paymentOptionsRepository, experienceDataSource, paymentSettingsRepository, tracker)

                // The container's tracker goes to the ViewModel here, and the tracker from
                // getInstance() went into PaymentOptionsUseCase above.
                val paymentTracker = container.tracker
                val appMonitoringService = container.appMonitoringService

                CheckoutViewModel(trackingUseCase, checkoutWithNewCardUseCase, oneTapLayoutInfoUseCase,
                        paymentRepository, paymentSettingRepository, postPaymentUrlsMapper,
                        paymentOptionsUseCase, handle, paymentTracker, appMonitoringService) as T
            }
            modelClass.isAssignableFrom(UnifiedInstallmentsViewModel::class.java) -> {
                val paymentOptionsRepository = PxDependencyLocator.getInstance().oneTapItemRepository
                val applicationSelectionRepository = PxDependencyLocator.getInstance().configurationModule.applicationSelectionRepository
                val payerCostSelectionRepository = PxDependencyLocator.getInstance().configurationModule.payerCostSelectionRepository
                val amountConfigurationRepository = PxDependencyLocator.getInstance().amountConfigurationRepository
                val tracker = PxDependencyLocator.getInstance().tracker
                // UnifiedInstallmentsUseCase combines the item repository, the two selection
                // repositories and the amount configuration, and one is built per
                // UnifiedInstallmentsViewModel.
                val unifiedUseCase = UnifiedInstallmentsUseCase(paymentOptionsRepository, applicationSelectionRepository, payerCostSelectionRepository, amountConfigurationRepository, tracker)
                val paymentTracker = container.tracker
                val appMonitoringService = container.appMonitoringService
                UnifiedInstallmentsViewModel(handle, unifiedUseCase, paymentTracker, appMonitoringService) as T
            }
            modelClass.isAssignableFrom(ReauthLoadingViewModel::class.java) -> {
                val paymentTracker = container.tracker
                val appMonitoringService = container.appMonitoringService

                // Each of the three use cases takes only the tracker and is built new for every
                // ReauthLoadingViewModel.
                val withdrawInfoUseCase = WithdrawInfoUseCase(PxDependencyLocator.getInstance().tracker)
                val businessContextUseCase = BusinessContextUseCase(PxDependencyLocator.getInstance().tracker)
                val paymentExperienceUseCase = PaymentExperienceUseCase(PxDependencyLocator.getInstance().tracker)

                ReauthLoadingViewModel(handle, paymentTracker, appMonitoringService, withdrawInfoUseCase, businessContextUseCase, paymentExperienceUseCase) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Collects the 42 arguments of OneTapViewModel.Args and passes them by position. The order of
     * the locals does not matter, but the argument list at the end must follow the Args
     * constructor. Each call creates new mappers and use cases, and only locator-held objects are
     * shared between calls.
     */
    fun buildOneTapArgs(): OneTapViewModel.Args {
        val paymentSettingRepository = configurationModule.paymentSettingRepository
        val amountRepository = configurationModule.chargeRepository
        val payerCostSelectionRepository = configurationModule.payerCostSelectionRepository
        val applicationSelectionRepository = configurationModule.applicationSelectionRepository
        val discountRepository = container.discountRepository
        // The name says payment settings, but this is the locator's amountConfigurationRepository,
        // and it fills the sixth Args slot.
        val paymentSettingsRepository = container.amountConfigurationRepository
        val escManagerBehaviour = container.mercadoPagoESC
        // Created on first use and cached on the locator
        val experimentsRepository = container.experimentsPreferences
                ?: ExperimentsDataSource(container.sharedPreferences).also {
                    // The new instance is stored before the expression returns it, so the next
                    // call takes the non-null path instead of creating another
                    // ExperimentsDataSource over the same shared preferences.
                    container.experimentsPreferences = it
                }
        val paymentOptionsRepository = container.oneTapItemRepository
        val payerPaymentMethodRepository = container.payerPaymentMethodRepository
        val modalRepository = container.modalRepository
        val splitSelectionRepository = container.splitSelectionRepository
        val splitPaymentRepository = container.payerPaymentMethodIdSolver
        // Built from five locator repositories (items config, amount configuration, summary, payer
        // payment method and additional items), each read through getInstance().
        val escApplicationInfoMapper = ApplicationInfoMapper(PxDependencyLocator.getInstance().configurationModule.itemsConfigRepository,
                PxDependencyLocator.getInstance().amountConfigurationRepository, PxDependencyLocator.getInstance().summaryRepository,
                PxDependencyLocator.getInstance().payerPaymentMethodRepository, PxDependencyLocator.getInstance().additionalItemRepository)
        val splitUseCase = container.useCaseFactory.splitUseCase
        val paymentConfigurationMapper = DependencyContainer.getPaymentConfigurationMapper()
        val paymentMethodBankInfoHelper = BankInfoHelper(PxDependencyLocator.getInstance().payerPaymentMethodRepository)
        val modalDataMapper = ModalDataMapper()
        val paymentMethodMapper = PaymentMethodMapper()
        val oneTapLayoutInfoUseCase = container.useCaseFactory.oneTapLayoutInfoUseCase
        val itemsRepository = configurationModule.itemsConfigRepository
        val discountMapper = DiscountMapper()
        val installmentViewModelMapper = InstallmentViewModelMapper()
        val confirmLayoutMapper = ConfirmLayoutMapper()
        val mercadoFlowMapper = OneTapLayoutMapper()
        val layoutExpandMapper = LayoutExpandMapper()
        val splitTrackingFactory: SplitTrackingFactory = SharedProvider.getSplitTrackingFactory()
        // OneTapMapper is passed as an object reference, as are CheckoutResponseMapper,
        // CheckoutRequestMapper and OnboardingMapper below.
        val oneTapMapper = OneTapMapper
        val trackingUseCase = DomainModule.getTrackingUseCase()
        val checkoutWithNewCardUseCase = DomainModule.getCheckoutWithNewCardUseCase()
        // Fetch and refresh both read the locator's checkoutRepository and report to its tracker.
        // CheckoutUseCase then combines them with the tracking and new-card use cases.
        val fetchCheckoutUseCase = FetchCheckoutUseCase(PxDependencyLocator.getInstance().checkoutRepository,
                PxDependencyLocator.getInstance().tracker, CheckoutResponseMapper, CheckoutRequestMapper)
        val refreshCheckoutUseCase = RefreshCheckoutUseCase(PxDependencyLocator.getInstance().checkoutRepository,
                PxDependencyLocator.getInstance().tracker)
        val checkoutUseCase = CheckoutUseCase(trackingUseCase, checkoutWithNewCardUseCase, fetchCheckoutUseCase,
                refreshCheckoutUseCase, PxDependencyLocator.getInstance().tracker)
        val onboardingVersionRepository = container.onboardingVersionRepository
        val onboardingRepository = container.onboardingRepository
        // The presenter reads onboardingRepository through getInstance(), while the
        // onboardingRepository argument passed to Args comes from the container field.
        val onboardingPresenter = OnboardingPresenter(PxDependencyLocator.getInstance().onboardingRepository, OnboardingMapper)
        // OneTapDataHelper is built from four values of the configuration module: payment
        // settings, tracking repository, core info and product id provider.
        val oneTapDataHelper = OneTapDataHelper(configurationModule.paymentSettingRepository,
                configurationModule.trackingRepository, configurationModule.coreInfo,
                configurationModule.productIdProvider)
        // Created on first use and cached on the locator
        val checkoutDataSource = container.paymentOptionsDataSource
                ?: CheckoutDataSource(configurationModule.fileStorage).also {
                    // The CheckoutDataSource is cached in the locator's paymentOptionsDataSource
                    // field, so code that checks or clears this cache must use that field.
                    container.paymentOptionsDataSource = it
                }
        val feedbackMapper = FeedbackMapper()
        // Created on first use and cached on the locator
        val oneTapDataSource = container.checkoutDataSource
                ?: OneTapLayoutInfoDataSource(configurationModule.fileStorage).also {
                    // The OneTapLayoutInfoDataSource is cached in the locator's checkoutDataSource
                    // field. It and the CheckoutDataSource are both built on
                    // configurationModule.fileStorage.
                    container.checkoutDataSource = it
                }
        val manualCouponMapper = ManualCouponMapper()
        val tracker = container.tracker
        // ModalTracker wraps the container's tracker, the same one passed to the ViewModels in
        // create.
        val modalTracker = ModalTracker(tracker)
        val amountConfigurationRepository = PxDependencyLocator.getInstance().amountConfigurationRepository
        // These second locals read the same properties as the ones near the top of the method.
        // Only HighlightPillUseCase receives them, and the earlier ones go into Args.
        val payerCostSelectionRepository2 = configurationModule.payerCostSelectionRepository
        val applicationSelectionRepository2 = configurationModule.applicationSelectionRepository
        val payerPaymentMethodIdSolver = PxDependencyLocator.getInstance().payerPaymentMethodIdSolver
        val splitSelectionRepository2 = PxDependencyLocator.getInstance().splitSelectionRepository
        val tracker2 = PxDependencyLocator.getInstance().tracker
        val highlightPillUseCase = HighlightPillUseCase(amountConfigurationRepository,
                payerCostSelectionRepository2, applicationSelectionRepository2,
                payerPaymentMethodIdSolver, splitSelectionRepository2, tracker2)
        val sneakPeekRepository = container.sneakPeekRepository
        // The use case reads sneakPeekRepository through getInstance(), while Args also receives
        // the container's sneakPeekRepository directly.
        val sneakPeekUseCase = SneakPeekUseCase(PxDependencyLocator.getInstance().sneakPeekRepository, SneakPeekHelper(), PxDependencyLocator.getInstance().tracker)
        // configurationModule.state is read at the moment Args is built, so each Args carries the
        // module's state as it was at that call.
        return OneTapViewModel.Args(
                paymentSettingRepository,
                amountRepository,
                payerCostSelectionRepository,
                applicationSelectionRepository,
                discountRepository,
                paymentSettingsRepository,
                escManagerBehaviour,
                experimentsRepository,
                paymentOptionsRepository,
                payerPaymentMethodRepository,
                modalRepository,
                splitSelectionRepository,
                splitPaymentRepository,
                escApplicationInfoMapper,
                splitUseCase,
                paymentConfigurationMapper,
                paymentMethodBankInfoHelper,
                modalDataMapper,
                paymentMethodMapper,
                oneTapLayoutInfoUseCase,
                itemsRepository,
                discountMapper,
                installmentViewModelMapper,
                confirmLayoutMapper,
                mercadoFlowMapper,
                layoutExpandMapper,
                splitTrackingFactory,
                oneTapMapper,
                checkoutUseCase,
                onboardingVersionRepository,
                onboardingRepository,
                onboardingPresenter,
                oneTapDataHelper,
                checkoutDataSource,
                feedbackMapper,
                oneTapDataSource,
                manualCouponMapper,
                modalTracker,
                highlightPillUseCase,
                sneakPeekRepository,
                sneakPeekUseCase,
                configurationModule.state)
    }
}
