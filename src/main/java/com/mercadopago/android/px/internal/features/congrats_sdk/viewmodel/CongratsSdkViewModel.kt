// The fallback feedback screen is assembled here from internal members of the congrats SDK
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.ccapcommons.extensions.safeLet
import com.quanerex.android.ccapcommons.util.StringUtils
import com.quanerex.android.ccapsdui.model.action.CustomAction
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.ccapsdui.model.text.Text
import com.quanerex.android.ccapsdui.model.text.TextColor
import com.quanerex.android.ccapsdui.model.text.TextSize
import com.quanerex.android.ccapsdui.model.text.TextWeight
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.R
import com.quanerex.android.congrats.core.FallbackCore
import com.quanerex.android.congrats.integration.CongratsAction
import com.quanerex.android.congrats.integration.FallbackFactory
import com.quanerex.android.congrats.integration.ScreenFactory
import com.quanerex.android.congrats.integration.utils.resource.ResourceProviderImpl
import com.quanerex.android.congrats.model.action.Event
import com.quanerex.android.congrats.model.action.FeedbackScreenAction
import com.quanerex.android.congrats.model.config.AdvancedConfiguration
import com.quanerex.android.congrats.model.config.CheckoutSessionContext
import com.quanerex.android.congrats.model.config.Source
import com.quanerex.android.congrats.model.fallback.FallbackModel
import com.quanerex.android.congrats.model.fallback.OperationType
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.footer.mapToButton
import com.quanerex.android.congrats.model.footer.mapToButtonInfoRow
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.row.operationinfo.OperationInfoRow
import com.quanerex.android.congrats.model.row.paymentmethodinfo.AmountConfig
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentMethodInfoRow
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentMethodType
import com.quanerex.android.congrats.model.row.paymentmethodinfo.PaymentResultAmount
import com.quanerex.android.congrats.model.row.paymentmethodinfo.RawAmountInfo
import com.quanerex.android.congrats.model.row.section.SectionRow
import com.quanerex.android.congrats.model.row.totalinfo.TotalInfoRow
import com.quanerex.android.congrats.model.thumbnail.FeedbackScreenAssets
import com.quanerex.android.congrats.model.track.BaseInfo
import com.quanerex.android.congrats.model.track.toMap
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.secureinputs.core.SecureInput
import com.mercadopago.android.px.addons.FlowBehaviour
import com.mercadopago.android.px.core.DynamicDialogCreator
import com.mercadopago.android.px.core.internal.FlowConfigurationProvider
import com.mercadopago.android.px.internal.base.BaseState
import com.mercadopago.android.px.internal.base.BaseViewModelWithState
import com.mercadopago.android.px.internal.base.use_case.PaymentRecoveryTokenizeRequest
import com.mercadopago.android.px.internal.base.use_case.RetryPaymentConfigurationUseCase
import com.mercadopago.android.px.internal.base.use_case.RetryPaymentRecoveryUseCase
import com.mercadopago.android.px.internal.base.use_case.TokenizeUseCase
import com.mercadopago.android.px.internal.base.use_case.TokenizeWithPaymentRecoveryUseCase
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.internal.datasource.PaymentRepositoryImpl
import com.mercadopago.android.px.internal.datasource.PaymentSettingRepositoryImpl
import com.mercadopago.android.px.internal.di.ResultViewTrackProvider
import com.mercadopago.android.px.internal.features.business_result.DiscountBoxData
import com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model.FeedbackScreenResultVM
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.CongratsSdkTracker
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.FeedbackScreenFrictionTracker
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.FeedbackScreenResultTM
import com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model.TrackerAction
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CongratsDeepLinkType
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CongratsSdkAction
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CongratsSdkEvent
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CustomResultVM
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CustomTypeAction
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.ScreenEvent
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.use_case.GenericInfoFeedbackScreenUseCase
import com.mercadopago.android.px.internal.features.modal.presentation.Actionable
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalItem
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalTracker
import com.mercadopago.android.px.internal.features.one_tap.RenderMode
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ButtonCallbackMarker
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.CallbackMarker
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.ConfirmButtonViewModel
import com.mercadopago.android.px.internal.features.one_tap.confirm_button.PaymentConfigurationCallbackMarker
import com.mercadopago.android.px.internal.features.pay_button.PayButtonViewModel
import com.mercadopago.android.px.internal.features.pay_button.PaymentState
import com.mercadopago.android.px.internal.features.payment_congrats.model.FlowBehaviourBusinessResultMapper
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsModel
import com.mercadopago.android.px.internal.features.payment_congrats.model.PaymentCongratsResponse
import com.mercadopago.android.px.internal.features.payment_result.remedies.RemedyType
import com.mercadopago.android.px.internal.features.security_code.RenderModeMapper
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeFragment
import com.mercadopago.android.px.internal.features.security_code.model.SecurityCodeParamsVM
import com.mercadopago.android.px.internal.livedata.SingleLiveData
import com.mercadopago.android.px.internal.mappers.FlowBehaviourResultMapper
import com.mercadopago.android.px.internal.repository.PaymentRepository
import com.mercadopago.android.px.internal.repository.PaymentSettingRepository
import com.mercadopago.android.px.internal.viewmodel.ConfirmButtonVM
import com.mercadopago.android.px.internal.viewmodel.FlowConfigurationModel
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.mercadopago.android.px.model.ExitAction
import com.mercadopago.android.px.model.FeedbackScreenBM
import com.mercadopago.android.px.model.PaymentRecovery
import com.mercadopago.android.px.model.ShareReceipt
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.exceptions.SecurityCodeRequiredError
import com.mercadopago.android.px.model.internal.PaymentConfiguration
import com.mercadopago.android.px.model.modal.toBM
import com.mercadopago.android.px.model.modal.toVM
import com.mercadopago.android.px.tracking.internal.Tracker
import com.mercadopago.android.px.tracking.internal.TrackWrapper
import com.mercadopago.android.px.tracking.internal.events.AbortEvent
import com.mercadopago.android.px.tracking.internal.events.ChangePaymentMethodEvent
import com.mercadopago.android.px.tracking.internal.events.ConfigurationErrorEvent
import com.mercadopago.android.px.tracking.internal.events.ContinueActionEvent
import com.mercadopago.android.px.tracking.internal.events.CongratsSuccessDeepLinkEvent
import com.mercadopago.android.px.tracking.internal.events.CrossSellingEvent
import com.mercadopago.android.px.tracking.internal.events.DeepLinkType
import com.mercadopago.android.px.tracking.internal.events.DownloadAppEvent
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker
import com.mercadopago.android.px.tracking.internal.events.LoyaltySubscriptionEvent
import com.mercadopago.android.px.tracking.internal.events.PrimaryActionEvent
import com.mercadopago.android.px.tracking.internal.events.RemedyEvent
import com.mercadopago.android.px.tracking.internal.events.RemedyModalAbortEvent
import com.mercadopago.android.px.tracking.internal.events.RemedyModalViewEvent
import com.mercadopago.android.px.tracking.internal.events.SecondaryActionEvent
import com.mercadopago.android.px.tracking.internal.events.ViewReceiptEvent
import com.mercadopago.android.px.tracking.internal.views.TermsAndConditionsTrack
import com.mercadopago.android.px.tracking.internal.model.RemedyTrackData

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Holds the result screen for one of three inputs: a payment model, a congrats model or a
 * server-driven feedback screen. Each is stored in mutable fields that later calls read. Screens,
 * navigation actions, modals, security-code requests and button state go out to the view through
 * LiveData. Pay-button callbacks come back in through onPreProcess and onEnqueueProcess.
 */
class CongratsSdkViewModel(
    private val genericInfoFeedbackScreenUseCase: GenericInfoFeedbackScreenUseCase,
    private val congratsSdkTracker: CongratsSdkTracker,
    private val flowBehaviour: FlowBehaviour,
    private val flowBehaviourResultMapper: FlowBehaviourResultMapper,
    private val flowBehaviourBusinessResultMapper: FlowBehaviourBusinessResultMapper,
    private val paymentRepository: PaymentRepository,
    private val renderModelMapper: RenderModeMapper,
    tracker : Tracker,
    private val tokenizeUseCase: TokenizeUseCase,
    private val tokenizeWithPaymentRecoveryUseCase: TokenizeWithPaymentRecoveryUseCase,
    private val pxModalTracker: PXModalTracker,
    private val resultViewTrackProvider : ResultViewTrackProvider,
    private val meliDataTracker: MeliDataTracker,
    private val baseInfo: BaseInfo,
    private val paymentSettingRepository: PaymentSettingRepository,
    private val flowConfigurationProvider: FlowConfigurationProvider?,
    private val retryPaymentConfigurationUseCase: RetryPaymentConfigurationUseCase,
    private val retryPaymentRecoveryUseCase: RetryPaymentRecoveryUseCase,
    appMonitoringService: AppMonitoringService
) : BaseViewModelWithState<CongratsSdkViewModel.State>(tracker, appMonitoringService) {

    /**
     * Set by one of the three configureViewTrack overloads. While it is null, track() sends
     * nothing at all, including events that never use the wrapper.
     */
    private var trackWrapper : TrackWrapper? = null
    /**
     * Set by the payment-model configure and cleared by the congrats-model configure. When it is
     * non-null, onPreProcess and onEnqueueProcess take the remedy path instead of the
     * server-driven retry path.
     */
    private var paymentModel: PaymentModel? = null
    /**
     * Set only by showFeedbackScreenServerDriven. It is read to detect a screen, to choose the
     * enqueue branch, to find a close action on abort, and to be saved into the bundle.
     */
    private var feedbackScreen: FeedbackScreenBM? = null
    /**
     * Replaced only by non-null events from handleRetryPaymentEvent. Its type decides whether a
     * Remedy screen retries with a suggested payment method or with a CVV recovery.
     */
    private var eventRetryPayment: Event.RetryPayment? = null
    /**
     * Copied from the custom result in configureDataModel. Each configure call overwrites it, null
     * included.
     */
    private var discountBoxData: DiscountBoxData? = null
    /**
     * Comes either from the custom result or from a successful retry-configuration call in
     * onPreProcess. When it is null, handlePaymentModelPreProcess and the CVV branch of
     * resolveTokenizationError do nothing.
     */
    private var paymentConfiguration: PaymentConfiguration? = null
    /**
     * Emitted unchanged by showModalCharge, and only when it is non-null.
     */
    private var chargeDialog: Pair<DynamicDialogCreator, DynamicDialogCreator.DialogData?>? = null
    /**
     * Filled from the payment-model configure, from the flow configuration provider on
     * server-driven screens, or from a restored bundle. The congrats-model configure clears it. It
     * is paired with every button state that is emitted.
     */
    private var flowConfigurationModel: FlowConfigurationModel? = null
    /**
     * The congrats-model configure sets it and the payment-model configure clears it. After either
     * configure call, at most one of this field and paymentModel is non-null.
     */
    private var paymentCongratsModel: PaymentCongratsModel? = null
    /**
     * Its share receipt event feeds resolveCustomTrackShareReceipt. That method returns null when
     * this field is null.
     */
    private var shareReceipt: ShareReceipt? = null
    /**
     * Set only by the payment-model configure and cleared by the congrats-model configure.
     */
    private var feedbackScreenResultTM: FeedbackScreenResultTM? = null

    /**
     * Carries Show and ShowPostRemedy events from showFeedbackScreen and
     * showFeedbackScreenServerDriven.
     */
    private val congratsSdkEventMutableLiveData = SingleLiveData<CongratsSdkEvent>()
    val congratsSdkEventLiveData: LiveData<CongratsSdkEvent> = congratsSdkEventMutableLiveData

    /**
     * Receives Success or Failure from init. Both variants carry the isPostRemedy and
     * hasSavedInstanceState flags so the view can decide how to show the result.
     */
    private val genericInfoFeedbackScreenEventMutableLiveData = SingleLiveData<ScreenEvent>()
    val genericInfoFeedbackScreenEventLiveData: LiveData<ScreenEvent> =
        genericInfoFeedbackScreenEventMutableLiveData

    /**
     * Written only by cvvRequested. Each value carries everything the security-code screen needs
     * for a remedy retry.
     */
    private val securityCodeParamsMutableLiveData = MutableLiveData<SecurityCodeParamsVM>()
    val securityCodeParamsLiveData: LiveData<SecurityCodeParamsVM> = securityCodeParamsMutableLiveData

    /**
     * Holds the suggested-payment-method modal once handlePaymentModelPreProcess has shown it. On
     * a high-risk deeplink, resolveDeeplinkAction reads the current value to report whether a
     * modal was shown.
     */
    private val modalMutableLiveData = MutableLiveData<Any>()
    val modalLiveData: LiveData<Any> = modalMutableLiveData

    private val exitEventMutableLiveData = MutableLiveData<ExitAction>()
    val exitEventLiveData: LiveData<ExitAction> = exitEventMutableLiveData

    /**
     * Receives the charge dialog pair from showModalCharge.
     */
    private val paymentTypeChargeRuleMutableLiveData = MutableLiveData<Any>()
    val paymentTypeChargeRuleLiveData: LiveData<Any> = paymentTypeChargeRuleMutableLiveData

    /**
     * The single channel for navigation results: Exit, ChangePaymentMethod, RecoveryPayment,
     * HighRisk and DeepLink.
     */
    private val congratsActionMutableLiveData = MutableLiveData<Any>()
    val congratsActionLiveData: LiveData<Any> = congratsActionMutableLiveData

    /**
     * The pair joins the pay-button state with the flow configuration current when it was emitted.
     * Values come from a Remedy screen setup or from a restored bundle.
     */
    private val buttonStateMutableLiveData = MutableLiveData<Pair<PayButtonViewModel.State, FlowConfigurationModel?>>()
    val buttonStateLiveData: LiveData<Pair<PayButtonViewModel.State, FlowConfigurationModel?>> get()  { return buttonStateMutableLiveData }

    /**
     * Only Remedy screens reset the pay button to a fresh default State. Every other screen type
     * leaves the last emitted button state as it was.
     */
    private fun configureButtonStateIfRemedy(screenType: ScreenType) {
        if (screenType == ScreenType.Remedy) {
            buttonStateMutableLiveData.value = Pair(PayButtonViewModel.State(), flowConfigurationModel)
        }
    }

    /**
     * Copies four values from the custom result. A null source value clears the matching field, so
     * nothing from a previous configure call survives.
     */
    private fun configureDataModel(customResultVM: CustomResultVM) {
        discountBoxData =
            customResultVM.discountBoxData
        paymentConfiguration =
            customResultVM.paymentConfiguration
        chargeDialog =
            customResultVM.chargeDialog
        shareReceipt =
            customResultVM.shareReceipt
    }

    /**
     * Both res_code as Int and label as String must be present to build an ExitAction. For
     * example, {res_code: -1, label: "exit"} gives ExitAction("exit", -1). A missing key, or a
     * value of another type such as a Long, leaves the action null.
     */
    private fun configureExitEvent(data: Map<String, Any?>?) {
        val action = safeLet(data?.get("res_code") as? Int, data?.get("label") as? String) { resCode, label ->
            ExitAction(label, resCode)
        }
        // If result_code is missing or not an Int, 7 is used. Missing back_url and redirect_url
        // become empty strings.
        congratsActionMutableLiveData.value = CongratsSdkAction.Exit(
            data?.get("result_code") as? Int ?: 7,
            data?.get("back_url") as? String ?: "",
            data?.get("redirect_url") as? String ?: "",
            action
        )
    }

    /**
     * No feedback screen is attached, so the congrats track is built from the congrats model
     * alone.
     */
    private fun configureViewTrack(paymentCongratsModel: PaymentCongratsModel) {
        trackWrapper = resultViewTrackProvider.provideCongratsTrack(paymentCongratsModel, null)
    }

    /**
     * Used by the payment-model configure. No feedback screen is attached.
     */
    private fun configureViewTrack(paymentModel: PaymentModel) {
        trackWrapper = resultViewTrackProvider.providePaymentResultTrack(paymentModel, null)
    }

    /**
     * The server-driven screen is converted to a payment model and is also passed in full, so the
     * track can use both.
     */
    private fun configureViewTrack(feedbackScreenBM: FeedbackScreenBM) {
        trackWrapper = resultViewTrackProvider.providePaymentResultTrack(feedbackScreenBM.toPaymentModel(), feedbackScreenBM)
    }

    /**
     * feedbackModel is preferred over fallbackModel, and only the chosen one can reset the button
     * state. The result is null when the screen has neither model; showFeedbackScreenServerDriven
     * turns that into an exception.
     */
    private fun createFeedbackScreenData(feedbackScreen: FeedbackScreenBM): CongratsAction? {
        return feedbackScreen.feedbackModel?.let { feedbackModel ->
            configureButtonStateIfRemedy(feedbackModel.screenType)
            ScreenFactory.feedbackScreen(baseInfo, feedbackModel)
        } ?: feedbackScreen.fallbackModel?.let { fallbackModel ->
            configureButtonStateIfRemedy(fallbackModel.screenType)
            // The repository must be a PaymentSettingRepositoryImpl, because the cast throws
            // otherwise. A missing checkout session id becomes an empty string.
            val fallbackCore = FallbackCore(
                baseInfo,
                (paymentSettingRepository as PaymentSettingRepositoryImpl).getChoSessionId().orEmpty(),
                fallbackModel
            )
            // Everything below reads the session id, model and use cases back from the core, not
            // from the local arguments.
            val fallbackScreenUseCase = fallbackCore.fallbackScreenUseCase
            val choSessionId = fallbackCore.choSessionId
            val model = fallbackCore.fallbackModel
            val screenType = model.screenType

            // Header: defaults depend on the screen type and the operation type
            val headerResources = fallbackScreenUseCase.headerUseCase.resources as ResourceProviderImpl
            // Only the first rejected payment matters here, and only as the overline source.
            val rejectedPayment = model.transactionInfo.paymentInfo.firstOrNull { it.isRejected }
            // An explicit header overline wins. Otherwise a rejected payment gives its method name
            // plus the masked last digits: "Visa" with "1234" becomes "Visa **** 1234", and an
            // empty or null last-four value leaves just "Visa". With neither source, the overline
            // is null.
            val overline = model.headerInfo?.overline ?: rejectedPayment?.let { info ->
                val lastFourDigitsLabel = " **** ${info.lastFourDigits}"
                info.paymentMethodName + (if (info.lastFourDigits.isNullOrEmpty()) "" else lastFourDigitsLabel)
            }
            // Approved and Processing get their own default title and icon. Every other screen
            // type falls to the rejected texts with the card icon. Each inner when has no else
            // branch, so adding an OperationType value stops compilation until every branch maps
            // it.
            val (defaultTitle, defaultThumbnail) = when (model.screenType) {
                ScreenType.Approved -> headerResources.getString(
                    when (model.transactionInfo.operationType) {
                        OperationType.PAYMENT -> R.string.congrats_sdk_approved_default_payment_header_title
                        OperationType.TRANSFER -> R.string.congrats_sdk_approved_default_transfer_header_title
                        OperationType.MONEY_IN -> R.string.congrats_sdk_approved_default_money_in_header_title
                    }
                ) to Thumbnail(
                    Thumbnail.Placeholder.Icon(FeedbackScreenAssets.APPROVED_HEADER.typeName),
                    accessibilityText = ""
                )

                // Pending texts are chosen by the same operation type mapping as the approved
                // ones, shown with the time icon.
                ScreenType.Processing -> headerResources.getString(
                    when (model.transactionInfo.operationType) {
                        OperationType.PAYMENT -> R.string.congrats_sdk_pending_default_payment_header_title
                        OperationType.TRANSFER -> R.string.congrats_sdk_pending_default_transfer_header_title
                        OperationType.MONEY_IN -> R.string.congrats_sdk_pending_default_money_in_header_title
                    }
                ) to Thumbnail(
                    Thumbnail.Placeholder.Icon(FeedbackScreenAssets.TIME.typeName),
                    accessibilityText = ""
                )

                else -> headerResources.getString(
                    when (model.transactionInfo.operationType) {
                        // Reached for any screen type that is neither Approved nor Processing,
                        // Remedy included.
                        OperationType.PAYMENT -> R.string.congrats_sdk_rejected_default_payment_header_title
                        OperationType.TRANSFER -> R.string.congrats_sdk_rejected_default_transfer_header_title
                        OperationType.MONEY_IN -> R.string.congrats_sdk_rejected_default_money_in_header_title
                    }
                ) to Thumbnail(
                    Thumbnail.Placeholder.Icon(FeedbackScreenAssets.CARD.typeName),
                    accessibilityText = ""
                )
            }
            // Header info overrides only the default title and thumbnail. The highlight caption
            // and subtitle come from header info or stay null, and the internal action is always
            // attached.
            val header = Header(
                model.headerInfo?.title ?: defaultTitle,
                model.headerInfo?.thumbnail ?: defaultThumbnail,
                model.headerInfo?.highlightCaption,
                model.headerInfo?.subtitle,
                overline,
                model.internalAction
            )

            // Body: custom rows around a section that depends on the screen type
            val bodyUseCase = fallbackScreenUseCase.bodyUseCase
            // This row is used only inside the Processing and rejected sections. Approved screens
            // show the same primary action as a QUIET footer button instead.
            val primaryActionRow = model.footerInfo?.primaryAction?.mapToButtonInfoRow(AndesButtonHierarchy.LOUD)
            // Row order is fixed: important custom row, then the type-specific section, then the
            // top custom row, then the bottom custom row. The "top" row therefore comes after the
            // section.
            val rows = buildList<BodyRow> {
                model.customRowsInfo?.importantCustomRow?.let { add(it) }
                val sectionRow = when (model.screenType) {
                    ScreenType.Approved -> {
                        val transactionInfo = model.transactionInfo
                        val sectionRows = buildList<BodyRow> {
                            // One payment counts as single. Two or more payments add a total row,
                            // and the amount flags further down flip.
                            val hasSeveralPayments = transactionInfo.paymentInfo.size > 1
                            val bodyResources = bodyUseCase.resources as ResourceProviderImpl
                            // When payment methods are hidden, the total and per-method rows are
                            // skipped, but the operation info and share receipt rows are still
                            // added.
                            if (transactionInfo.showPaymentMethods) {
                                if (hasSeveralPayments) {
                                    // The total row needs both several payments and a non-null
                                    // total paid. Its currency is taken from the first payment,
                                    // which exists because the size is above one.
                                    val totalAmountPaid = transactionInfo.totalAmountPaid
                                    val currency = transactionInfo.paymentInfo.first().currency
                                    totalAmountPaid?.let {
                                        TotalInfoRow(
                                            currency = AndesMoneyAmountCurrency.valueOf(currency),
                                            title = bodyResources.getString(R.string.congrats_sdk_body_title_total),
                                            amount = it.toDouble()
                                        )
                                    }?.let { add(it) }
                                }
                                // Each payment adds one PaymentMethodInfoRow to the section. The
                                // list returned by map is not used.
                                transactionInfo.paymentInfo.map { info ->
                                    val thumbnail = Thumbnail(
                                        Thumbnail.Placeholder.Icon(FeedbackScreenAssets.DOLLAR_SIGN_CIRCLE.typeName),
                                        info.iconUrl?.let { Thumbnail.ImageType.Image(Thumbnail.Source.Url(it)) },
                                        accessibilityText = ""
                                    )
                                    // The AmountConfig flag is true only for a single payment. The
                                    // installments flag also needs exactly one installment: one
                                    // payment in 1 installment gives true, while one payment in 3
                                    // installments, or two payments, gives false.
                                    val amount = PaymentResultAmount(
                                        AndesMoneyAmountCurrency.valueOf(info.currency),
                                        AmountConfig(info.amountPaid, !hasSeveralPayments),
                                        info.installments?.let { installments ->
                                            com.quanerex.android.congrats.model.row.paymentmethodinfo.InstallmentsInfo(
                                                installments.installments,
                                                AmountConfig(
                                                    installments.installmentsAmount,
                                                    !hasSeveralPayments && installments.installments == 1
                                                ),
                                                if (installments.hasInterestFree) {
                                                    // The zero-rate label is set only for interest-free
                                                    // installments and is null otherwise.
                                                    bodyResources.getString(R.string.congrats_sdk_zero_rate)
                                                } else {
                                                    null
                                                }
                                            )
                                        },
                                        info.discountInfo?.let { discountInfo ->
                                            discountInfo.discount?.let { RawAmountInfo(discountInfo.rawAmount, it) }
                                                ?: discountInfo.discountValue?.let { RawAmountInfo(discountInfo.rawAmount, it) }
                                        }
                                    )
                                    add(
                                        PaymentMethodInfoRow(
                                            thumbnail = thumbnail,
                                            amount = amount,
                                            paymentMethodType = PaymentMethodType(info.paymentMethodName, info.lastFourDigits),
                                            additionalInformation = info.additionalInformation?.map { item ->
                                                Text(
                                                    item.message,
                                                    TextColor.PRIMARY,
                                                    TextSize.BodyS,
                                                    TextWeight.fromTypeName(item.weight.orEmpty())
                                                )
                                            }
                                        )
                                    )
                                }
                            }
                            // This row appears only when there is an operation number. Its date
                            // and time come from the device clock at build time, not from the
                            // transaction.
                            transactionInfo.operationNumber?.let { operationNumber ->
                                val title = StringUtils.format(
                                    bodyResources.getString(R.string.congrats_sdk_operation_info_label),
                                    operationNumber
                                )
                                val dateDivider = bodyResources.getString(R.string.congrats_sdk_date_divider)
                                val calendar = Calendar.getInstance()
                                // Dates follow the localized context when there is one, and the
                                // plain context otherwise.
                                val locale = (bodyResources.localizedContext ?: bodyResources.context)
                                    .resources.configuration.locale
                                // Hours use the 24-hour "HH:mm" pattern and the month uses its
                                // full locale name. The day has no padding, so the 3rd gives "3".
                                val hour = SimpleDateFormat("HH:mm", locale).format(calendar.time)
                                val day = calendar.get(Calendar.DAY_OF_MONTH).toString()
                                val month = SimpleDateFormat("MMMM", locale).format(calendar.time)
                                val year = calendar.get(Calendar.YEAR).toString()
                                val hourLabel = StringUtils.format(bodyResources.getString(R.string.congrats_sdk_hour), hour)
                                val builder = "${day} ${dateDivider} ${month}"
                                androidx.media3.exoplayer.h.D(builder, " ", dateDivider, " ", year)
                                val date = builder.append(" ").append(hourLabel).toString()
                                OperationInfoRow(
                                    title = title,
                                    subtitle = date,
                                    thumbnail = Thumbnail(
                                        Thumbnail.Placeholder.Icon(FeedbackScreenAssets.BILL.typeName),
                                        accessibilityText = ""
                                    )
                                )
                            }?.let { add(it) }
                            // The share receipt row, when present, is always the last row of the
                            // approved section.
                            transactionInfo.shareReceipt?.let { add(it) }
                        }
                        // Even an empty list still produces a SectionRow, so the approved body
                        // always has this section.
                        SectionRow(rows = sectionRows)
                    }

                    // Processing screens use the pending default body text together with the loud
                    // primary action row.
                    ScreenType.Processing -> bodyUseCase.createSectionRow(
                        model,
                        R.string.congrats_sdk_pending_default_body,
                        primaryActionRow
                    )

                    else -> bodyUseCase.createSectionRow(
                        model,
                        when (model.transactionInfo.operationType) {
                            // Rejected and other non-approved screens pick the body message by
                            // operation type, again with the loud primary action row.
                            OperationType.PAYMENT -> R.string.congrats_sdk_rejected_default_payment_body_message
                            OperationType.TRANSFER -> R.string.congrats_sdk_rejected_default_transfer_body_message
                            OperationType.MONEY_IN -> R.string.congrats_sdk_rejected_default_money_in_body_message
                        },
                        primaryActionRow
                    )
                }
                // The type-specific section is added on every path, so every fallback body
                // contains it.
                add(sectionRow)
                model.customRowsInfo?.topCustomRow?.let { add(it) }
                model.customRowsInfo?.bottomCustomRow?.let { add(it) }
            }

            // Footer: the secondary button defaults to the internal action
            val footerInfo = model.footerInfo
            // The secondary button falls back to the internal action when the footer gives none,
            // as does the header action.
            val internalAction = model.internalAction
            // A primary footer button exists only on Approved screens. Other screen types show
            // their primary action as a body row instead.
            val primaryButton = if (model.screenType == ScreenType.Approved) {
                footerInfo?.primaryAction?.mapToButton(AndesButtonHierarchy.QUIET)
            } else {
                null
            }
            // A provided secondary action becomes a TRANSPARENT button. Otherwise a LARGE
            // TRANSPARENT button runs the internal action, labelled with the default secondary
            // label.
            val secondaryButton = footerInfo?.secondaryAction?.mapToButton(AndesButtonHierarchy.TRANSPARENT)
                ?: Button(
                    internalAction,
                    (fallbackScreenUseCase.resources as ResourceProviderImpl)
                        .getString(R.string.congrats_sdk_secondary_button_label),
                    AndesButtonSize.LARGE,
                    AndesButtonHierarchy.TRANSPARENT
                )
            // primaryButton may be null here, but secondaryButton never is.
            val footer = Footer(primaryButton, secondaryButton)
            // The core's base info may be null, so the tracking data is left null instead of
            // mapped.
            val coreBaseInfo = fallbackCore.baseInfo
            val configuration = AdvancedConfiguration(
                CheckoutSessionContext(choSessionId),
                trackingData = coreBaseInfo?.toMap()
            )
            // The assembled model is marked with the FALLBACK source before it is handed to the
            // screen factory.
            val fallbackFeedbackModel = FeedbackModel(screenType, header, rows, footer, configuration)
                .copy(source = Source.FALLBACK)
            ScreenFactory.feedbackScreen(coreBaseInfo, fallbackFeedbackModel)
        }
    }

    /**
     * The recovery is read from the repository only when a payment or congrats model is
     * configured, and that read requires the PaymentRepositoryImpl cast to succeed. With neither
     * model configured, the state starts with no recovery.
     */
    private fun createPaymentRecovery(): PaymentRecovery? {
        return if (paymentModel != null || paymentCongratsModel != null) {
            (paymentRepository as PaymentRepositoryImpl).paymentRecovery
        } else {
            null
        }
    }

    /**
     * Builds the security-code request with the REMEDIES context flag. The card, recovery and
     * reason come from the given payment state.
     */
    private fun cvvRequested(
        confirmButtonVM: ConfirmButtonVM,
        paymentState: PaymentState,
        renderMode: RenderMode
    ) {
        securityCodeParamsMutableLiveData.value = SecurityCodeParamsVM(
            paymentState.paymentConfiguration,
            renderModelMapper.mapRenderMode(renderMode),
            paymentState.card,
            paymentState.paymentRecovery,
            paymentState.reason,
            SecurityCodeFragment.ContextFlag.REMEDIES,
            confirmButtonVM
        )
    }

    /**
     * Conversion is tracked once for each configured model: a payment maps to its result, a
     * payment model without a payment uses the no-argument call, and a congrats model maps its
     * congrats type. The two configure overloads clear each other's model, so normally only one
     * block runs.
     */
    private fun executeFlowBehaviour() {
        paymentModel?.let {
            val payment = it.payment
            if (payment != null) {
                flowBehaviour.trackConversion(flowBehaviourResultMapper.map(payment))
            } else {
                flowBehaviour.trackConversion()
            }
        }
        paymentCongratsModel?.let {
            flowBehaviour.trackConversion(flowBehaviourBusinessResultMapper.map(it.congratsType))
        }
    }

    /**
     * The level comes from the loyalty track when it is zero or more, otherwise from the progress
     * level when that is above zero. For example, a null track level with progress 3 gives 3, and
     * -1 with progress 0 writes no level. The type is added only when non-empty and is_meli_plus
     * only when non-null; the map is empty without a loyalty row.
     */
    private fun getLoyaltyDataTrack(): Map<String, Any?> {
        val dataTrack = mutableMapOf<String, Any?>()
        var levelNumber: Int? = null
        // The congrats model takes precedence. The payment model's score data is used only when no
        // congrats model is set.
        if (paymentCongratsModel != null) {
            val scoreLevelNumber = (paymentCongratsModel?.paymentCongratsResponse?.loyalty
                    as? PaymentCongratsResponse.LoyaltyRow)?.status?.progress?.level
            (paymentCongratsModel?.paymentCongratsResponse?.loyalty
                    as? PaymentCongratsResponse.LoyaltyRow)?.track?.let {
                if (it.level != null && it.level!!.toInt() >= 0) {
                    dataTrack["level"] = it.level
                } else if (scoreLevelNumber != null && scoreLevelNumber > 0) {
                    dataTrack["level"] = scoreLevelNumber
                }
                if (!it.type.isNullOrEmpty()) {
                    dataTrack["type"] = it.type
                }
                if (it.isMeliPlus != null) {
                    dataTrack["is_meli_plus"] = it.isMeliPlus
                }
            }
        } else {
            levelNumber = paymentModel?.congratsResponse?.score?.status?.progress?.level
            paymentModel?.congratsResponse?.score?.tracks?.let {
                if (it.level != null && it.level!!.toInt() >= 0) {
                    dataTrack["level"] = it.level
                } else if (levelNumber != null && levelNumber > 0) {
                    dataTrack["level"] = levelNumber
                }
                if (!it.type.isNullOrEmpty()) {
                    dataTrack["type"] = it.type
                }
                if (it.isMeliPlus != null) {
                    dataTrack["is_meli_plus"] = it.isMeliPlus
                }
            }
        }
        return dataTrack
    }

    /**
     * Returns null without a payment model, so remedy events are never tracked on server-driven
     * screens.
     */
    private fun getRemedyTrackData(type: RemedyType): RemedyTrackData? {
        return paymentModel?.let {
            RemedyTrackData(
                type = type.type,
                remedyType = it.remedies.trackingData,
                status = it.paymentResult.paymentStatus,
                status_detail = it.paymentResult.paymentStatusDetail
            )
        }
    }

    /**
     * Returns true whenever the model is a FeedbackModel or FallbackModel, even on the
     * unknown-remedy path, and null for anything else. onEnqueueProcess depends on that null to
     * try the next model.
     */
    private fun handleFeedbackScreenEnqueueProcess(
        model: Any?,
        callback: ButtonCallbackMarker,
        confirmButtonVM: ConfirmButtonVM,
        renderMode: RenderMode
    ): Boolean? {
        return ((model as? FeedbackModel)?.screenType ?: (model as? FallbackModel)?.screenType)
        ?.also { screenType ->
            when {
                isSuggestedPaymentMethod(screenType) ->
                    tokenize(callback, confirmButtonVM, renderMode)

                isCvvRequest(screenType) -> {
                    // Safe to assert here, because isCvvRequest only matched when
                    // eventRetryPayment was non-null with type CVV.
                    val currentRetryPaymentRequest = eventRetryPayment!!
                    // A missing payment status detail is sent as an empty string. A recovery
                    // continues into startCvvRecovery, and an error is tracked and forwarded.
                    retryPaymentRecoveryUseCase.execute(
                        RetryPaymentRecoveryUseCase.Request(
                            currentRetryPaymentRequest,
                            feedbackScreen?.payment?.paymentStatusDetail.orEmpty()
                        ),
                        { handleFeedbackScreenEnqueueRecovery(callback, it) },
                        { handleFeedbackScreenEnqueueError(callback, it) }
                    )
                }

                else -> {
                    // The pay-button callback is not notified on this path. Only a friction event
                    // is recorded.
                    track(
                        FeedbackScreenFrictionTracker(
                            "feedback_screen/unknown_remedy",
                            MercadoPagoError.createNotRecoverable("unknown remedy")
                        )
                    )
                }
            }
        }?.let { true }
    }

    /**
     * The recovery must be stored in state before startCvvRecovery, which throws when
     * state.paymentRecovery is null.
     */
    private fun handleFeedbackScreenEnqueueRecovery(
        callback: ButtonCallbackMarker,
        recovery: PaymentRecovery
    ) {
        state.paymentRecovery = recovery
        startCvvRecovery(callback)
    }

    /**
     * The callback must be a ConfirmButtonViewModel.ButtonCallback, or the cast throws after the
     * friction event has been tracked.
     */
    private fun handleFeedbackScreenEnqueueError(
        callback: ButtonCallbackMarker,
        error: MercadoPagoError
    ) {
        track(
            FeedbackScreenFrictionTracker(
                "null_feedback_screen",
                error)
        )
        (callback as ConfirmButtonViewModel.ButtonCallback).onError(error)
    }

    /**
     * A suggested payment method takes priority over a CVV remedy. The tracked showedModal value
     * is true only when a modal exists and was not already shown.
     */
    private fun handlePaymentModelEnqueueProcess(
        paymentModel: PaymentModel,
        callback: ButtonCallbackMarker,
        confirmButtonVM: ConfirmButtonVM,
        modalShown: Boolean,
        renderMode: RenderMode
    ) {
        val modal = paymentModel.remedies.suggestedPaymentMethod?.modal
            .takeIf { modalShown.not() }

        val showedModal = modal != null
        val suggestedPaymentMethod = paymentModel.remedies.suggestedPaymentMethod
        val cvvRequired = paymentModel.remedies.cvv

        when {
            suggestedPaymentMethod != null -> {
                getRemedyTrackData(RemedyType.PAYMENT_METHOD_SUGGESTION)?.let { data ->
                    track(TrackerAction.RemedyEventAction(data, showedModal))
                }
                tokenize(callback, confirmButtonVM, renderMode)
            }
            cvvRequired != null -> {
                getRemedyTrackData(RemedyType.CVV_REQUEST)?.let { data ->
                    track(TrackerAction.RemedyEventAction(data, showedModal))
                }
                startCvvRecovery(callback)
            }
            else -> {
                track(
                    FeedbackScreenFrictionTracker(
                        "feedback_screen/unknown_remedy",
                        MercadoPagoError.createNotRecoverable("unknown remedy")
                    )
                )
            }
        }
    }

    /**
     * Without a payment configuration, nothing happens and the callback is never called. If an
     * unshown modal exists, its view is tracked and it is emitted instead of configuring.
     * Otherwise the callback receives the stored configuration.
     */
    private fun handlePaymentModelPreProcess(
        paymentModel: PaymentModel,
        callback: PaymentConfigurationCallbackMarker,
        modalShown: Boolean
    ) {
        paymentConfiguration?.let {
            paymentModel.remedies.suggestedPaymentMethod?.modal
                ?.takeIf { modalShown.not() }?.let { modal ->
                    track(TrackerAction.RemedyModalView)
                    modalMutableLiveData.value = modal.toBM().toVM()
                } ?: (callback as ConfirmButtonViewModel.PaymentConfigurationCallback).onConfigured(it)
        }
    }

    /**
     * Requires both a Remedy screen and a stored CVV retry event. A Remedy screen with no retry
     * event matches neither this check nor the suggested-method check.
     */
    private fun isCvvRequest(screenType: ScreenType): Boolean {
        return screenType == ScreenType.Remedy &&
                eventRetryPayment?.type == Event.RetryPayment.Type.CVV
    }

    private fun isSuggestedPaymentMethod(screenType: ScreenType): Boolean {
        return screenType == ScreenType.Remedy &&
                eventRetryPayment?.type == Event.RetryPayment.Type.SUGGESTED_PAYMENT_METHOD
    }

    /**
     * action_type is compared with the CustomTypeAction values. The four exit-style types each
     * track their own event and then build an Exit from the same data. Both change-method types
     * emit ChangePaymentMethod, the modal one tracking showedModal true. RECOVERY_PAYMENT emits
     * without tracking, and unmatched types are ignored.
     */
    private fun resolveCustomAction(action: CustomAction) = with(action) {
        data["action_type"].let {
            when (it) {
                CustomTypeAction.PRIMARY -> {
                    track(TrackerAction.PrimaryAction)
                    configureExitEvent(data)
                }

                CustomTypeAction.SECONDARY -> {
                    track(TrackerAction.SecondaryAction)
                    configureExitEvent(data)
                }

                CustomTypeAction.ABORT -> {
                    track(TrackerAction.AbortAction)
                    configureExitEvent(data)
                }

                CustomTypeAction.NEXT -> {
                    track(TrackerAction.ContinueAction)
                    configureExitEvent(data)
                }

                CustomTypeAction.CHANGE_PAYMENT_METHOD -> {
                    track(TrackerAction.ChangePaymentMethodAction())
                    congratsActionMutableLiveData.value = CongratsSdkAction.ChangePaymentMethod
                }

                CustomTypeAction.MODAL_CHANGE_PAYMENT_METHOD -> {
                    track(TrackerAction.ChangePaymentMethodAction(true))
                    congratsActionMutableLiveData.value = CongratsSdkAction.ChangePaymentMethod
                }

                CustomTypeAction.RECOVERY_PAYMENT -> {
                    congratsActionMutableLiveData.value = CongratsSdkAction.RecoveryPayment
                }

                else -> {
                }

            }
        }
    }

    /**
     * The current tracker travels with the HighRisk action alongside the deeplink.
     */
    private fun resolveHighRiskAction(deeplink: String) {
        congratsActionMutableLiveData.value =
            CongratsSdkAction.HighRisk(deeplink, tracker)
    }

    /**
     * A security-code error opens the CVV screen, but only when a payment configuration is stored.
     * Any other error is tracked as a tokenize friction. In every case the caller in tokenize
     * still reports the error to the callback afterwards.
     */
    private fun resolveTokenizationError(confirmButtonVM: ConfirmButtonVM, error: MercadoPagoError, renderMode: RenderMode) {
        if (error is SecurityCodeRequiredError) {
            paymentConfiguration?.let {
                cvvRequested(confirmButtonVM,
                    PaymentState(it, error.card, reason = error.reason),
                    renderMode)
            }
        } else {
            track(
                FeedbackScreenFrictionTracker(
                    "feedback_screen/tokenize_fail",
                    error)
            )
        }
    }

    /**
     * Throws IllegalStateException with the given message when no recovery is stored. The CVV
     * defaults to an empty string, and the secure input is whatever the view last set.
     */
    private fun startCvvRecovery(callback: ButtonCallbackMarker) {
        val paymentRecovery = checkNotNull(state.paymentRecovery) {
            "Payment recovery must not be null"
        }
        val paymentState = state
        tokenizeWithPaymentRecoveryUseCase.execute(
            PaymentRecoveryTokenizeRequest(
                paymentRecovery = paymentRecovery,
                securityCode = paymentState.cvv,
                securityCodeInput = securityCodeInput
            ),
            { (callback as ConfirmButtonViewModel.ButtonCallback).onSuccess() },
            { (callback as ConfirmButtonViewModel.ButtonCallback).onError(it) }
        )
    }

    /**
     * On failure, the tokenization error is resolved first, which may open the CVV screen. The
     * error is then passed to the callback.
     */
    private fun tokenize(callback: ButtonCallbackMarker, confirmButtonVM: ConfirmButtonVM, renderMode: RenderMode) {
        tokenizeUseCase.execute(Unit,
            { (callback as ConfirmButtonViewModel.ButtonCallback).onSuccess() },
            {
                resolveTokenizationError(confirmButtonVM, it, renderMode)
                (callback as ConfirmButtonViewModel.ButtonCallback).onError(it)
            }
        )
    }

    /**
     * Switches the ViewModel to the congrats-model flow by clearing the payment model, flow
     * configuration and tracking model. The view track and data model must be set before
     * showFeedbackScreen, because later tracking reads them.
     */
    fun configure(
        paymentCongratsModel: PaymentCongratsModel,
        feedbackScreenResultVM: FeedbackScreenResultVM,
        isPostRemedy: Boolean,
        hasSavedInstanceState: Boolean
    ) {
        this.paymentCongratsModel = paymentCongratsModel
        paymentModel = null
        flowConfigurationModel = null
        feedbackScreenResultTM = null
        configureViewTrack(paymentCongratsModel)
        configureDataModel(feedbackScreenResultVM.customResultVM)
        showFeedbackScreen(feedbackScreenResultVM.feedbackScreen, isPostRemedy, hasSavedInstanceState)
    }

    /**
     * Restores only when the bundle holds "bundle_state" and returns null otherwise. The flow
     * configuration is read from the key written by storeFlowConfigurationModelInBundle and
     * replaces the current one even when that read is null.
     */
    fun configureButtonState(outState: Bundle) = outState.getParcelable<ConfirmButtonViewModel.State>("bundle_state")?.let {
        flowConfigurationModel = outState.getParcelable("flow_configuration_model")
        buttonStateMutableLiveData.value = Pair(it, flowConfigurationModel)
    }

    /**
     * Does nothing until a view track exists. The callback must be a TrackPathCallback.
     */
    fun configureViewTrackPath(callback: CallbackMarker) {
        trackWrapper?.track?.let { track ->
            (callback as ConfirmButtonViewModel.TrackPathCallback).onTrackPath(track.path)
        }
    }

    /**
     * Set by the view and passed unchanged into the CVV recovery tokenize request.
     */
    private var securityCodeInput: SecureInput? = null

    fun setSecurityCodeInput(securityCodeInput: SecureInput?) {
        this.securityCodeInput = securityCodeInput
    }

    fun getSecurityCodeInput(): SecureInput? {
        return securityCodeInput
    }

    /**
     * Finish tracks an abort and builds an Exit from the event's extra data. A WithActionCode
     * event becomes an ABORT custom action that keeps only the URLs and uses its code: code 5
     * yields ExitAction("exit", 5). Unknown events record a friction and then fall through to
     * resolveActionForAbort.
     */
    fun handleFeedbackScreenAction(action: FeedbackScreenAction) {
        when (action.event) {
            Event.ChooseAnotherPaymentMethod -> {
                track(TrackerAction.ChangePaymentMethodAction())
                congratsActionMutableLiveData.value = CongratsSdkAction.ChangePaymentMethod
            }
            Event.Finish -> {
                track(TrackerAction.AbortAction)
                configureExitEvent(action.extraData)
            }
            is Event.HighRisk -> {
                resolveHighRiskAction((action.event as Event.HighRisk).url)
            }
            is Event.WithActionCode  -> resolveActions(CustomAction(buildMap<String, Any?> {
                put("action_type", CustomTypeAction.ABORT)
                action.extraData?.get("redirect_url")?.let { put("redirect_url", it) }
                action.extraData?.get("back_url")?.let { put("back_url", it) }
                put("label", "exit")
                put("res_code", (action.event as Event.WithActionCode).actionCode)
            }))
            Event.Unknown -> {
                tracker.track(
                    FrictionEventTracker.createEvent(
                        "/px_checkout/feedback_screen_server_driven/unknown",
                        FrictionEventTracker.Id.FEEDBACK_SCREEN_UNKNOWN,
                        FrictionEventTracker.Style.NON_SCREEN,
                        "Can't find the type of feedback screen unknown"
                    )
                )
                resolveActionForAbort()
            }
        }
    }

    /**
     * A null event keeps the previously stored retry event instead of clearing it.
     */
    fun handleRetryPaymentEvent(event: Event.RetryPayment?) {
        event?.let {
            eventRetryPayment = it
        }
    }

    fun hasFeedbackScreen(): Boolean {
        // True when the stored server-driven screen has either model. This is the same condition
        // under which createFeedbackScreenData returns a screen.
        return feedbackScreen?.feedbackModel != null || feedbackScreen?.fallbackModel != null
    }

    fun hasPaymentModel(): Boolean {
        return paymentModel != null
    }

    /**
     * Success and failure both emit an event, so the view hears back either way. A failure is
     * tracked as a null feedback screen friction.
     */
    fun init(paymentModel: PaymentModel, isPostRemedy: Boolean, hasSavedInstanceState: Boolean) {
        genericInfoFeedbackScreenUseCase.execute(paymentModel,
            {
                genericInfoFeedbackScreenEventMutableLiveData.value = ScreenEvent.Success(paymentModel, it, isPostRemedy, hasSavedInstanceState)
            },
            { error ->
                track(
                    FeedbackScreenFrictionTracker("null_feedback_screen", error)
                )
                genericInfoFeedbackScreenEventMutableLiveData.value = ScreenEvent.Failure(isPostRemedy, hasSavedInstanceState)
            })
    }

    /**
     * With a payment model, the remedy path handles the request. Otherwise the feedback model is
     * tried first, and the fallback model only when the first call returned null because no
     * feedback model was usable.
     */
    fun onEnqueueProcess(callback: ButtonCallbackMarker, confirmButtonVM: ConfirmButtonVM, modalShown: Boolean, renderMode: RenderMode) {
        if (paymentModel != null) {
            handlePaymentModelEnqueueProcess(requireNotNull(paymentModel), callback, confirmButtonVM, modalShown, renderMode)
        } else {
            handleFeedbackScreenEnqueueProcess(feedbackScreen?.feedbackModel, callback, confirmButtonVM, renderMode) ?:
            handleFeedbackScreenEnqueueProcess(feedbackScreen?.fallbackModel, callback, confirmButtonVM, renderMode)
        }
    }

    /**
     * The three PX modal handlers forward straight to the modal tracker.
     */
    fun onPXModalActionEvent(item: PXModalItem, actionable: Actionable, isMain: Boolean) {
        pxModalTracker.onActionEvent(item, actionable, isMain)
    }

    fun onPXModalDismissEvent(item: PXModalItem) {
        pxModalTracker.onDismiss(item)
    }

    fun onPXModalOpenEvent(item: PXModalItem) {
        pxModalTracker.onOpen(item)
    }

    /**
     * Without a payment model, a stored retry event fetches a fresh configuration. That
     * configuration is kept for later tokenization errors before the callback is configured. If
     * there is no retry event either, the callback is never called.
     */
    fun onPreProcess(callback: PaymentConfigurationCallbackMarker, modalShown: Boolean) {
        if (paymentModel != null) {
            handlePaymentModelPreProcess(requireNotNull(paymentModel), callback, modalShown)
        } else {
            eventRetryPayment?.let {
                retryPaymentConfigurationUseCase.execute(it,
                    { paymentConfig ->
                        paymentConfiguration = paymentConfig
                        (callback as ConfirmButtonViewModel.PaymentConfigurationCallback).onConfigured(paymentConfig)
                    },
                    { error ->
                        track(FeedbackScreenFrictionTracker("null_feedback_screen", error))
                        (callback as ConfirmButtonViewModel.PaymentConfigurationCallback).onError(error)
                    })
            }
        }
    }

    /**
     * Records a deeplink friction for the error passed in; no other state changes.
     */
    fun onTrackActivityNotFoundFriction(error: MercadoPagoError) {
        track(
            FeedbackScreenFrictionTracker("feedback_screen/deeplink_fail", error)
        )
    }

    /**
     * A server-driven close action takes priority and is handled directly. Next a congrats model
     * builds an ABORT with label "exit" and code -1, which gives ExitAction("exit", -1). Otherwise
     * the payment model's URLs are used with no label or code, so the exit action is null. With
     * nothing configured, the result is an Exit with result code 7 and empty URLs.
     */
    fun resolveActionForAbort() {
        feedbackScreen?.closeAction?.let {
            handleFeedbackScreenAction(it)
            return
        }
        val action = paymentCongratsModel?.let { paymentCongrats ->
            val response = paymentCongrats.paymentCongratsResponse
            CustomAction(buildMap<String, Any?> {
                put("action_type", CustomTypeAction.ABORT)
                response?.redirectUrl?.let { put("redirect_url", it) }
                response?.backUrl?.let { put("back_url", it) }
                put("label", "exit")
                put("res_code", -1)
            })
        } ?: run {
            val paymentCongratsResponse = paymentModel?.congratsResponse
            CustomAction(buildMap<String, Any?> {
                put("action_type", CustomTypeAction.ABORT)
                paymentCongratsResponse?.redirectUrl?.let { put("redirect_url", it) }
                paymentCongratsResponse?.backUrl?.let { put("back_url", it) }
            })
        }
        resolveCustomAction(action)
    }

    /**
     * Any "deeplink" entry wins and is emitted as text. The action type is examined only when that
     * key is absent.
     */
    fun resolveActions(action: CustomAction) {
        action.data["deeplink"]?.let {
            congratsActionMutableLiveData.value = CongratsSdkAction.DeepLink(it.toString())
        } ?: resolveCustomAction(action)
    }

    /**
     * Returns Unit once the share receipt event's path and data have gone through the call chain
     * ending in send(). Returns null when there is no share receipt event.
     */
    fun resolveCustomTrackShareReceipt(): Unit? {
        return shareReceipt?.shareReceiptEvent?.let { event ->
            com.google.firebase.perf.config.u.f(meliDataTracker, TrackType.EVENT, event.path)
                .withData(event.data)
                .send()
            Unit
        }
    }


    /**
     * Each deeplink type records its own event first. The share receipt type uses the MeliData
     * path instead of track(). Every type except HIGH_RISK then runs resolveActions with the same
     * action.
     */
    fun resolveDeeplinkAction(deeplinkType: CongratsDeepLinkType, action: CustomAction) {
        when (deeplinkType) {
            CongratsDeepLinkType.CROSS_SELLING -> track(TrackerAction.CrossSellingAction)
            CongratsDeepLinkType.DOWNLOAD_APP -> track(TrackerAction.DownloadAppAction)
            // Returns early, so the deeplink goes out as a HighRisk action right after
            // ChangePaymentMethod instead of through resolveActions. The remedy event is tracked
            // only when a payment model exists.
            CongratsDeepLinkType.HIGH_RISK -> {
                getRemedyTrackData(RemedyType.KYC_REQUEST)?.let { data ->
                    track(TrackerAction.RemedyEventAction(data, modalMutableLiveData.value != null))
                }
                congratsActionMutableLiveData.value = CongratsSdkAction.ChangePaymentMethod
                resolveHighRiskAction(action.data["deeplink"].toString())
                return
            }
            CongratsDeepLinkType.MONEY_SPLIT -> track(
                TrackerAction.CongratsSuccessDeepLinkAction(
                    DeepLinkType.MONEY_SPLIT_TYPE,
                    action.data["deeplink"].toString()
                )
            )
            CongratsDeepLinkType.VIEW_RECEIPT -> track(TrackerAction.ViewReceiptAction)
            CongratsDeepLinkType.SHARE_RECEIPT -> resolveCustomTrackShareReceipt()

        }
        resolveActions(action)
    }

    /**
     * When restoring from saved state, neither conversion tracking nor the show event happens, so
     * a recreated screen is not counted or shown twice.
     */
    fun showFeedbackScreen(
        feedbackScreen: CongratsAction,
        isPostRemedy: Boolean,
        hasSavedInstanceState: Boolean
    ) {
        if (hasSavedInstanceState.not()) {
            executeFlowBehaviour()
            congratsSdkEventMutableLiveData.value = if (isPostRemedy) {
                CongratsSdkEvent.ShowPostRemedy(feedbackScreen)
            } else {
                CongratsSdkEvent.Show(feedbackScreen)
            }
        }
    }

    /**
     * The failure is tracked on both the tracker and app monitoring before the activity-check
     * fallback screen is shown as a fresh, non-remedy screen.
     */
    fun showFeedbackScreenFallbackActivities(throwable: Throwable) {
        val event = ConfigurationErrorEvent(
            MercadoPagoError.createNotRecoverable(
                throwable,
                "Failed to configure CongratsSdk from intent"
            )
        )
        tracker.track(event)
        appMonitoringService.track(event.eventData)
        val fallbackScreen = ScreenFactory.feedbackScreen(baseInfo, FallbackFactory.checkActivitiesScreen(baseInfo))
        showFeedbackScreen(fallbackScreen, isPostRemedy = false, hasSavedInstanceState = false)
    }

    /**
     * The screen, flow configuration and view track are stored even on restore, so later actions
     * and enqueue calls still work. The screen is built only for a fresh start, and it throws when
     * the stored screen has neither model. Conversion tracking is not run on this path.
     */
    fun showFeedbackScreenServerDriven(
        feedbackScreen: FeedbackScreenBM,
        isPostRemedy: Boolean = false,
        hasSavedInstanceState: Boolean = false
    ) {
        this.feedbackScreen = feedbackScreen
        flowConfigurationModel = flowConfigurationProvider?.provideFlowConfiguration()
        configureViewTrack(feedbackScreen)
        if (hasSavedInstanceState.not()) {
            val screen = checkNotNull(createFeedbackScreenData(feedbackScreen))
            congratsSdkEventMutableLiveData.value = if (isPostRemedy) {
                CongratsSdkEvent.ShowPostRemedy(screen)
            } else {
                CongratsSdkEvent.Show(screen)
            }
        }
    }

    /**
     * Nothing is emitted when no charge dialog was configured.
     */
    fun showModalCharge() {
        chargeDialog?.let { paymentTypeChargeRuleMutableLiveData.value = it }
    }

    fun storeFlowConfigurationModelInBundle(outState: Bundle) {
        outState.putParcelable("flow_configuration_model", flowConfigurationModel)
    }

    /**
     * Saves all three source models under separate keys. Any of them may be null.
     */
    fun storeInBundle(outState: Bundle) {
        outState.putParcelable("extra_payment_model", paymentModel)
        outState.putParcelable("payment_congrats", paymentCongratsModel)
        outState.putParcelable("extra_feedback_screen", feedbackScreen)
    }

    /**
     * Each action maps to exactly one event. Some events wrap the current view track, others are
     * built from the action's own data. The whole call is skipped while no view track is
     * configured.
     */
    fun track(trackerType: TrackerAction) {
        trackWrapper?.let { wrapper ->
            // Each tracker action is mapped to the event sent through the congrats tracker
            val event: TrackWrapper = when (trackerType) {
                TrackerAction.AbortAction -> AbortEvent(wrapper)
                is TrackerAction.ChangePaymentMethodAction -> ChangePaymentMethodEvent(trackerType.showedModal)
                is TrackerAction.CongratsSuccessDeepLinkAction ->
                    CongratsSuccessDeepLinkEvent(trackerType.deepLinkType, trackerType.deepLink)
                TrackerAction.ContinueAction -> ContinueActionEvent(wrapper)
                TrackerAction.CrossSellingAction -> CrossSellingEvent(wrapper)
                TrackerAction.DownloadAppAction -> DownloadAppEvent(wrapper)
                // The screen view reuses the configured view track itself as the event.
                TrackerAction.FeedbackScreenView -> wrapper
                is TrackerAction.LoyaltySubscriptionView -> LoyaltySubscriptionEvent(dataTrack = trackerType.dataTrack)
                TrackerAction.PrimaryAction -> PrimaryActionEvent(wrapper)
                is TrackerAction.RemedyEventAction -> RemedyEvent(trackerType.data, trackerType.showedModal)
                TrackerAction.RemedyModalAbortAction -> RemedyModalAbortEvent()
                TrackerAction.RemedyModalView -> RemedyModalViewEvent()
                TrackerAction.SecondaryAction -> SecondaryActionEvent(wrapper)
                is TrackerAction.TermsAndConditionsView -> TermsAndConditionsTrack(trackerType.url)
                TrackerAction.ViewReceiptAction -> ViewReceiptEvent(wrapper)
            }
            congratsSdkTracker.tracker.track(event)
        }
    }

    /**
     * The loyalty data is collected when this is called, from whichever model is configured at
     * that moment.
     */
    fun trackLoyaltySubscriptionView() {
        track(TrackerAction.LoyaltySubscriptionView(getLoyaltyDataTrack()))
    }

    /**
     * The recovery is captured from the repository when the state is created, and only if a model
     * is already configured then.
     */
    override fun initState() = State(
        paymentRecovery = createPaymentRecovery()
    )

    /**
     * Switches to the payment-model flow and clears the congrats model. The flow configuration,
     * view track and data model must be set before showFeedbackScreen runs conversion tracking.
     */
    fun configure(
        paymentModel: PaymentModel,
        feedbackScreenResultVM: FeedbackScreenResultVM,
        isPostRemedy: Boolean,
        hasSavedInstanceState: Boolean,
        feedbackScreenResultTM: FeedbackScreenResultTM
    ) {
        this.paymentModel = paymentModel
        flowConfigurationModel = feedbackScreenResultVM.flowConfigurationModel
        this.feedbackScreenResultTM = feedbackScreenResultTM
        paymentCongratsModel = null
        configureViewTrack(paymentModel)
        configureDataModel(feedbackScreenResultVM.customResultVM)
        showFeedbackScreen(feedbackScreenResultVM.feedbackScreen, isPostRemedy, hasSavedInstanceState)
    }

    /**
     * Holds the payment recovery and entered CVV used by the CVV retry. The parcel layout is a
     * presence flag, then the recovery when present, then the CVV.
     */
    data class State(
        var paymentRecovery: PaymentRecovery?,
        var cvv: String = ""
    ) : BaseState {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes 1 then the recovery, or only 0 when it is absent. createFromParcel reads that
            // flag first, so the two orders must match.
            paymentRecovery?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)

            // cvv is never null, so the non-null read in createFromParcel always finds a string.
            dest.writeString(cvv)
        }

        companion object {
            /**
             * Exposed as a static field, as Android's Parcelable contract requires for CREATOR.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<State> = StateCreator()
        }

        class StateCreator : Parcelable.Creator<State> {
            /**
             * Reads the fields in the order writeToParcel wrote them: the flag, the recovery when
             * the flag is non-zero, then the CVV.
             */
            override fun createFromParcel(parcel: Parcel) = State(
                paymentRecovery = if (parcel.readInt() == 0) null else PaymentRecovery.CREATOR.createFromParcel(
                    parcel
                ),
                cvv = parcel.readString()!!
            )

            /**
             * Array slots start as null.
             */
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }

    }

}
