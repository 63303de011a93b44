/*
 * Builds or triggers exactly one thing per call, chosen by the integer caseId, and returns it
 * through the Function0 interface, so one class can serve as the initializer body for many
 * unrelated lazy values and callbacks. Each branch casts the untyped target to the one class it
 * expects, then reads that object's intent, views, inflater or modules to produce a view model,
 * factory, binding, view, intent or use case. Branches that only cause a side effect, such as
 * finishing an activity, return Unit. The instance holds no state besides target and caseId, and
 * nothing is cached between calls.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quanerex.android.mobile_permissions.api.util.ExtrasReader
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.ViewActionDispatcher
import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui.QrErrorComposeActivity
import com.quanerex.android.sellersgrowth.core.BarcodeActivity
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.automaticdebits.ConfirmationViewModel
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.detail.DetailViewModel
import com.quanerex.android.singleplayer.billpayments.home.HomeViewModel
import com.quanerex.android.singleplayer.billpayments.home.invoices.InvoicesViewModel
import com.quanerex.android.singleplayer.billpayments.home.schedules.SchedulesActivity
import com.quanerex.android.singleplayer.billpayments.home.schedules.SchedulesViewModel
import com.quanerex.android.singleplayer.billpayments.home.view.GenericContainerView
import com.quanerex.android.singleplayer.billpayments.hubpayments.HubPaymentsActivity
import com.quanerex.android.singleplayer.billpayments.paymentflow.ryc.ReviewAndConfirmationFragment
import com.quanerex.android.singleplayer.billpayments.paymentflow.ryc.ReviewAndConfirmationViewModel
import com.quanerex.android.singleplayer.billpayments.paymentscheduling.presentation.PaymentSchedulingCalendarActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.ChooserActivity
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingData
import com.quanerex.android.smarttokenization.SmartTokenizationStrings
import com.quanerex.android.smarttokenization.core.model.securitycode.FontType
import com.quanerex.android.smarttokenization.databinding.ActivitySecurityCodeBinding
import com.quanerex.android.smarttokenization.mobileactions.di.ViewModelModule
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.AccessibilityBM
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CardDetails
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CvvScreenDesignBM
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.SecurityCodeLocationType
import com.quanerex.android.smarttokenization.mobileactions.presentation.model.SecurityCodeScreenConfig
import com.quanerex.android.smarttokenization.mobileactions.presentation.ui.SecurityCodeScreenActivity
import com.quanerex.android.smarttokenization.presentation.ui.SecurityCodeActivity
import com.quanerex.android.smarttokenization.presentation.ui.custom.CvvCardConfiguration
import com.quanerex.android.startupinitializer.splash.AbstractSplashActivity
import com.quanerex.android.startupinitializer.splash.SplashBundle
import com.quanerex.android.startupinitializer.splash.SplashViewModel
import com.quanerex.android.tokenization.data.TokenizationRepositoryImpl
import com.quanerex.android.tokenization.data.remote.TokenizationApi
import com.quanerex.android.tokenization.data.remote.TokenizationRemoteDataSource
import com.quanerex.android.tokenization.di.module.RemoteDataSourceModule
import com.quanerex.android.tokenization.di.module.RepositoryModule2
import com.quanerex.android.tokenization.di.module.UseCaseModule2
import com.quanerex.android.tokenization.domain.usecase.CreateCardTokenUseCase
import com.quanerex.android.transfers_components.core.ComponentIds
import com.quanerex.android.transfers_components.core.databinding.ActivityErrorBinding
import com.quanerex.android.transfers_components.core.databinding.ActivityInitComponentBinding
import com.quanerex.android.transfers_components.core.presentation.view.ErrorHandlerActivity
import com.quanerex.android.transfers_components.core.presentation.view.TransferInitComponentActivity
import com.quanerex.android.transfers_components.ui.ActivityIds
import com.quanerex.android.transfers_components.ui.bottomSheet.presentation.BottomSheetDeeplinkActivity
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.BottomSheetV2Activity
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.BottomSheetV2ViewModel
import com.quanerex.android.transfers_components.ui.confirmAccount.presentation.ConfirmAccountActivity
import com.quanerex.android.transfers_components.ui.databinding.ActivityBottomSheetV2Binding
import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterCommonModule
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.CalculatorRouterError
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorSimulateUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities.CalculatorRouterErrorActivity
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterErrorViewModel
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorViewBuilder
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.MessageBottomSheetFormBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.presentation.MessageBottomSheetPresenter
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.FontResolver
import com.quanerex.android.uicomponents.activities.adapter.holder.SortActivitiesItemHolder

/**
 * Shared lazy initializer; [caseId] selects what is built from [target].
 */
class CaseDispatcher(val target: Any?, val caseId: Int) : Function0<Any?> {

    /**
     * Every call runs the selected branch again, so constructor-based branches return a new object
     * each time unless the caller keeps the result. A caseId paired with a target of the wrong
     * class fails at that branch's cast, and a null target fails the same way because every branch
     * casts to a non-null type.
     */
    override fun invoke(): Any? {
        // Ids 0 to 28 pick explicit branches; any other value, including negatives, falls to the
        // final else branch.
        when (caseId) {
            0 -> {
                // Passes the view model itself to its own companion helper, which decides what
                // value is produced.
                return QrWebConformityViewModel.createLazyValue(target as QrWebConformityViewModel)
            }
            1 -> {
                return QrErrorComposeActivity.ViewModelFactory(target as QrErrorComposeActivity)
            }
            2 -> {
                // Builds an explicit intent that uses the activity as context and names
                // BarcodeActivity itself as the component to start.
                return Intent(target as BarcodeActivity, BarcodeActivity::class.java)
            }
            3 -> {
                return ConfirmationViewModel.createLazyValue(target as ConfirmationViewModel)
            }
            4 -> {
                return DetailViewModel.createLazyValue(target as DetailViewModel)
            }
            5 -> {
                return HomeViewModel.createLazyValue(target as HomeViewModel)
            }
            6 -> {
                return InvoicesViewModel.createLazyValue(target as InvoicesViewModel)
            }
            7 -> {
                // findViewById searches the activity's current content hierarchy, so this returns
                // null if called before the layout holding the schedule container is set.
                return (target as SchedulesActivity)
                    .findViewById<GenericContainerView>(BillPaymentsViewIds.billpayments_schedule_container)
            }
            8 -> {
                return SchedulesViewModel.createLazyValue(target as SchedulesViewModel)
            }
            9 -> {
                // Same lookup rule as the schedules container: the result is null until the hub
                // layout is part of the activity's content.
                return (target as HubPaymentsActivity)
                    .findViewById<LinearLayout>(BillPaymentsViewIds.billpaymentsHubPaymentsNewMainLayout)
            }
            10 -> {
                val fragment = target as ReviewAndConfirmationFragment
                // Falls back to the fixed id "review_and_confirm" when rcRended or its trackId is
                // null, so the tracking id is never null.
                val trackId = fragment.rcRended?.trackId ?: "review_and_confirm"
                // Three outcomes: no rcRended gives TrackingData with the fallback id and no
                // properties; rcRended with trackId "x" but null trackParameters gives id "x" with
                // no properties; with parameters present, they are copied into a new mutable map
                // so later edits do not touch rcRended.
                val trackingData = fragment.rcRended
                    ?.trackParameters
                    ?.let {
                        TrackingData(
                            id = trackId,
                            properties = it.toMutableMap(),
                        )
                    }
                    ?: TrackingData(
                        id = trackId,
                    )
                // The tracker comes from the global BillPaymentsDependencies instance, so that
                // instance must be set up before this branch runs.
                return ReviewAndConfirmationViewModel(
                    BillPaymentsDependencies.instance.tracker,
                    trackingData,
                )
            }
            11 -> {
                // Same null-before-layout rule for the scheduling calendar frame.
                return (target as PaymentSchedulingCalendarActivity)
                    .findViewById<FrameLayout>(BillPaymentsViewIds.billpayment_scheduling_calendar_layout)
            }
            12 -> {
                // ChooserCallback is constructed against this specific activity instance, so the
                // callback stays tied to it.
                return (target as ChooserActivity).ChooserCallback()
            }
            13 -> {
                (target as ViewActionDispatcher)()
                // Called for its side effect only; the Unit return keeps the Function0 contract.
                return Unit
            }
            14 -> {
                val activity = target as SecurityCodeScreenActivity
                // Missing extras get defaults: an empty card id and flow type, no hashed CVV, and
                // a security code length of 3.
                val cardId = activity.intent.getStringExtra("card_id") ?: ""
                val flowType = activity.intent.getStringExtra("flow_type") ?: ""
                val withHashCvv = activity.intent.getBooleanExtra("with_hash_cvv", false)
                val securityCodeLength = activity.intent.getIntExtra("security_code_length", 3)
                // Any exception thrown while reading or casting the screen configuration is
                // swallowed and treated like a missing extra, so a bad parcel leads to the default
                // design instead of a crash.
                val cvvDesign = runCatching {
                    // From API 33 the extra is read through ExtrasReader; older releases use the
                    // deprecated untyped getParcelableExtra under the "cvv_screen_config" key.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ExtrasReader.getCvvScreenConfig(activity.intent) as CvvScreenDesignBM?
                    } else {
                        @Suppress("DEPRECATION")
                        activity.intent.getParcelableExtra<CvvScreenDesignBM>("cvv_screen_config")
                    }
                }.getOrNull() ?: run {
                    // Default design used when the intent carries no screen configuration
                    val cardConfiguration = CvvCardConfiguration(activity)
                    val title = activity.getString(SmartTokenizationStrings.smart_tokenization_cvv_screen_title)
                    val action = activity.getString(SmartTokenizationStrings.smart_tokenization_cvv_continue_button_loading)
                    val progressBarLoading =
                        activity.getString(SmartTokenizationStrings.smart_tokenization_cvv_continue_button_loading)
                    val accessibilityTitle =
                        activity.getString(SmartTokenizationStrings.smart_tokenization_cvv_screen_title)
                    // Only a length of exactly 4 selects the front-of-card accessibility message;
                    // 3, the default, or any other value selects the back-of-card one.
                    val accessibilityMessage = if (securityCodeLength == 4) {
                        activity.getString(
                            SmartTokenizationStrings.smart_tokenization_cvv_screen_accessibility_front_card,
                        )
                    } else {
                        activity.getString(
                            SmartTokenizationStrings.smart_tokenization_cvv_screen_accessibility_back_card,
                        )
                    }
                    val accessibility = AccessibilityBM(
                        title = accessibilityTitle,
                        subtitle = null,
                        message = accessibilityMessage,
                    )
                    // Takes the first location type whose location string is "back", and uses NONE
                    // if no entry matches.
                    val location = SecurityCodeLocationType.values()
                        .firstOrNull { it.location == "back" }
                        ?: SecurityCodeLocationType.NONE
                    // The colour strings mask each ARGB int to its low 24 bits before hex
                    // formatting, dropping alpha; for example 0xFF1A2B3C becomes "#1A2B3C", and a
                    // value below 0x100000 is zero-padded to six digits.
                    CvvScreenDesignBM(
                        title = title,
                        subtitle = null,
                        action = action,
                        cardDetails = CardDetails(
                            location = location,
                            securityCodeLength = 3,
                            cardColorRGB = intArrayOf(4, 4, 4, 4).toList(),
                            textColor = "#%06X".format(cardConfiguration.textColor and 0xFFFFFF),
                            backgroundColor = "#%06X".format(cardConfiguration.cardBackgroundColor and 0xFFFFFF),
                            issuerImageTint = FontType.fromDescription("dark"),
                            issuerImageUrl = "",
                            headerTitle = null,
                            issuerImage = 0,
                            cardImage = 0,
                            null,
                        ),
                        progressBarLoading = progressBarLoading,
                        accessibility = accessibility,
                        image = "",
                    )
                }
                // The final view model always gets a complete config, either read from the intent
                // or built above, plus the "from_engine" flag, which defaults to false.
                return ViewModelModule.getSecurityCodeScreenViewModel(
                    SecurityCodeScreenConfig(
                        cardId = cardId,
                        securityCodeLength = securityCodeLength,
                        withHashCvv = withHashCvv,
                        flowType = flowType,
                        cvvDesign = cvvDesign,
                    ),
                    activity.intent.getBooleanExtra("from_engine", false),
                )
            }
            15 -> {
                // Inflates the binding with the activity's own inflater; attaching the root view
                // to the window stays with the caller.
                return ActivitySecurityCodeBinding.inflate((target as SecurityCodeActivity).getLayoutInflater())
            }
            16 -> {
                // A new, empty SplashBundle is made on each call and handed to the factory
                // together with the activity's tracker and splash steps.
                val splashBundle = SplashBundle()
                val activity = target as AbstractSplashActivity
                // The activity's getSplashSteps runs here, during factory creation, so it must
                // already be able to answer when this branch is invoked.
                return SplashViewModel.Factory(
                    splashBundle,
                    activity.tracker,
                    activity.getSplashSteps(),
                )
            }
            17 -> {
                val module = target as RemoteDataSourceModule
                // retrofit.create produces a Retrofit-backed implementation of the TokenizationApi
                // interface; the module's device and session id are passed through unchanged.
                return TokenizationRemoteDataSource(
                    api = module.retrofit.create(TokenizationApi::class.java) as TokenizationApi,
                    device = module.device,
                    sessionId = module.sessionId,
                )
            }
            18 -> {
                // Reading value on the other module's lazyDataSource means that data source is
                // obtained before the repository is built, so this branch depends on that module
                // being usable at this point.
                return TokenizationRepositoryImpl(
                    remoteDataSource = (target as RepositoryModule2).remoteDataSourceModule.lazyDataSource.value,
                )
            }
            19 -> {
                // Same pattern one level up: the use case pulls the repository from the repository
                // module's lazyRepository at construction time.
                return CreateCardTokenUseCase(
                    repository = (target as UseCaseModule2).repositoryModule.lazyRepository.value,
                )
            }
            20 -> {
                // Inflating with a null parent and attachToRoot false means the root element's
                // layout_ attributes are not applied, and the view is returned detached for the
                // binding to wrap.
                return ActivityErrorBinding.bind(
                    (target as ErrorHandlerActivity)
                        .getLayoutInflater()
                        .inflate(
                            ComponentIds.transfers_components_core_activity_error,
                            null,
                            false,
                        ),
                )
            }
            21 -> {
                // Same detached inflation as the error screen, with the init component layout.
                return ActivityInitComponentBinding.bind(
                    (target as TransferInitComponentActivity)
                        .getLayoutInflater()
                        .inflate(
                            ComponentIds.transfers_components_core_activity_init_component,
                            null,
                            false,
                        ),
                )
            }
            22 -> {
                (target as BottomSheetDeeplinkActivity).finish()
                return Unit
            }
            23 -> {
                // The content frame is passed as parent only so the root's layout parameters are
                // resolved; attachToRoot false keeps the view from being added, leaving that to
                // the caller.
                return ActivityBottomSheetV2Binding.bind(
                    (target as BottomSheetV2Activity)
                        .getLayoutInflater()
                        .inflate(
                            ActivityIds.transfers_components_ui_activity_bottom_sheet_v2,
                            (target as BottomSheetV2Activity)
                                .findViewById<ViewGroup>(
                                    android.R.id.content,
                                ),
                            false,
                        ),
                )
            }
            24 -> {
                (target as BottomSheetV2ViewModel).onInputButtonClick()
                return Unit
            }
            25 -> {
                (target as ConfirmAccountActivity).finish()
                return Unit
            }
            26 -> {
                val activity = target as CalculatorRouterErrorActivity
                // The intent must carry a "error_model" extra of type CalculatorRouterError; a
                // missing extra becomes null and fails the non-null cast.
                return CalculatorRouterErrorViewModel(
                    errorModel = activity.intent.getSerializableExtra("error_model") as CalculatorRouterError,
                    getCalculatorRouterErrorUseCase = (activity.viewModelFactory.value as CalculatorRouterCommonModule).getCalculatorRouterErrorUseCase.get() as CalculatorSimulateUseCase,
                )
            }
            27 -> {
                (target as ErrorViewBuilder).retryListener?.invoke()
                return Unit
            }
            28 -> {
                // Uses an inflater derived from the presenter's context, so the binding takes on
                // that context's theme.
                return MessageBottomSheetFormBinding.inflate(
                    LayoutInflater.from((target as MessageBottomSheetPresenter).context),
                )
            }
            else -> {
                (target as SortActivitiesItemHolder).view.context
                // Any unmatched caseId ends here and returns the light font from the shared
                // FontResolver instance; the preceding cast still requires a
                // SortActivitiesItemHolder target.
                return FontResolver.instance.resolve(Font.LIGHT)
            }
        }
    }
}
