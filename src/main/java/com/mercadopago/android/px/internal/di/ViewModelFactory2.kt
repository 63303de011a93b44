/*
 * Builds the checkout's view models for a ViewModelProvider by testing the requested class against
 * a fixed list of types and constructing the first one that matches. Each branch pulls its
 * repositories, trackers and configuration from the PxDependencyLocator instance and wires them
 * into new use cases and mappers. Some branches first create a shared object, such as the audio
 * player or a repository, store it, and reuse it on every later call. The branch order matters
 * because a request for a supertype is satisfied by the first branch whose type can be assigned to
 * it. Any class not listed throws instead of returning a default.
 */
package com.mercadopago.android.px.internal.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.px.addons.BehaviourProvider
import com.mercadopago.android.px.core.internal.PaymentMethodsDataSolver
import com.mercadopago.android.px.core.internal.SecurityHelper
import com.mercadopago.android.px.internal.audio.AudioPlayer
import com.mercadopago.android.px.internal.audio.AudioTracker
import com.mercadopago.android.px.internal.base.use_case.PayerRepositoryUseCase
import com.mercadopago.android.px.internal.base.use_case.PaymentMethodUseCase
import com.mercadopago.android.px.internal.data.v2.mappers.ApplyCouponRequestMapper
import com.mercadopago.android.px.internal.data.v2.mappers.ApplyCouponResponseMapper
import com.mercadopago.android.px.internal.data.v2.mappers.CampaignResponseMapper
import com.mercadopago.android.px.internal.data.v2.mappers.DiscountResponseMapper
import com.mercadopago.android.px.internal.datasource.ApplyManualCouponRepositoryImpl
import com.mercadopago.android.px.internal.datasource.PaymentResultFactory
import com.mercadopago.android.px.internal.datasource.ReAuthRepositoryImpl
import com.mercadopago.android.px.internal.datasource.RemedyRepositoryImpl
import com.mercadopago.android.px.internal.datasource.RyCPaymentParamsRepositoryImpl
import com.mercadopago.android.px.internal.datasource.SecurityCodeDataSource
import com.mercadopago.android.px.internal.datasource.mapper.CardMapper
import com.mercadopago.android.px.internal.datasource.v2.repository.ApplyCouponRepositoryImpl
import com.mercadopago.android.px.internal.domain.PostPaymentUseCase
import com.mercadopago.android.px.internal.domain.ReAuthUseCase
import com.mercadopago.android.px.internal.domain.v2.mappers.ApplyCouponParamsMapper
import com.mercadopago.android.px.internal.domain.v2.mappers.ApplyCouponResultMapper
import com.mercadopago.android.px.internal.domain.v2.mappers.CampaignModelMapper
import com.mercadopago.android.px.internal.domain.v2.mappers.DiscountModelMapper
import com.mercadopago.android.px.internal.features.checkout.PostPaymentUrlsMapper
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.CongratsResponseMapper
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.CongratsTracker
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.CongratsSdkViewModel
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.use_case.CongratsResponseUseCase
import com.mercadopago.android.px.internal.features.explode.ExplodeDecorationMapper
import com.mercadopago.android.px.internal.features.explode.ExplodingViewModel
import com.mercadopago.android.px.internal.features.manualcoupon.domain.ApplyManualCouponUseCase
import com.mercadopago.android.px.internal.features.manualcoupon.domain.CouponPaymentOptionsUseCase
import com.mercadopago.android.px.internal.features.manualcoupon.domain.GetManualCouponUseCase
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.ManualCouponViewModel
import com.mercadopago.android.px.internal.features.modal.presentation.ModalTracker
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.sheet_options.NewPaymentMethodViewModel
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ContinueConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.SelectorConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.one_tap.offline_methods.OfflineMethodsViewModel
import com.mercadopago.android.px.internal.features.one_tap.split.presentation.SplitCardViewModel
import com.mercadopago.android.px.internal.features.one_tap.split.presentation.SplitCombinationUseCase
import com.mercadopago.android.px.internal.features.pay_button.PayButtonViewModel
import com.mercadopago.android.px.internal.features.payment_congrats.CongratsViewModel
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModelFactory
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemediesViewModel
import com.mercadopago.android.px.internal.features.payment_result.remedies.high_risk.face_validation.FaceValidationViewModel
import com.mercadopago.android.px.internal.features.post_remedy.viewmodel.PostRemedyViewModel
import com.mercadopago.android.px.internal.features.review_and_confirm.ReviewAndConfirmViewModel
import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.BottomSheetUseCase
import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.mapper.BottomSheetMapper
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeViewModel
import com.mercadopago.android.px.internal.features.security_code.domain.use_case.SecurityCodeUseCase
import com.mercadopago.android.px.internal.features.security_code.mapper.CardDisplayDataMapper
import com.mercadopago.android.px.internal.features.security_code.mapper.SecurityCodeMapper
import com.mercadopago.android.px.internal.features.split_hub.domain.SaveSplitSelectionUseCase
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitExperienceUseCase
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitHubCombinationUseCase
import com.mercadopago.android.px.internal.features.split_hub.domain.SplitPaymentMethodUseCase
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitSelectorViewModel
import com.mercadopago.android.px.internal.mappers.CardDrawerMapper
import com.mercadopago.android.px.internal.mappers.ConfirmButtonMapper
import com.mercadopago.android.px.internal.mappers.ManualCouponMapper
import com.mercadopago.android.px.internal.mappers.ResultInfoMapper
import com.mercadopago.android.px.internal.mappers.SplitExperienceMapper
import com.mercadopago.android.px.internal.mappers.SplitPaymentMethodMapper
import com.mercadopago.android.px.internal.util.NewPaymentMethodHelper

/**
 * Holds no state of its own: every dependency is looked up again from the locator on each create
 * call, so view models built at different times can share whatever singletons the locator holds.
 */
internal class ViewModelFactory2 : ViewModelProvider.Factory {

    /**
     * UNCHECKED_CAST covers the final cast to T, which the compiler cannot check because T is
     * erased at runtime.
     */
    @Suppress("CHECKRESULT", "UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The with block puts the locator's members in scope, so unqualified names such as
        // tracker, paymentRepository and audioPlayer below are read from, and in some branches
        // written to, that single instance.
        val viewModel = with(PxDependencyLocator.getInstance()) {
            // These local aliases only shorten the branches; configModule.paymentSettingRepository
            // and paymentSettingRepository refer to the same object, and both spellings appear
            // below.
            val configModule = configurationModule
            val paymentSettingRepository = configModule.paymentSettingRepository
            val domainModule = domainModule

            // isAssignableFrom is true when modelClass is the listed type or one of its
            // supertypes, so the first matching branch wins; a request for ViewModel::class.java
            // itself would build a PayButtonViewModel.
            when {
                // Builds the pay button view model, which takes the widest set of dependencies:
                // payment and remedy repositories, preparation, validation and feedback use cases,
                // audio, and post-payment handling.
                modelClass.isAssignableFrom(PayButtonViewModel::class.java) -> {
                    // The audio player is created only the first time and then stored, so every
                    // later PayButtonViewModel gets the same instance.
                    if (audioPlayer == null) {
                        audioPlayer = AudioPlayer(tracker, context)
                    }
                    // The remedy repository is backed by sharedPreferences and is also created
                    // once and kept for later builds.
                    if (remedyRepository == null) {
                        remedyRepository = RemedyRepositoryImpl(sharedPreferences)
                    }
                    // Arguments are positional and must follow the constructor order;
                    // PostPaymentUseCase and AudioTracker are created fresh for each view model,
                    // while the repositories and use cases passed in come from the locator and its
                    // modules.
                    PayButtonViewModel(
                        congratsResultFactory,
                        paymentRepository,
                        networkModule.connectionHelper,
                        paymentSettingRepository,
                        PostPaymentUrlsMapper,
                        domainModule.preparePaymentUseCase,
                        AudioTracker(tracker, paymentSettingRepository),
                        domainModule.paymentConfigurationUseCase,
                        paymentResultViewModelFactory,
                        sharedProvider.paymentConfiguration,
                        audioPlayer,
                        sharedProvider.executorProvider,
                        amountRepository,
                        domainModule.validationProgram,
                        domainModule.paymentFlowUseCase,
                        sharedProvider.coreProvider,
                        ExplodeDecorationMapper(),
                        domainModule.paymentFeedbackUseCase,
                        remedyRepository,
                        PostPaymentUseCase(
                            configModule.paymentSettingRepository,
                            PostPaymentUrlsMapper,
                            congratsResultFactory,
                            tracker
                        ),
                        featureFlagProvider, configModule.customStringRepository,
                        configModule.paymentConfigurationRepository,
                        tracker,
                        appMonitoringService

                    )
                }

                // Offline methods get the amount, discount and item repositories along with the
                // checkout state and core storage; only appMonitoringService is passed by name.
                modelClass.isAssignableFrom(OfflineMethodsViewModel::class.java) -> {
                    OfflineMethodsViewModel(
                        paymentSettingRepository,
                        amountRepository,
                        discountRepository,
                        oneTapItemRepository,
                        configModule.checkoutState,
                        configModule.coreStorage,
                        tracker,
                        appMonitoringService = appMonitoringService
                    )
                }

                // The card selection use case comes from the domain module, while the security
                // code use case, data source and mappers are new objects built for this view model
                // alone.
                modelClass.isAssignableFrom(SecurityCodeViewModel::class.java) -> {
                    val cardUse = domainModule.cardSelectionUseCase
                    // The security helper is reused from configModule when one is already set;
                    // otherwise a new one is built from core storage and core config and written
                    // back through also, so later builds pick it up.
                    SecurityCodeViewModel(
                        cardUseCase = cardUse,
                        securityCodeUseCase = SecurityCodeUseCase(
                            CardDisplayDataMapper(),
                            tracker,
                            oneTapItemRepository,
                            configModule.applicationSelectionRepository
                        ),
                        securityCodeDataSource = SecurityCodeDataSource(tracker),
                        securityCodeMapper = SecurityCodeMapper(),
                        cardDrawerMapper = CardDrawerMapper,
                        securityHelper = (configModule.securityHelper
                            ?: SecurityHelper(configModule.coreStorage, configModule.coreConfig)
                                .also { configModule.securityHelper = it }),
                        tracker = tracker,
                        appMonitoringService = appMonitoringService
                    )
                }

                // The congrats view model receives a new PaymentResultFactory built from the
                // shared payment configuration as its result data source; the other arguments come
                // from the locator.
                modelClass.isAssignableFrom(CongratsViewModel::class.java) -> {
                    CongratsViewModel(
                        postPaymentResultRepository,
                        paymentRepository,
                        congratsResultFactory,
                        networkModule.connectionHelper,
                        paymentSettingRepository,
                        PostPaymentUrlsMapper,
                        paymentResultDataSource = PaymentResultFactory(sharedProvider.paymentConfiguration),
                        tracker = tracker,
                        appMonitoringService = appMonitoringService
                    )
                }

                // Remedies reuse the domain module's remedy payment, discount and card selection
                // use cases, and get a new CardMapper and a ModalTracker that wraps the shared
                // tracker.
                modelClass.isAssignableFrom(RemediesViewModel::class.java) -> {
                    RemediesViewModel(
                        paymentRepository,
                        amountConfigurationRepository,
                        configModule.applicationSelectionRepository,
                        postPaymentUseCase = domainModule.remedyPaymentUseCase,
                        paymentOptionsRepository = oneTapItemRepository,
                        cardMapper = CardMapper(),
                        discountUseCase = domainModule.discountUseCase,
                        cardSelectionUseCase = domainModule.cardSelectionUseCase,
                        payerPaymentMethodRepository = payerPaymentMethodRepository,
                        paymentMethodRepository = paymentMethodRepository,
                        modalTracker = ModalTracker(tracker),
                        tracker = tracker,
                        appMonitoringService = appMonitoringService
                    )
                }

                // Shares most inputs with the pay button branch (preparation, configuration and
                // validation use cases), but adds a payment methods data solver.
                modelClass.isAssignableFrom(SelectorConfirmButtonViewModel::class.java) -> {
                    // The PaymentMethodsDataSolver object itself is stored the first time, so this
                    // check only runs the assignment once and the same solver is passed every
                    // time.
                    if (paymentMethodsDataSolver == null) {
                        paymentMethodsDataSolver = PaymentMethodsDataSolver
                    }
                    SelectorConfirmButtonViewModel(
                        paymentSettingRepository = configModule.paymentSettingRepository,
                        preparePaymentUseCase = domainModule.preparePaymentUseCase,
                        paymentConfigurationUseCase = domainModule.paymentConfigurationUseCase,
                        validationProgramUseCase = domainModule.validationProgram,
                        paymentConfiguration = sharedProvider.paymentConfiguration,
                        paymentMethodsDataSolver = paymentMethodsDataSolver,
                        connectionHelper = networkModule.connectionHelper,
                        customStringRepository = configModule.customStringRepository,
                        paymentConfigurationRepository = configModule.paymentConfigurationRepository,
                        tracker = tracker,
                        appMonitoringService = appMonitoringService
                    )
                }

                // The NewPaymentMethodHelper is built per view model from the settings, tracking,
                // checkout preference and product id sources in the configuration module.
                modelClass.isAssignableFrom(NewPaymentMethodViewModel::class.java) -> {
                    NewPaymentMethodViewModel(
                        NewPaymentMethodHelper(
                            paymentSettingRepository = configModule.paymentSettingRepository,
                            trackingRepository = configModule.trackingRepository,
                            checkoutPreference = configModule.checkoutPreferences,
                            productIdProvider = configModule.productIdProvider
                        ),
                        tracker,
                        appMonitoringService = appMonitoringService
                    )
                }

                // Takes the confirm-button dependencies without the validation program or data
                // solver that the selector branch adds.
                modelClass.isAssignableFrom(ContinueConfirmButtonViewModel::class.java) -> {
                    ContinueConfirmButtonViewModel(
                        connectionHelper = networkModule.connectionHelper,
                        paymentConfiguration = sharedProvider.paymentConfiguration,
                        paymentSettingRepository = configModule.paymentSettingRepository,
                        paymentConfigurationUseCase = domainModule.paymentConfigurationUseCase,
                        preparePaymentUseCase = domainModule.preparePaymentUseCase,
                        customStringRepository = configModule.customStringRepository,
                        paymentConfigurationRepository = configModule.paymentConfigurationRepository,
                        tracker = tracker,
                        appMonitoringService = appMonitoringService
                    )
                }

                // Review and confirm reads the summary repository as its split source and the
                // payment repository as its checkout source, named at the call to keep the mapping
                // clear.
                modelClass.isAssignableFrom(ReviewAndConfirmViewModel::class.java) -> {
                    // A new ConfirmButtonMapper is built on every call from the configuration
                    // module's confirm button repository.
                    val confirmButtonMapper = ConfirmButtonMapper(configModule.confirmButtonRepository)
                    // The review-and-confirm payment params repository is built once from the core
                    // data provider and stored, then passed as appInternalData.
                    if (ryCPaymentParamsRepository == null) {
                        ryCPaymentParamsRepository = RyCPaymentParamsRepositoryImpl(configModule.coreDataProvider)
                    }
                    ReviewAndConfirmViewModel(
                        configModule.paymentSettingRepository,
                        oneTapItemRepository,
                        configModule.applicationSelectionRepository,
                        confirmButtonMapper,
                        appInternalData = ryCPaymentParamsRepository,
                        splitRepository = summaryRepository,
                        bottomSheetUseCase = BottomSheetUseCase(BottomSheetMapper(), tracker),
                        checkoutRepository = paymentRepository,
                        tracker = tracker,
                        appMonitoringService = appMonitoringService
                    )
                }

                // Three split use cases are built here; the combination and experience use cases
                // read the same splitPaymentMethodRepository and SplitExperienceMapper, and the
                // selection is saved through splitSelectionRepository.
                modelClass.isAssignableFrom(SplitSelectorViewModel::class.java) -> {
                    SplitSelectorViewModel(
                        SplitHubCombinationUseCase(
                            splitPaymentMethodRepository,
                            SplitExperienceMapper,
                            amountConfigurationRepository,
                            tracker
                        ),
                        SplitExperienceUseCase(splitPaymentMethodRepository, SplitExperienceMapper, tracker),
                        SplitPaymentMethodUseCase(payerPaymentMethodRepository, tracker),
                        oneTapItemRepository,
                        SplitPaymentMethodMapper(),
                        configModule.paymentSettingRepository,
                        sharedProvider.splitTrackingFactory,
                        SaveSplitSelectionUseCase(splitSelectionRepository, tracker),
                        tracker = tracker,
                        appMonitoringService = appMonitoringService
                    )
                }

                // The split card view model only gets a combination use case over
                // splitSelectionRepository, the same repository the split selector's save use case
                // writes to.
                modelClass.isAssignableFrom(SplitCardViewModel::class.java) -> {
                    SplitCardViewModel(
                        splitCombinationUseCase = SplitCombinationUseCase(splitSelectionRepository, tracker),
                        tracker = tracker,
                        appMonitoringService = appMonitoringService
                    )
                }

                // Post-remedy takes the tracking helper from paymentFlowTracker and the domain
                // discount use case, passed under the name experienceUseCase.
                modelClass.isAssignableFrom(PostRemedyViewModel::class.java) -> {
                    PostRemedyViewModel(
                        trackingRepository = configModule.trackingRepository,
                        checkoutRepository = paymentRepository,
                        paymentSettingRepository = configModule.paymentSettingRepository,
                        experienceUseCase = domainModule.discountUseCase,
                        paymentStatusRepository = configModule.paymentConfigurationRepository,
                        tracker = tracker,
                        configuration = sharedProvider.paymentConfiguration,
                        trackingHelper = paymentFlowTracker.trackingHelper,
                        appMonitoringService = appMonitoringService
                    )
                }

                // The congrats SDK view model is assembled from named locals; its response mapper
                // combines settings, tracking helper, the congrats mapper from MapperProvider,
                // tracking data and product id.
                modelClass.isAssignableFrom(CongratsSdkViewModel::class.java) -> {
                    val congratsResponseMapper = CongratsResponseMapper(
                        configModule.paymentSettingRepository,
                        paymentFlowTracker.trackingHelper,
                        MapperProvider.getCongratsMapper(),
                        configModule.trackingRepository,
                        configModule.productIdProvider
                    )
                    // The response use case gathers amounts, selection, configuration, payment
                    // methods and discounts, and hands them to the mapper above to shape the
                    // congrats response.
                    val congratsResponseUseCase = CongratsResponseUseCase(
                        amountConfigurationRepository,
                        amountRepository,
                        configModule.applicationSelectionRepository,
                        configModule.configurationRepository,
                        congratsResponseMapper,
                        configModule.paymentSettingRepository,
                        oneTapItemRepository,
                        paymentMethodRepository,
                        discountRepository,
                        tracker
                    )

                    // Wraps the shared tracker in a CongratsTracker for congrats-specific events.
                    val congratsTracker = CongratsTracker(tracker)

                    // The flow behaviour is read from BehaviourProvider at build time rather than
                    // from the locator.
                    val flowBehaviour = BehaviourProvider.getFlowBehaviour()

                    val resultInfoMapper = ResultInfoMapper()
                    val paymentCongratsModel = PaymentCongratsModelFactory()
                    // Inside its own initializer a local cannot refer to itself, so the right-hand
                    // side reads the locator's paymentRepository; the same holds for tracker and
                    // resultViewTrackProvider below.
                    val paymentRepository = paymentRepository

                    // MapperProvider builds the security code provider from the locator's context.
                    val securityCodeProvider = MapperProvider.getSecurityCodeProvider(context)

                    val tracker = tracker
                    val discountUseCase = domainModule.discountUseCase
                    val postPaymentUseCase = domainModule.remedyPaymentUseCase
                    val modalTracker = ModalTracker(tracker)
                    val resultViewTrackProvider = resultViewTrackProvider
                    // MeliDataTracker is taken from its own singleton instead of the locator.
                    val melidataTracker = MeliDataTracker.getInstance()
                    val info = baseInfo
                    // This local shadows the one declared before the when; both read
                    // configModule.paymentSettingRepository, so the value is the same.
                    val paymentSettingRepository = configModule.paymentSettingRepository
                    val pxConfig = configModule.coreConfig
                    // Payer data combines the item, payer payment method and amount configuration
                    // repositories.
                    val payerRepositoryUseCase = PayerRepositoryUseCase(
                        oneTapItemRepository,
                        payerPaymentMethodRepository,
                        amountConfigurationRepository,
                        tracker
                    )

                    // A new CardMapper is created here as well, separate from the one built in the
                    // remedies branch.
                    val paymentMethodUseCase = PaymentMethodUseCase(
                        CardMapper(),
                        oneTapItemRepository,
                        payerPaymentMethodRepository,
                        paymentMethodRepository,
                        tracker
                    )

                    // All nineteen arguments are positional, so their order must match the
                    // constructor exactly; a swap between two parameters of the same type would
                    // compile without error.
                    CongratsSdkViewModel(
                        congratsResponseUseCase,
                        congratsTracker,
                        flowBehaviour,
                        resultInfoMapper,
                        paymentCongratsModel,
                        paymentRepository,
                        securityCodeProvider,
                        tracker,
                        discountUseCase,
                        postPaymentUseCase,
                        modalTracker,
                        resultViewTrackProvider,
                        melidataTracker,
                        info,
                        paymentSettingRepository,
                        pxConfig,
                        payerRepositoryUseCase,
                        paymentMethodUseCase,
                        appMonitoringService
                    )
                }

                // Face validation needs a re-auth repository over the checkout preferences and the
                // network API adapter; it is created on the first request and stored.
                modelClass.isAssignableFrom(FaceValidationViewModel::class.java) -> {
                    if (reAuthRepository == null) {
                        reAuthRepository = ReAuthRepositoryImpl(
                            configurationModule.checkoutPreferences,
                            networkModule.apiAdapter
                        )
                    }
                    // The use case wraps the stored repository with the shared tracker.
                    val reAuthUseCase = ReAuthUseCase(reAuthRepository, tracker)
                    FaceValidationViewModel(
                        reAuthUseCase = reAuthUseCase,
                        tracker = tracker,
                        appMonitoringService = appMonitoringService,
                    )
                }

                // The manual coupon flow builds a read use case over manualCouponRepository and an
                // apply use case that combines two repositories.
                modelClass.isAssignableFrom(ManualCouponViewModel::class.java) -> {
                    val getManualCouponUseCase = GetManualCouponUseCase(
                        manualCouponRepository,
                        ManualCouponMapper,
                        tracker
                    )
                    // The older apply repository is created once over the general API adapter and
                    // kept.
                    if (applyManualCouponRepository == null) {
                        applyManualCouponRepository = ApplyManualCouponRepositoryImpl(networkModule.apiAdapter)
                    }
                    // The newer apply repository is created once over the coupon network API, with
                    // request and response mappers; the response mapper nests the discount and
                    // campaign mappers.
                    if (applyCouponRepository == null) {
                        applyCouponRepository = ApplyCouponRepositoryImpl(
                            networkModule.couponNetworkApi,
                            ApplyCouponRequestMapper(),
                            ApplyCouponResponseMapper(DiscountResponseMapper(), CampaignResponseMapper())
                        )
                    }
                    // Coupon payment options are rebuilt on every call from settings, payment
                    // method, item and tracking sources.
                    val couponPaymentOptionsUseCase = CouponPaymentOptionsUseCase(
                        configurationModule.paymentSettingRepository,
                        payerPaymentMethodRepository,
                        oneTapItemRepository,
                        paymentMethodRepository,
                        configurationModule.trackingRepository,
                        tracker
                    )
                    // ApplyManualCouponUseCase receives both repositories, the options use case
                    // and featureFlagProvider, plus the params mapper and a result mapper that
                    // nests discount and campaign model mappers.
                    ManualCouponViewModel(
                        getManualCouponUseCase = getManualCouponUseCase,
                        applyCouponUseCase = ApplyManualCouponUseCase(
                            applyManualCouponRepository,
                            applyCouponRepository,
                            couponPaymentOptionsUseCase,
                            featureFlagProvider,
                            ApplyCouponParamsMapper(),
                            ApplyCouponResultMapper(DiscountModelMapper(), CampaignModelMapper()),
                            tracker
                        ),
                        tracker = tracker,
                        appMonitoringService = appMonitoringService
                    )
                }

                // Exploding view model needs only the tracker and monitoring service.
                modelClass.isAssignableFrom(ExplodingViewModel::class.java) ->
                    ExplodingViewModel(tracker, appMonitoringService)

                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
        // The value from the matched branch is cast to the requested T; because each check uses
        // isAssignableFrom, the built instance is always of the requested class or one of its
        // subtypes.
        return viewModel as T
    }
}
