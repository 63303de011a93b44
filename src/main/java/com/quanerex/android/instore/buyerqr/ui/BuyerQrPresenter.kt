/*
 * Drives the buyer QR screen: on attach it starts a background token load, takes the BuyerQrInfo
 * that comes back and shows one result. That result is a server landing, a status landing, a
 * payment method list, CVV entry, an offline landing, the QR code itself or a generic error.
 * Fields shared across calls (infoRequestCount, isInitialState, lastLandingStatus,
 * isSecurityPrompted) decide whether a response counts as the first load, triggers a retry, or
 * gets shown and tracked. While the code is on screen a timer runs, and in retry or deeplink
 * sessions a payment status polling job runs; landings, the no-payment-method state and detach
 * stop them. The view must be a BuyerQrFragment and several collaborators must be the concrete
 * types the code casts to, or those casts throw ClassCastException.
 */
package com.quanerex.android.instore.buyerqr.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.D4
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.CallbackDispatcher
import com.quanerex.android.flox.engine.behaviours.FloxBehaviourLambda
import com.quanerex.android.instore.R
import com.quanerex.android.instore.buyerqr.RefreshTimerController
import com.quanerex.android.instore.buyerqr.dtos.Action
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrCodes
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethodRequest
import com.quanerex.android.instore.buyerqr.dtos.landing.ActionButtonInfoProvider
import com.quanerex.android.instore.buyerqr.dtos.landing.Landing
import com.quanerex.android.instore.buyerqr.dtos.landing.LandingScreen
import com.quanerex.android.instore.buyerqr.interactor.BuyerQrInteractor
import com.quanerex.android.instore.buyerqr.interactor.BuyerQrInteractorCallback
import com.quanerex.android.instore.buyerqr.interactor.BuyerQrInteractorObserver
import com.quanerex.android.instore.buyerqr.interactor.PaymentStatusPoller
import com.quanerex.android.instore.buyerqr.repository.BuyerQrLandingState
import com.quanerex.android.instore.buyerqr.repository.LandingStateConfigurator
import com.quanerex.android.instore.buyerqr.repository.user.UserRepository
import com.quanerex.android.instore.buyerqr.repository.user.UserRepositoryImpl
import com.quanerex.android.instore.buyerqr.tracking.BuyerQrTracker
import com.quanerex.android.instore.congrats.customcheckout.model.CongratsPx
import com.quanerex.android.instore.core.smarttokenization.SmartTokenizationContract
import com.quanerex.android.instore.core.ui.base.fragment.MvpViewHolder
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider
import com.quanerex.android.instore.core.utils.ErrorPresenter2
import com.quanerex.android.instore.core.utils.StringUtils2
import com.quanerex.android.instore.framework.connection.ConnectionChecker
import com.quanerex.android.instore.framework.model.qr.ISBuyerQRType
import com.quanerex.android.instore.scanner.ui.ScannerActivity
import com.quanerex.android.instore.session.repository.SessionRepository2
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress(
    "LongParameterList",
    "TooManyFunctions"
)
class BuyerQrPresenter(

    // Interactors
    val buyerQrOrchestrator: BuyerQrInteractorCallback,
    val retrievePaymentStatusInteractor: BuyerQrInteractorObserver,

    // Input values
    val deviceId: String,
    val userId: String,
    val sessionInfoRepository: SessionRepository2,
    val codesTimerHandler: RefreshTimerController,
    val resourcesManager: LandingStateConfigurator,
    val buyerQrTracker: BuyerQrTracker,
    val scannerDeeplink: String,
    val isNfcEnabled: Boolean,
    val isBiometricEnabled: Boolean,
    val isGroupExpandable: Boolean,
    val isChoosePaymentMethodFlow: Boolean,
    val fromDeeplinkParam: String,
    val buyerQrUserStorage: UserRepository,
    val smartTokenizationRepository: SmartTokenizationContract,

    val isOnlineMode: Boolean,
    val buyerQRType: ISBuyerQRType,
    val isTransportFlow: Boolean,
    val connectionManager: ConnectionChecker

) : MvpViewHolder<BuyerQrFragmentView>(), CoroutineScope {

    /**
     * Not read or written anywhere in this class.
     */
    var hasPendingRequest = false
    var buyerQrInfo: BuyerQrInfo? = null
    /**
     * Status of the last landing shown by showLandingScreen. A landing view is tracked only when
     * the new status differs from it, and resetting it to DEFAULT_VALUE makes the next landing
     * count as new.
     */
    var lastLandingStatus = DEFAULT_VALUE
    var isRetrying = false
    var isPaymentMethodShown = false
    var isDisabled = false
    /**
     * Set once the screen lock prompt has been launched. While true, startSecurityAuthentication
     * does nothing, so the prompt can't open twice.
     */
    var isSecurityPrompted = false
    /**
     * When true, expandPaymentMethodsGroup leaves the list as it is.
     */
    var isExpandBlocked = false
    /**
     * Holds System.currentTimeMillis() from the moment the security prompt was launched. It starts
     * at DEFAULT_VALUE.
     */
    var securityPromptTime = DEFAULT_VALUE.toLong()
    var congratsPx: CongratsPx? = null
    /**
     * Job running pollPaymentStatus. setPollingEnabled cancels it, whichever way it sets the flag.
     */
    var paymentStatusJob: Job? = null
    /**
     * Job running loadBuyerQrTokens. initBuyerQrTokens starts a new load only while this is null
     * or no longer active.
     */
    var buyerQrTokensJob: Job? = null
    var buyerQrInfoJob: Job? = null
    /**
     * When set, showBuyerQrState collapses group 0 of the payment methods list at its end and then
     * clears this flag.
     */
    var shouldCollapseGroup = false
    /**
     * Number of info responses received since the last reset. Only the first one while
     * isInitialState is true goes through the offline branch of onBuyerQrInfoReceived.
     */
    var infoRequestCount = 0

    /**
     * Launches use the main dispatcher by default. Every background call in this class passes
     * Dispatchers.IO explicitly, and exceptions from launched jobs go to BuyerQrExceptionHandler.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + Job() +
                BuyerQrExceptionHandler(CoroutineExceptionHandler.Key)

    /**
     * True from the start of a token load until handleUnavailableInfo runs. Together with
     * infoRequestCount, it marks the first response of a load.
     */
    var isInitialState = true

    init {
        // Gives the timer controller a reference to this presenter before any timer is started.
        codesTimerHandler.presenter = this
    }

    /**
     * Holds buyerQrInfoDisplayed, which restoreDisplayedBuyerQrInfo reads back.
     */
    var buyerQrState: BuyerQrState? = BuyerQrState()
    var paymentMethodRequest: BuyerQrPaymentMethodRequest? = BuyerQrPaymentMethodRequest()

    override fun attachView(view: BuyerQrFragmentView) {
        // The base call comes first because initBuyerQrTokens and setKeepScreenOn both return
        // early unless the view is attached.
        super.attachView(view)

        // Deeplink sessions ("://instore/buyer_qr" or "://instore/transport_qr") hide the QR
        // button and set the window flag after the load starts.
        if (isBuyerQrDeeplink()) {
            (getView() as BuyerQrFragment?)?.qrButton?.visibility = View.GONE
        }
        initBuyerQrTokens()
        if (isBuyerQrDeeplink()) {
            setKeepScreenOn(true)
        }
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        // Detaching stops the timer, cancels the polling job and disables polling, then cancels
        // the token and info jobs, so no background result can reach a detached view.
        codesTimerHandler.timer?.cancel()
        setPollingEnabled(false)
        cancelJobs()
    }

    // Toggles FLAG_SECURE on the activity window.
    fun setKeepScreenOn(keepScreenOn: Boolean) {
        // Does nothing while detached. The activity must be non-null, because the !! throws
        // otherwise.
        if (isAttached()) {
            (getView() as BuyerQrFragment?)?.let {
                if (keepScreenOn) {
                    it.activity!!.window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
                    )
                } else {
                    it.activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }
    }

    fun restoreDisplayedBuyerQrInfo() {
        // Only fills a missing buyerQrInfo from the saved state. Info that is already present is
        // never overwritten.
        if (buyerQrInfo == null) {
            val state = buyerQrState
            if (state != null) {
                buyerQrInfo = state.buyerQrInfoDisplayed
            }
        }
    }

    fun cancelJobs() {
        buyerQrTokensJob?.cancel()
        buyerQrInfoJob?.cancel()
    }

    fun setPollingEnabled(enabled: Boolean) {
        // Cancelling comes before setting the flag, so enabling polling always replaces any
        // running poll rather than adding a second one.
        paymentStatusJob?.cancel()
        (retrievePaymentStatusInteractor as PaymentStatusPoller).pollingEnabled = enabled
    }

    fun setScreenBrightness(brightness: Float) {
        if (isAttached()) {
            (getView() as BuyerQrFragment?)?.let {
                val layoutParams: WindowManager.LayoutParams = it.activity!!.window.attributes
                // Window attributes are copied and then assigned back, because changing the copy
                // alone has no effect on the window.
                layoutParams.screenBrightness = brightness
                it.activity!!.window.attributes = layoutParams
            }
        }
    }

    fun expandPaymentMethodsGroup() {
        // Expands group 0 only if the list has at least one group and it isn't already open.
        // paymentMethodsList must be non-null.
        if (isGroupExpandable && !isExpandBlocked) {
            (getView() as BuyerQrFragment?)?.let { fragment ->
                val paymentMethodsList = fragment.paymentMethodsList!!
                if (paymentMethodsList.count > 0 && !paymentMethodsList.isGroupExpanded(0)) {
                    paymentMethodsList.expandGroup(0)
                }
            }
        }
    }

    fun handleUnavailableInfo(buyerQrInfo: BuyerQrInfo, view: BuyerQrFragmentView) {
        // Ends the initial state and zeroes the counter, so later responses skip the first-load
        // path of onBuyerQrInfoReceived until initBuyerQrTokens starts a new load.
        isInitialState = false
        infoRequestCount = DEFAULT_VALUE
        (view as BuyerQrFragment).showLoading(false, true)
        // Resetting lastLandingStatus means any landing shown next is tracked, even if its status
        // matches the previous one.
        lastLandingStatus = DEFAULT_VALUE
        this.buyerQrInfo = buyerQrInfo

        // Online mode without a landing retries fetching the tokens while connected
        if (buyerQrInfo.statusType == DEFAULT_VALUE
            && buyerQrInfo.landing == null
            && isOnlineMode
            && !isDisabled
            && buyerQrInfo.payerTokenStatus != 4
            && buyerQrInfo.payerTokenStatus != 8
            && connectionManager.isConnected()
        ) {
            (buyerQrOrchestrator as BuyerQrInteractor).markFirstRunCompleted()
            // Cancelling marks the current job inactive, which lets the guard in initBuyerQrTokens
            // launch a fresh load. That reload sets isInitialState back to true. Statuses 4 and 8
            // skip this retry and reach showBuyerQrState, which shows the funding_mandatory_ftu or
            // funding_mandatory landing.
            buyerQrTokensJob?.cancel()
            initBuyerQrTokens()
            return
        }

        showBuyerQrState(buyerQrInfo, view)
    }

    fun initBuyerQrTokens() {
        // Loading needs an attached view to show the spinner, so a detached presenter starts
        // nothing.
        if (!isAttached()) {
            return
        }

        if (buyerQrTokensJob == null || buyerQrTokensJob?.isActive == false) {
            isInitialState = true
            infoRequestCount = DEFAULT_VALUE
            // The bottom layout stays visible during loading only in the transport flow.
            val hideBottomLayout = !isTransportFlow
            (getView() as BuyerQrFragment?)?.showLoading(true, hideBottomLayout)
            // The presenter itself is passed to loadBuyerQrTokens on the IO dispatcher. The job is
            // kept so detachView, cancelJobs and handleUnavailableInfo can cancel it.
            buyerQrTokensJob = launch(Dispatchers.IO) {
                loadBuyerQrTokens(this@BuyerQrPresenter)
            }
        }
    }

    fun isBuyerQrDeeplink(): Boolean {
        return scannerDeeplink.contains("://instore/buyer_qr") ||
                scannerDeeplink.contains("://instore/transport_qr")
    }

    fun onBuyerQrInfoReceived(buyerQrInfo: BuyerQrInfo) {
        getView()?.run {
            // The count goes up before the test. The first response after initBuyerQrTokens has
            // count 1; a second response, or any response once handleUnavailableInfo has run, goes
            // straight to handleUnavailableInfo.
            infoRequestCount++
            if (!isInitialState || infoRequestCount != 1) {
                this@BuyerQrPresenter.handleUnavailableInfo(buyerQrInfo, this)
                return
            }
            this@BuyerQrPresenter.buyerQrInfo = buyerQrInfo
            // A first response with offline data and a statusType other than 0 and -1 is shown
            // directly, and the method returns. For example, offline data with statusType 4
            // reaches the offline landing through showBuyerQrState.
            val isOffline = buyerQrInfo.offlineData != null
            val statusType = buyerQrInfo.statusType
            if (isOffline && statusType != DEFAULT_VALUE && statusType != -1) {
                (this as BuyerQrFragment).showLoading(false, true)
                // Even an offline code needs the biometric landing (status 12) first when security
                // is required. The prompt launches on its own only in retry or deeplink sessions.
                if (buyerQrInfo.deviceToken != null &&
                    buyerQrInfo.codesBitmaps != null &&
                    buyerQrInfo.payerTokenStatus != 11 && isSecurityRequired()
                ) {
                    showLandingScreen(12)
                    if (isRetrying || isBuyerQrDeeplink()) {
                        startSecurityAuthentication()
                    }
                    return
                } else {
                    showBuyerQrState(buyerQrInfo, this)
                }
                return
            }
            // Here an offline response with statusType -1 is dropped: loading stays on and the
            // initial state is kept. The next response then arrives with count 2 and goes to
            // handleUnavailableInfo.
            if (isOffline && buyerQrInfo.statusType != DEFAULT_VALUE) {
                return
            }
            // A first response without offline data, or with statusType 0, follows the same path
            // as later responses.
            this@BuyerQrPresenter.handleUnavailableInfo(buyerQrInfo, this)
        }
    }

    fun onActionClicked(buttonClicked: Action) {
        buyerQrTracker.trackAction(buttonClicked)
        // Each required action is handled in list order, and the target deeplink is opened after
        // them, so one click can both reload tokens and navigate.
        buttonClicked.requiredActions?.let {
            if (it.isNotEmpty()) {
                for (action in it) {
                    when {
                        ("show_buyer_qr" == action) -> {
                            initBuyerQrTokens()
                        }
                        action.startsWith("show_setting") -> {
                            // Splits at the first dash only, so the action name may contain
                            // further dashes. For example,
                            // "show_setting-android.settings.NFC_SETTINGS" starts an Intent with
                            // action "android.settings.NFC_SETTINGS". An action without a dash
                            // throws on index 1.
                            val settingsAction = action.split(Regex("-"), 2).toTypedArray()[1]
                            settingsAction?.let { intentAction ->
                                (getView() as BuyerQrFragment?)?.startActivityForResult(Intent(intentAction), 0)
                            }
                        }
                    }
                }
            }
        }
        // A non-empty target is parsed as a URI and opened with request code 0.
        if (!StringUtils2.isNullOrEmpty(buttonClicked.target)) {
            (getView() as BuyerQrFragment?)?.let { fragment ->
                fragment.startActivityForResult(
                    SafeIntent(fragment.context, Uri.parse(buttonClicked.target)),
                    0
                )
            }
        }
    }

    fun showBuyerQrState(buyerQrInfo: BuyerQrInfo, view: BuyerQrFragmentView) {
        // 1. Landings
        val landing = buyerQrInfo.landing
        // Conditions are checked in order and only the first match runs: a server landing, then
        // statusType 0, 2, 3 and 4, then a displayable code. Anything else shows the generic
        // error.
        if (landing != null) {
            showLanding(landing, false, null)
            buyerQrTracker.trackLandingView(buyerQrInfo.landing, fromDeeplinkParam)
        } else if (buyerQrInfo.statusType == DEFAULT_VALUE) {
            showLandingScreen(buyerQrInfo.payerTokenStatus)
        }
        // 2. No payment method selected
        else if (buyerQrInfo.statusType == 2) {
            // Stopping the timer and polling keeps the code from refreshing or polling while the
            // user picks a payment method.
            codesTimerHandler.timer?.cancel()
            setPollingEnabled(false)
            isPaymentMethodShown = false
            markPaymentMethodSelectorShown()
            with(view as BuyerQrFragment) {
                showLoadingForCvvPayment(false)
                showPaymentMethods(
                    buyerQrInfo.paymentMethods,
                    buyerQrInfo.cvvPaymentsEnabled,
                    buyerQrInfo.paymentMethodActionButton
                )
                buyerQrTracker.trackEvent(
                    buyerQrTracker.createEvent(
                        "/instore/buyer_qr/no_payment_method_selected", "view", null, true, null
                    )
                )
                expandPaymentMethodsGroup()
            }
        }
        // 3. CVV required: opens the CVV input when the sheet is expanded
        else if (buyerQrInfo.statusType == 3) {
            with(view as BuyerQrFragment) {
                showLoadingForCvvPayment(false)
                val intendedPaymentMethod = buyerQrInfo.intendedPaymentMethod
                // Only bottomSheetState 3 opens the CVV screen with request code 3079. Any other
                // sheet state just tracks a collapsed CVV screen view, using the intended method's
                // trackData.
                if (bottomSheetState == 3) {
                    val intent = SafeIntent(context, Uri.parse("exampleapp://instore/cvv_input_buyer_qr"))
                    intent.putExtra(CvvInputActivity.PAYMENT_METHOD_EXTRA, intendedPaymentMethod)
                    startActivityForResult(intent, 3079)
                } else {
                    tracker.trackEvent(
                        tracker.createScreenEvent(
                            "screen",
                            "/instore/buyer_qr",
                            null,
                            "input_cvv_qrc_collapsed",
                            "exampleapp",
                            intendedPaymentMethod.trackData
                        )
                    )
                }
            }
        }
        // 4. Offline landing
        else if (buyerQrInfo.statusType == 4) {
            buyerQrTracker.trackLandingView(buyerQrInfo.offlineData.landing, fromDeeplinkParam)
            val statusType = buyerQrInfo.statusType
            // Every id except the icon is zeroed before showing the landing, so values left over
            // from an earlier configure can't mix into the offline landing. The icon becomes the
            // satellite drawable and goes to showLanding.
            val landingState = resourcesManager as BuyerQrLandingState
            landingState.subtitleId = 0
            landingState.descriptionId = 0
            landingState.primaryButtonId = 0
            landingState.secondaryButtonId = 0
            landingState.iconId = 0
            if (statusType == 4) {
                landingState.iconId = R.drawable.instore_buyer_qr_satellite_icon_yellowblue_light
            }
            showLanding(buyerQrInfo.offlineData.landing, true, landingState.iconId)
        }
        // 5. Go to QR Code
        else if (buyerQrInfo.deviceToken != null &&
            buyerQrInfo.codesBitmaps != null &&
            buyerQrInfo.payerTokenStatus != 11
        ) {
            // A displayable code needs a device token, bitmaps and a payerTokenStatus other than
            // 11. When security is required, the biometric landing (status 12) replaces the code.
            if (isSecurityRequired()) {
                showLandingScreen(12)
                if (isRetrying || isBuyerQrDeeplink()) {
                    startSecurityAuthentication()
                }
            } else {
                // Clearing lastLandingStatus here means that returning to any landing after the
                // code tracks that landing again.
                isPaymentMethodShown = true
                lastLandingStatus = DEFAULT_VALUE
                (getView() as BuyerQrFragment?)?.show(isBuyerQrDeeplink())
                (getView() as BuyerQrFragment?)?.isLandingShown = false
                if (buyerQrInfo.paymentMethods != null) {
                    // With payment methods present, the accordion shows the list from the stored
                    // buyerQrInfo, and the title and description block further down is skipped.
                    markPaymentMethodSelectorShown()
                    (getView() as BuyerQrFragment?)?.expandAccordionMenu(
                        this.buyerQrInfo?.paymentMethods,
                        buyerQrInfo.selectedPaymentMethod,
                        buyerQrInfo.cvvPaymentsEnabled
                    )
                    if (buyerQrInfo.paymentMethodActionButton != null) {
                        (getView() as BuyerQrFragment?)?.showCvvExplanation(buyerQrInfo.paymentMethodActionButton)
                    }
                }
                // configure fills the shared landing state with the subtitle and description ids
                // that BuyerQrCodes reads a few lines below.
                resourcesManager.configure(buyerQrInfo.payerTokenStatus, isOnlineMode)
                // The timer starts from refreshTime, and its return value becomes the retry time
                // text passed to BuyerQrCodes.
                val retryTime = codesTimerHandler.startTimer(
                    buyerQrInfo.refreshTime,
                    isOnlineMode
                ).toString()
                val landingStateData: BuyerQrLandingState =
                    resourcesManager as BuyerQrLandingState
                val title: Int
                val isTransportPurchase = (buyerQRType == ISBuyerQRType.NORMAL)

                // The choose-payment-method flow overrides the other titles. Otherwise an online
                // session picks the transport purchases title only when isTransportFlow is true
                // and buyerQRType is NORMAL, and an offline session always uses the buyer QR
                // title.
                if (isChoosePaymentMethodFlow) {
                    title = R.string.instore_buyer_qr_choose_payment_method_and_show_qr_title
                } else {
                    title = if (isOnlineMode) {
                        if (isTransportFlow && isTransportPurchase) {
                            R.string.instore_qr_show_qr_code_title_transport_purchases
                        } else {
                            R.string.instore_qr_show_qr_code_title
                        }
                    } else {
                        R.string.instore_buyer_qr_show_qr_code_title
                    }
                }

                val code = BuyerQrCodes(
                    retryTime,
                    landingStateData.subtitleId,
                    landingStateData.descriptionId,
                    this.buyerQrInfo?.availableAm,
                    title
                )

                (getView() as BuyerQrFragment?)?.let { fragment ->
                    val hasPaymentMethods = buyerQrInfo.paymentMethods != null
                    // An id of 0 hides the matching view; any other id sets its text from
                    // resources.
                    if (!hasPaymentMethods) {
                        val titleView = fragment.titleView
                        if (titleView != null) {
                            if (code.titleId == 0) {
                                titleView.visibility = View.GONE
                            } else {
                                titleView.visibility = View.VISIBLE
                                titleView.text = fragment.resources.getString(code.titleId)
                            }
                        }
                        val descriptionView = fragment.descriptionView
                        if (descriptionView != null) {
                            if (code.descriptionId == 0) {
                                descriptionView.visibility = View.GONE
                            } else {
                                descriptionView.visibility = View.VISIBLE
                                descriptionView.text = fragment.resources.getString(code.descriptionId)
                            }
                        }
                        val availableAm = code.availableAm
                        // Only when both texts are non-empty is the available amount appended
                        // after a space, with both views left-aligned. For example, a title "Show
                        // this code" and an amount "$ 50" become "Show this code $ 50".
                        if (!StringUtils2.isNullOrEmpty(fragment.titleView!!.text.toString()) &&
                            !StringUtils2.isNullOrEmpty(fragment.descriptionView!!.text.toString())
                        ) {
                            if (titleView != null && availableAm != null) {
                                titleView.visibility = View.VISIBLE
                                titleView.text = "${titleView.text} $availableAm"
                            }
                            if (titleView != null && descriptionView != null) {
                                titleView.gravity = Gravity.LEFT
                                descriptionView.gravity = Gravity.LEFT
                            }
                        }
                    }
                    val headerTitleView = fragment.headerTitleView
                    if (headerTitleView != null) {
                        headerTitleView.text = fragment.getString(code.headerTitleId)
                        // When a scanner listener is present, its header's content description
                        // mirrors the header title text.
                        val scannerListener = fragment.scannerListener
                        if (scannerListener != null) {
                            (scannerListener as ScannerActivity).headerView.contentDescription =
                                headerTitleView.text.toString()
                        }
                        if (headerTitleView.visibility == View.GONE) {
                            headerTitleView.visibility = View.VISIBLE
                        }
                        // The banner is shown and reported only when it is enabled and available
                        // and the fragment's QR type is NORMAL; otherwise it is hidden.
                        if (fragment.isBannerEnabled && fragment.isBannerAvailable &&
                            fragment.buyerQrType == ISBuyerQRType.NORMAL
                        ) {
                            fragment.bannerView.visibility = View.VISIBLE
                            fragment.onBannerShown()
                        } else {
                            fragment.bannerView.visibility = View.GONE
                        }
                    }
                }
                // Only the first bitmap is displayed, so codesBitmaps must hold at least one
                // entry.
                val buyerQrBitmap = buyerQrInfo.codesBitmaps[0]

                (getView() as BuyerQrFragment?)?.codeImageView?.setImageBitmap(buyerQrBitmap)
                (getView() as BuyerQrFragment?)?.showLoadingForCvvPayment(false)
                val uiConfiguration = buyerQrInfo.uiConfiguration
                // An online message pushes the payment methods list down by the instore_4m
                // dimension, then binds and shows the message view. Without a message the view is
                // hidden.
                if (isOnlineMode && uiConfiguration != null && uiConfiguration.message != null) {
                    val message = buyerQrInfo.uiConfiguration.message
                    val fragment = view as BuyerQrFragment
                    val messageView = fragment.messageView
                    if (messageView != null) {
                        val layoutParams =
                            fragment.paymentMethodsList!!.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topMargin = fragment.resources.getDimension(R.dimen.instore_4m).toInt()
                        fragment.paymentMethodsList!!.layoutParams = layoutParams
                        D4.f(
                            messageView,
                            message,
                            FloxBehaviourLambda(CallbackDispatcher(fragment, 26), 17)
                        )
                        messageView.visibility = View.VISIBLE
                    }
                } else {
                    (view as BuyerQrFragment).messageView?.visibility = View.GONE
                }
                // The adapter's selection is synced from the stored buyerQrInfo, which must be
                // non-null here.
                val selectedPaymentMethod = this.buyerQrInfo!!.selectedPaymentMethod
                (view as BuyerQrFragment).paymentMethodsAdapter?.selectedPaymentMethod = selectedPaymentMethod
                // Retry and deeplink sessions set the window flag and start payment status polling
                // as soon as the code is on screen.
                if (isRetrying || isBuyerQrDeeplink()) {
                    setKeepScreenOn(true)
                    retrievePaymentStatus()
                }
                expandPaymentMethodsGroup()
            }
        } else {
            showGenericError(null)
        }
        // The pending collapse runs after whichever branch ran, including the error and landing
        // branches.
        if (shouldCollapseGroup) {
            (view as BuyerQrFragment).paymentMethodsList?.collapseGroup(0)
            shouldCollapseGroup = false
        }
    }

    fun startSecurityAuthentication() {
        if (!isSecurityPrompted && isAttached()) {
            // The prompt time is recorded, and the flag set, before launching, so a second call
            // made during the launch returns at the guard. The screen lock opens with the
            // "instore_qrc" transaction and request code 3080.
            securityPromptTime = System.currentTimeMillis()
            isSecurityPrompted = true
            (getView() as BuyerQrFragment?)?.let { fragment ->
                ScreenLockLauncher().launch(
                    fragment.activity,
                    TransactionInformation.Builder("instore_qrc")
                        .information,
                    3080
                )
            }
        }
    }

    fun retrievePaymentStatus() {
        // Polling runs only for the NORMAL QR type; other types never start a poll job.
        if (this.buyerQRType == ISBuyerQRType.NORMAL) {
            // Polling is enabled before the launch because setPollingEnabled cancels
            // paymentStatusJob. Reversing the order would cancel the new job.
            setPollingEnabled(true)
            (retrievePaymentStatusInteractor as PaymentStatusPoller).lastPollDelay =
                buyerQrInfo?.retryTime
            // The delay is copied from buyerQrInfo.retryTime, or null when there is no info,
            // before pollPaymentStatus runs on the IO dispatcher.
            paymentStatusJob = launch(Dispatchers.IO) {
                pollPaymentStatus(this@BuyerQrPresenter)
            }
        }
    }

    /**
     * Biometric security applies only when the presenter isn't disabled and both the NFC and
     * biometric flags are on.
     */
    fun isSecurityRequired(): Boolean {
        return !isDisabled && isNfcEnabled && isBiometricEnabled
    }

    /**
     * Any landing stops the code timer and payment polling before showing itself, so nothing
     * refreshes the hidden code.
     */
    fun showLanding(landing: Landing, isOffline: Boolean, icon: Int?) {
        isPaymentMethodShown = false
        codesTimerHandler.timer?.cancel()
        setPollingEnabled(false)
        (getView() as BuyerQrFragment?)?.isLandingShown = true
        (getView() as BuyerQrFragment?)?.showLandingHeader(isRetrying)
        (getView() as BuyerQrFragment?)?.showLanding(landing, isOffline, icon)
    }

    fun showGenericError(throwable: Throwable?) {
        (getView() as BuyerQrFragment?)?.showLoading(false, true)
        // Every generic error view is tracked with the from parameter, whether or not a throwable
        // is given.
        buyerQrTracker.trackEvent(
            buyerQrTracker.createEvent(
                "/instore/buyer_qr/generic_landing", "view", null, true, "from=$fromDeeplinkParam"
            )
        )
        (getView() as BuyerQrFragment?)?.let { fragment ->
            fragment.rootLayout.findViewById<View>(R.id.screenErrorFrameLayoutQrc).visibility = View.VISIBLE
            val errorContainer = fragment.rootLayout.findViewById<ViewGroup>(R.id.screenErrorFrameLayoutQrc)
            // The error container is made visible first, then filled by ErrorPresenter2 with the
            // throwable, which may be null.
            ErrorPresenter2.showError(
                errorContainer,
                FragmentCallback(fragment, 0),
                "BuyerQrFragment",
                throwable,
                ResourcesProvider(fragment.resources),
                null,
                null
            )
        }
    }

    fun showLandingScreen(status: Int) {
        isPaymentMethodShown = false
        (getView() as BuyerQrFragment?)?.isLandingShown = true
        (getView() as BuyerQrFragment?)?.showLandingHeader(isRetrying)
        codesTimerHandler.timer?.cancel()
        // configure must run before the cast below, because LandingScreen is built from the values
        // it sets on the shared landing state.
        resourcesManager.configure(status, isOnlineMode)
        val landingStateData: BuyerQrLandingState =
            resourcesManager as BuyerQrLandingState
        val clearBrief = LandingScreen(
            landingStateData.subtitleId,
            landingStateData.descriptionId,
            landingStateData.iconId,
            landingStateData.primaryButtonId,
            landingStateData.secondaryButtonId,
            status
        )
        (getView() as BuyerQrFragment?)?.let { fragment ->
            val headerTitleView = fragment.headerTitleView
            // The slide offset of 1.0 is applied only when the header is visible, bottomSheetState
            // is 4 and the banner is both available and enabled.
            if (headerTitleView != null && headerTitleView.visibility == View.VISIBLE &&
                fragment.bottomSheetState == 4 && fragment.isBannerAvailable && fragment.isBannerEnabled
            ) {
                fragment.applySlideOffset(1.0f)
            }
            val titleView = fragment.titleView
            if (titleView != null) {
                if (clearBrief.titleId == 0) {
                    titleView.visibility = View.GONE
                } else {
                    titleView.visibility = View.VISIBLE
                    titleView.text = fragment.resources.getString(clearBrief.titleId)
                }
            }
            val descriptionView = fragment.descriptionView
            if (descriptionView != null) {
                if (clearBrief.descriptionId == 0) {
                    descriptionView.visibility = View.GONE
                } else {
                    descriptionView.visibility = View.VISIBLE
                    descriptionView.text = fragment.resources.getString(clearBrief.descriptionId)
                }
            }
            val codeImageView = fragment.codeImageView
            if (codeImageView != null) {
                if (clearBrief.iconId == 0) {
                    codeImageView.visibility = View.GONE
                } else {
                    codeImageView.visibility = View.VISIBLE
                    codeImageView.setImageDrawable(fragment.resources.getDrawable(clearBrief.iconId))
                }
            }
            // Button actions come from the site id and the landing status. Each button with a
            // title of 0 is hidden and left unbound.
            val actionButtonInfo = ActionButtonInfoProvider.provide(AuthenticationFacade.getSiteId(), clearBrief.status)
            val primaryButton = fragment.primaryButton
            if (primaryButton != null) {
                if (clearBrief.primaryButtonTitleId == 0) {
                    primaryButton.visibility = View.GONE
                } else {
                    primaryButton.visibility = View.VISIBLE
                    primaryButton.text = fragment.resources.getString(clearBrief.primaryButtonTitleId)
                    fragment.bindButtonAction(actionButtonInfo.primaryActionButton, primaryButton)
                }
            }
            val secondaryButton = fragment.secondaryButton
            if (secondaryButton != null) {
                if (clearBrief.secondaryButtonTitleId == 0) {
                    secondaryButton.visibility = View.GONE
                } else {
                    secondaryButton.visibility = View.VISIBLE
                    secondaryButton.text = fragment.resources.getString(clearBrief.secondaryButtonTitleId)
                    fragment.bindButtonAction(actionButtonInfo.secondaryActionButton, secondaryButton)
                }
            }
        }
        // Repeating the same status doesn't track again. Statuses without a path, such as 11, are
        // tracked as "/other".
        if (lastLandingStatus != status) {
            val path = when (clearBrief.status) {
                4 -> "/instore/buyer_qr/landing/funding_mandatory_ftu"
                5 -> "/instore/buyer_qr/landing/account_money_only"
                6, 7 -> "/instore/buyer_qr/landing/brief"
                8 -> "/instore/buyer_qr/landing/funding_mandatory"
                9 -> "/instore/buyer_qr/landing/codes_expired"
                10 -> "/instore/buyer_qr/landing/no_seed"
                12 -> "/instore/buyer_qr/landing/biometric_security"
                else -> "/other"
            }
            buyerQrTracker.trackEvent(
                buyerQrTracker.createEvent(path, "view", null, true, "from=$fromDeeplinkParam")
            )
        }
        // Updated even when nothing was tracked, so the next call compares against this status.
        lastLandingStatus = status
    }

    fun markPaymentMethodSelectorShown() {
        val userStorage = buyerQrUserStorage as UserRepositoryImpl
        // The key is the fixed prefix followed by the user id. For example, userId "42" gives
        // "user_used_payment_method_selector42". Only a missing key flags first use; this method
        // never writes the key.
        val selectorUsedKey = "user_used_payment_method_selector$userId"
        if (!userStorage.preferences.contains(selectorUsedKey)) {
            (getView() as BuyerQrFragment?)?.isFirstPaymentSelectorUse = true
        }
    }

    fun updateBuyerQrInfo(cvvEntered: String?) {
        if (!isAttached()) {
            return
        }

        (getView() as BuyerQrFragment?)?.showLoadingForCvvPayment(isPaymentMethodShown)
        // Without info there is nothing to update, so the generic error is shown and a token error
        // is recorded under "on_cvv_success_error".
        if (buyerQrInfo == null) {
            showGenericError(null)
            val buyerQrNull: MutableMap<String, String> = HashMap()
            buyerQrNull["on_cvv_success_error"] =
                if (buyerQrInfo == null) "Buyer QR info displayed is null"
                else "Intended payment method on buyer QR info displayed is null"
            buyerQrTracker.trackTokenError(
                buyerQrNull
            )
        } else {
            // Any running update is cancelled before a new one starts, so only the latest CVV
            // result is applied. The entered CVV may be null.
            buyerQrInfoJob?.cancel()
            buyerQrInfo?.let { info ->
                buyerQrInfoJob = launch(Dispatchers.IO) {
                    updateBuyerQrInfoInBackground(
                        this@BuyerQrPresenter,
                        info,
                        cvvEntered
                    )
                }
            }
        }
    }

    fun vibrate() {
        (getView() as BuyerQrFragment?)?.let { fragment ->
            val vibrator = fragment.activity!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            if (vibrator != null) {
                // The pattern means: no delay, 250 ms on, 200 ms off, 250 ms on.
                val pattern = longArrayOf(0L, 250L, 200L, 250L)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        com.google.firebase.messaging.c.n(pattern, intArrayOf(0, 255, 0, 255))
                    )
                } else {
                    // Before API 26 the pattern plays through once, because a repeat index of -1
                    // means no repeat.
                    vibrator.vibrate(pattern, -1)
                }
            }
        }
    }

    class BuyerQrExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        /**
         * Reads the message, logs a fixed "buyerQrInfo" debug line and doesn't rethrow.
         */
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            exception.message
            Log.debug("buyerQrInfo")
        }
    }

    companion object {
        /**
         * Used as the reset value for counters and statuses and as the statusType compared in
         * several branches of showBuyerQrState.
         */
        const val DEFAULT_VALUE = 0
    }
}
