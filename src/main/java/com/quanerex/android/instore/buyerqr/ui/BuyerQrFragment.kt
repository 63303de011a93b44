/*
 * Drives the buyer QR screen inside a bottom sheet. createPresenter builds the presenter and its
 * whole object graph, and the presenter then calls back into showBuyerQrScreen, showLandingScreen,
 * showLanding and the payment method methods, which swap layouts inside frameContainer. Those show
 * methods fill mutable fields (current views, captured heights, margins and LayoutParams) that
 * onSlide, updateHeaderHeight and layoutBottomSheet read later, so a show method must run before
 * them. Lifecycle callbacks save and restore the presenter's BuyerQrState, start or stop the
 * refresh timer and polling, and replay the last sheet state: 3 is recorded by onClose and 4 by
 * onRetry. Results from the add-card flow and from CVV entry come back through onActivityResult
 * into the presenter, and a companion helper sizes the payment methods list.
 */
package com.quanerex.android.instore.buyerqr.ui

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.commons.utils.generics.DisplayUtils
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.instore.InStoreDrawables
import com.quanerex.android.instore.InStoreDimens
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.buyerqr.BuyerQrDataMapper
import com.quanerex.android.instore.buyerqr.BuyerQrSettings
import com.quanerex.android.instore.buyerqr.crypto.BuyerQrCodeGenerator
import com.quanerex.android.instore.buyerqr.crypto.LocationInfoHandler
import com.quanerex.android.instore.buyerqr.crypto.QrCodeEncoder
import com.quanerex.android.instore.buyerqr.crypto.QrDataSigner
import com.quanerex.android.instore.buyerqr.crypto.TotpHandler
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethodRequest
import com.quanerex.android.instore.buyerqr.dtos.PaymentMethodsActionButton
import com.quanerex.android.instore.buyerqr.dtos.landing.Landing
import com.quanerex.android.instore.buyerqr.flag.QrcConfigurationFeatureFlag
import com.quanerex.android.instore.buyerqr.flag.ScreenLockFeatureFlag
import com.quanerex.android.instore.buyerqr.flag.header.HeaderFeatureFlag
import com.quanerex.android.instore.buyerqr.flag.paymentMethods.PaymentMethodsFeatureFlag
import com.quanerex.android.instore.buyerqr.interactor.BuyerQrCodeInteractor
import com.quanerex.android.instore.buyerqr.interactor.BuyerQrInteractor
import com.quanerex.android.instore.buyerqr.interactor.BuyerQrInteractorFlag
import com.quanerex.android.instore.buyerqr.interactor.BuyerQrTokensInteractor
import com.quanerex.android.instore.buyerqr.interactor.QrCodeInteractor
import com.quanerex.android.instore.buyerqr.interactor.TokenizationInteractor
import com.quanerex.android.instore.buyerqr.paymentmethod.PaymentMethodsMapper
import com.quanerex.android.instore.buyerqr.paymentmethod.PaymentMethodsProvider
import com.quanerex.android.instore.buyerqr.repository.DefaultSiteConfig
import com.quanerex.android.instore.buyerqr.repository.MlaSiteConfig
import com.quanerex.android.instore.buyerqr.repository.MlmSiteConfig
import com.quanerex.android.instore.buyerqr.repository.MluSiteConfig
import com.quanerex.android.instore.buyerqr.repository.api.BuyerQrApi
import com.quanerex.android.instore.buyerqr.repository.api.PaymentMethodsApi
import com.quanerex.android.instore.buyerqr.repository.user.UserSettingsRepository
import com.quanerex.android.instore.buyerqr.tracking.BuyerQrTracker
import com.quanerex.android.instore.buyerqr.tracking.PaymentMethodsTracker
import com.quanerex.android.instore.buyerqr.utils.EncryptionComponent
import com.quanerex.android.instore.commons.view.ui.UiCallback
import com.quanerex.android.instore.congrats.customcheckout.provider.CongratsProvider
import com.quanerex.android.instore.core.di.BuyerQrDependencies
import com.quanerex.android.instore.core.di.BuyerQrInjector
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.DefaultTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackingOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MiddleTracker
import com.quanerex.android.instore.core.ui.base.fragment.MvpAbstractFragment
import com.quanerex.android.instore.core.ui.base.fragment.MvpViewHolder
import com.quanerex.android.instore.core.utils.ImageUtils
import com.quanerex.android.instore.core.utils.StringUtils2
import com.quanerex.android.instore.framework.datasource.database.qr.QrKeysDataSource
import com.quanerex.android.instore.framework.di.location.LocationDiProvider
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.di.providers.utils.ConnectionProvider
import com.quanerex.android.instore.framework.di.providers.utils.QrSecurityProvider
import com.quanerex.android.instore.framework.model.qr.ISBuyerQRType
import com.quanerex.android.instore.framework.ui.extensions.AndesClickableTextExtensions
import com.quanerex.android.instore.framework.ui.utils.qr.emvco.ISQrGenerateWithEmvcoAdapter
import com.quanerex.android.instore.framework.ui.utils.qr.securiry.QrSecurityVerifier
import com.quanerex.android.instore.framework.ui.utils.qr.securiry.QrSignatureProvider
import com.quanerex.android.instore.framework.ui.utils.time.TimeProvider
import com.quanerex.android.instore.scanner.ui.ScannerActivity
import com.quanerex.android.instore.session.DefaultSessionRepository
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.TransactionInformation
import com.quanerex.android.ui.UiDimensions
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.TypefaceHelper
import com.quanerex.android.uicomponents.mvp.MvpView

import java.security.Security
import java.util.ArrayList
import java.util.HashMap

/**
 * Serves as both the MVP view and a UiCallback. Several methods cast presenter.view back to
 * BuyerQrFragment to reach fields such as innerContainer and paymentMethodsList, so they depend on
 * the presenter's view being of this type.
 */
class BuyerQrFragment : MvpAbstractFragment<BuyerQrFragmentView, BuyerQrPresenter>(),
    BuyerQrFragmentView, UiCallback {

    /**
     * The current payment methods adapter. updatePaymentMethods keeps it when the incoming list
     * has the same members and replaces it otherwise.
     */
    var adapter: PaymentMethodsAdapter? = null

    var paymentMethodsList: ExpandableListView? = null

    var helpText: AndesTextView? = null

    /**
     * Measured pixel height of the list's group row. updatePaymentMethodsListHeight writes it and
     * uses it as the base of the list height, and it keeps its last value when the adapter has no
     * groups.
     */
    var groupHeight = 0

    var innerContainer: ConstraintLayout? = null

    var titleHeader: AndesTextView? = null

    /**
     * Passed as the last argument of every PaymentMethodsAdapter built in updatePaymentMethods.
     * Nothing in this class changes it from false.
     */
    var paymentMethodsAdapterOption = false

    /**
     * When true, onSlide also scales the header and icon row through updateHeaderHeight. This
     * class only reads it.
     */
    var animateTitleOnSlide = false

    var rootContainer: ViewGroup? = null

    var congratsProvider: CongratsProvider? = null

    /**
     * The one layout that replaceLayout has inflated into frameContainer. It is removed before the
     * next layout is added.
     */
    var currentLayout: View? = null

    var frameContainer: ViewGroup? = null

    var spinnerContainer: AndesProgressIndicatorIndeterminate? = null

    var codesSpinner: AndesProgressIndicatorIndeterminate? = null

    var titleView: AndesTextView? = null

    var descriptionView: AndesTextView? = null

    var underMessage: AndesTextView? = null

    var primaryButton: AndesButton? = null

    var secondaryButton: AndesButton? = null

    var iconsContainer: LinearLayout? = null

    var codesImage: ImageView? = null

    var dragIndicator: ImageView? = null

    var listener: BuyerQrListener? = null

    /**
     * Epoch millis at which the current sheet state began. onRetry and onClose report the time
     * elapsed since then and reset it, and onCreate sets the first value.
     */
    var viewStartTime: Long = 0

    /**
     * requestLayoutIfNeeded posts its runnable only when this is non-null and isExperimentDesign
     * is set. This class does not assign it.
     */
    var scannerActivity: ScannerActivity? = null

    var titleSeparator: ImageView? = null

    /**
     * Created lazily by setLayoutTransition and reused on later calls.
     */
    var layoutTransition: LayoutTransition? = null

    /**
     * Inflated once by setupFooterButton. While it is non-null, updatePaymentMethodsListHeight
     * adds one row for it, and showLandingScreen sets it back to null.
     */
    var footerButton: View? = null

    /**
     * Full layout heights of the header and of the icon row, captured by showLandingScreen.
     * updateHeaderHeight multiplies them by a 0 to 1 progress.
     */
    var titleHeight = 0

    var iconsHeight = 0

    /**
     * The header's own top margin, read in showBuyerQrScreen. onSlide uses it as the margin at
     * full expansion.
     */
    var titleMarginTop = 0

    /**
     * The inner container's top margin as laid out, read in adjustInnerContainer before any 40 dp
     * override. onSlide uses it as the upper bound of the interpolation.
     */
    var innerMarginTop = 0

    /**
     * The LayoutParams objects captured together with the heights. updateHeaderHeight writes new
     * heights into them and assigns them back.
     */
    var titleLayoutParams: ViewGroup.LayoutParams? = null

    var iconsLayoutParams: ViewGroup.LayoutParams? = null

    /**
     * The last sheet state: 3 after onClose, 4 after onRetry and 0 before either.
     * onSaveInstanceState saves it, onCreate replays it, and onResume and adjustInnerContainer
     * check for 3.
     */
    var initialState = 0

    var buyerQrTracker: BuyerQrTracker? = null

    var paymentMethodsFlag: PaymentMethodsFeatureFlag? = null

    var buyerQrType: ISBuyerQRType? = null

    /**
     * Both flags are filled in createPresenter from remote flags and passed to the presenter. This
     * class also uses them to choose margins, the landing title and whether the icon row is
     * scaled.
     */
    var isConfigV3 = false

    var isExperimentDesign = false

    var messageView: AndesMessage? = null

    /**
     * Set in onAttach when the host implements BuyerQrObserver and cleared in onDetach.
     * showLandingScreen casts it to ScannerActivity.
     */
    var observer: BuyerQrObserver? = null

    /**
     * Makes requestLayoutIfNeeded post at most once. Nothing in this class resets it.
     */
    var layoutRequested = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without being attached, and returned as the fragment's root. Only the frame,
        // the spinner and the drag indicator are looked up here, because the other views depend on
        // which layout replaceLayout later puts into frameContainer.
        rootContainer = inflater.inflate(ResourceLayouts.instore_buyer_qr_container, container, false) as ViewGroup
        rootContainer!!.run {
            if (background is GradientDrawable) {
                val gradientBackground = background as GradientDrawable
            }
        }

        val innerContainerHeightRatio = resources.getDimension(InStoreDimens.instore_2_5m)
        frameContainer = rootContainer!!.findViewById(ResourceIds.instore_buyer_qr_frame_container)
        spinnerContainer = rootContainer!!.findViewById(ResourceIds.spinnerContainer)
        dragIndicator = rootContainer!!.findViewById(ResourceIds.instore_buyer_qr_drag_indicator)

        return rootContainer
    }

    /**
     * Turns transition type 4 (LayoutTransition.CHANGING) on or off for viewGroup. The disable
     * branch runs only when the group already has a transition, and it then detaches that
     * transition.
     */
    fun setLayoutTransition(enabled: Boolean, viewGroup: ViewGroup) {
        if (enabled) {
            if (layoutTransition == null) {
                layoutTransition = LayoutTransition()
            }
            layoutTransition!!.enableTransitionType(4)
            // Whenever it is enabled, the same LayoutTransition instance is attached to the group.
            viewGroup.layoutTransition = layoutTransition
        } else {
            viewGroup.layoutTransition?.run {
                disableTransitionType(4)
                viewGroup.layoutTransition = null
            }
        }
    }

    /**
     * Sets the view's top margin by interpolating between a dp floor at value 0 and maxMargin at
     * value 1, clamped so it never drops below the floor. Example at density 2 with marginDp 24
     * and maxMargin 100: the floor is 48, and value 0.5 gives (100 - 48) * 0.5 + 48 = 74. When
     * maxMargin is below the floor, the clamp returns the floor.
     */
    fun setMarginOnAnimation(value: Float, maxMargin: Int, marginDp: Int, view: View) {
        val targetMargin = DisplayUtils.dpToPx(marginDp, context)
        // Any value up to 0.01 snaps straight to the floor, so the end of a slide lands exactly on
        // it.
        if (value <= 0.01f) {
            // The cast requires the view's parent to be a ConstraintLayout. Assigning layoutParams
            // back is what applies the new margin.
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = targetMargin
            view.layoutParams = layoutParams
        } else {
            val calculatedMargin = ((maxMargin - targetMargin) * value + targetMargin).toInt()
            val finalMargin = Math.max(targetMargin, Math.min(calculatedMargin, maxMargin))
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = finalMargin
            view.layoutParams = layoutParams
        }
    }

    /**
     * Handles only request code 99; any other code does nothing. If the presenter holds a congrats
     * payload and the footer secondary action's target is not the empty string, that target is
     * opened as an intent and the activity finishes. Otherwise the activity only finishes.
     */
    fun handleCongratsResult(requestCode: Int) {
        val presenter = presenterDelegate.presenter as BuyerQrPresenter
        if (requestCode == 99) {
            val congratsPx = presenter.congratsPx
            if (congratsPx != null) {
                val footerSecondaryAction = congratsPx.footerSecondaryAction
                var target: String? = null
                // A missing footer action makes the left side null, and null also takes this
                // branch.
                if ("" != footerSecondaryAction?.target) {
                    val currentCongratsPx = presenter.congratsPx
                    if (currentCongratsPx != null) {
                        val secondaryAction = currentCongratsPx.footerSecondaryAction
                        if (secondaryAction != null) {
                            target = secondaryAction.target
                        }
                    }
                    // The presenter's view is cast back to this fragment to reach its activity. A
                    // null view skips both the launch and the finish.
                    val buyerQrView = presenter.view as BuyerQrFragmentView?
                    if (buyerQrView != null) {
                        val buyerQrFragment = buyerQrView as BuyerQrFragment
                        buyerQrFragment.activity!!.startActivity(
                            SafeIntent(buyerQrFragment.context, Uri.parse(target))
                        )
                        buyerQrFragment.activity!!.finish()
                    }
                    // Returns so that the plain finish below is not reached.
                    return
                }
            }
            // Reached when there is no congrats payload or when the target is empty.
            val buyerQrView = presenter.view as BuyerQrFragmentView?
            if (buyerQrView != null) {
                (buyerQrView as BuyerQrFragment).activity!!.finish()
            }
        }
    }

    /**
     * Drops the host callbacks picked up in onAttach so they are not held after detachment.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
        observer = null
    }

    /**
     * With isLoadingInFront, the content is dimmed to 0.15 alpha behind the spinner. Hiding always
     * restores full alpha, however it was shown, and may post the one-time layout request.
     */
    fun showLoading(isLoading: Boolean, isLoadingInFront: Boolean) {
        if (isLoading) {
            spinnerContainer!!.visibility = View.VISIBLE

            if (isLoadingInFront) {
                frameContainer!!.alpha = 0.15f
            }
        } else {
            frameContainer!!.alpha = 1.0f
            spinnerContainer!!.visibility = View.GONE
            requestLayoutIfNeeded()
        }
    }

    /**
     * Posts BuyerQrFragmentRunnable with code 3 to run later on the main thread. This happens only
     * in the experiment design with scannerActivity set, and only once, because layoutRequested is
     * set before posting.
     */
    private fun requestLayoutIfNeeded() {
        if (!layoutRequested && scannerActivity != null && isExperimentDesign) {
            layoutRequested = true
            frameContainer!!.post(BuyerQrFragmentRunnable(this, 3))
        }
    }

    /**
     * Builds the presenter's whole dependency graph by hand from the injector, the hosting
     * activity's intent, the fragment arguments and remote flags. It also sets paymentMethodsFlag,
     * isConfigV3, isExperimentDesign, buyerQrType and buyerQrTracker, which the show methods read
     * later, so nothing that uses them may run before this.
     */
    override fun createPresenter(): MvpViewHolder<BuyerQrFragmentView, BuyerQrPresenter?> {
        val trackingProvider = TrackingProviderHolder.trackingProvider
        val sessionManager = SessionManagerUtil.getInstance()
        val buyerQrInjector = BuyerQrInjector(context)
        val screenLockFlag = ScreenLockFeatureFlag(buyerQrInjector.contextHolder.appContext, FeatureFlagChecker)
        paymentMethodsFlag = PaymentMethodsFeatureFlag(buyerQrInjector.contextHolder.appContext, FeatureFlagChecker)
        val headerFlag = HeaderFeatureFlag(buyerQrInjector.contextHolder.appContext, FeatureFlagChecker)

        // The hosting activity must have been started with intent data; a missing value throws
        // here.
        val deepLink = activity!!.intent.data!!
        val deepLinkFrom = deepLink.getQueryParameter("from")
        // A missing or empty from query parameter is passed on as undefined.
        val from = if (StringUtils2.isNullOrEmpty(deepLinkFrom)) "undefined" else deepLinkFrom

        val encryptionComponent = EncryptionComponent(QrSecurityProvider.createQrSecurityVerifier())

        // The flag's default is true only when the site is MLA, so on other sites the v3
        // configuration stays off unless the remote flag turns it on.
        isConfigV3 = FeatureFlagChecker.isFeatureEnabled(
            "is_instore_configuration_v3_enabled",
            "MLA" == AuthenticationFacade.getSiteId()
        )
        isExperimentDesign = FeatureFlagChecker.isFeatureEnabled("is_instore_experiment_design_in_qrc_enabled", false)

        // The type is read as an enum name from the buyer_qr_type argument. An unknown name throws
        // IllegalArgumentException, which is logged, and the NORMAL default is kept.
        val typeArguments = arguments
        var type = DEFAULT_TYPE
        if (typeArguments != null) {
            try {
                type = ISBuyerQRType.valueOf(
                    typeArguments.getString("buyer_qr_type", type.name)
                )
            } catch (ex: IllegalArgumentException) {
                Log.d(ex)
            }
        }
        buyerQrType = type

        val trackingOrchestrator = TrackingOrchestrator(arrayOf<MiddleTracker>(MelidataTracker()))
        buyerQrTracker = BuyerQrTracker(
            trackingOrchestrator,
            (sessionManager.repository as DefaultSessionRepository).sessionInfo,
            (trackingProvider.tracker as DefaultTracker).additionalInfo
        )

        // Initializes the QR security verifier when the BC provider is not registered
        val isBouncyCastleMissing = Security.getProvider("BC") == null
        if (isConfigV3 && isBouncyCastleMissing) {
            (encryptionComponent.securityVerifier as QrSecurityVerifier).initialize(null)
        }

        val qrType = buyerQrType
        val di = buyerQrInjector.di
        val buyerQrApi = di.apiProvider.create(BuyerQrApi::class.java) as BuyerQrApi
        val sessionRepository = SessionManagerUtil.getInstance().repository
        val tracker = TrackingProviderHolder.trackingProvider.tracker
        val buyerQrRepository = di.createBuyerQrRepository(buyerQrApi, sessionRepository, tracker)
        // Mode 0 is Context.MODE_PRIVATE. Every UserSettingsRepository built in this method reads
        // the same instore_settings file.
        val userSettingsRepository = UserSettingsRepository(
            di.appContext.getSharedPreferences("instore_settings", 0)
        )
        val presenterTracker = di.createBuyerQrTracker(sessionRepository, tracker)
        val paymentMethodsInteractor = di.createPaymentMethodsInteractor(
            di.apiProvider.create(PaymentMethodsApi::class.java) as PaymentMethodsApi,
            sessionRepository,
            tracker
        )
        val smartTokenization = di.createSmartTokenization()
        // Tokenization stays disabled on the old QR flow. On the new flow it is disabled unless
        // the tokenization flag is on, and that flag defaults to true only for MLA.
        val isTokenizationDisabled = if (BuyerQrDependencies.isNewQrFlowEnabled()) {
            !FeatureFlagChecker.isFeatureEnabled(
                "is_instore_tokenization_enabled",
                "MLA" == AuthenticationFacade.getSiteId()
            )
        } else {
            true
        }
        val paymentMethodsProvider = PaymentMethodsProvider(smartTokenization, isTokenizationDisabled)
        val qrCodeInteractor = QrCodeInteractor()
        val codeUserSettingsRepository = UserSettingsRepository(
            di.appContext.getSharedPreferences("instore_settings", 0)
        )
        val locationPermissionChecker = di.dependencyProvider.createLocationPermissionChecker(di.appContext)
        val totpHandler = TotpHandler()
        val qrCodeEncoder = QrCodeEncoder()
        val locationManager = LocationDiProvider.provideLocationManager(di.appContext)
        val locationInfoHandler = LocationInfoHandler(locationPermissionChecker, locationManager)
        val qrDataSigner = QrDataSigner()
        val securityStorage = di.createSecurityStorage()
        val buyerQrCodeGenerator = BuyerQrCodeGenerator(
            totpHandler, qrCodeEncoder, locationInfoHandler, qrDataSigner, securityStorage
        )
        val buyerQrDataMapper = BuyerQrDataMapper()
        val interactorTokenization = di.createSmartTokenization()
        val paymentMethodsOrchestrator = di.dependencyProvider.createTrackingOrchestrator()
        val paymentSessionInfo = (sessionRepository as DefaultSessionRepository).sessionInfo
        val paymentAdditionalInfo = (tracker as DefaultTracker).additionalInfo
        val paymentMethodsTracker = PaymentMethodsTracker(
            paymentMethodsOrchestrator, paymentSessionInfo, paymentAdditionalInfo
        )
        val tokenizationInteractor = TokenizationInteractor(interactorTokenization, paymentMethodsTracker)
        val paymentMethodsMapper = PaymentMethodsMapper()
        val codeTracker = di.createBuyerQrTracker(sessionRepository, tracker)
        val codeRepository = di.createBuyerQrRepository(
            di.apiProvider.create(BuyerQrApi::class.java) as BuyerQrApi,
            sessionRepository,
            tracker
        )
        val density = di.appContext.resources.displayMetrics.density
        val contextHolder = di.contextHolder
        val interactorFlag = BuyerQrInteractorFlag(contextHolder.appContext, FeatureFlagChecker)
        val isNewQrFlowEnabled = BuyerQrDependencies.isNewQrFlowEnabled()

        // The adapter is built only on the new QR flow; on the old flow BuyerQrCodeInteractor
        // receives null. The adapter has its own verifier chain: a keys data source whose throwing
        // follows a remote flag, and an Ed25519 signature provider.
        val emvcoAdapter: ISQrGenerateWithEmvcoAdapter?
        if (BuyerQrDependencies.isNewQrFlowEnabled()) {
            val emvcoPermissionChecker = di.dependencyProvider.createLocationPermissionChecker(di.appContext)
            val emvcoLocationManager = LocationDiProvider.provideLocationManager(di.appContext)
            val emvcoLocationInfoHandler = LocationInfoHandler(emvcoPermissionChecker, emvcoLocationManager)
            val emvcoEncoder = QrCodeEncoder()
            val keysTracker = MelidataProvider.provideTrackerAdapter()
            val isThrowExceptionEnabled = FeatureFlagChecker.isFeatureEnabled(
                "is_instore_throw_exception_enabled_in_qrc",
                false
            )
            val qrKeysDataSource = QrKeysDataSource(keysTracker, isThrowExceptionEnabled)
            val qrSignatureProvider = QrSignatureProvider("Ed25519")
            val verifierTracker = MelidataProvider.provideTrackerAdapter()
            val qrSecurityVerifier = QrSecurityVerifier(qrKeysDataSource, qrSignatureProvider, verifierTracker)
            val timeProvider = TimeProvider()
            val emvcoTotpHandler = TotpHandler()
            val emvcoTracker = MelidataProvider.provideTrackerAdapter()
            // qrType is buyerQrType, which was assigned from type above, so the non-null assertion
            // holds here.
            emvcoAdapter = ISQrGenerateWithEmvcoAdapter(
                emvcoEncoder,
                qrSecurityVerifier,
                emvcoLocationInfoHandler,
                timeProvider,
                emvcoTotpHandler,
                emvcoTracker,
                qrType!!
            )
        } else {
            emvcoAdapter = null
        }

        val isCodeTokenizationDisabled = if (BuyerQrDependencies.isNewQrFlowEnabled()) {
            !FeatureFlagChecker.isFeatureEnabled(
                "is_instore_tokenization_enabled",
                "MLA" == AuthenticationFacade.getSiteId()
            )
        } else {
            true
        }
        val buyerQrCodeInteractor = BuyerQrCodeInteractor(
            paymentMethodsProvider,
            qrCodeInteractor,
            codeUserSettingsRepository,
            buyerQrCodeGenerator,
            buyerQrDataMapper,
            tokenizationInteractor,
            paymentMethodsMapper,
            codeTracker,
            codeRepository,
            density,
            interactorFlag,
            isNewQrFlowEnabled,
            emvcoAdapter,
            isCodeTokenizationDisabled
        )
        val interactorSecurityStorage = di.createSecurityStorage()
        val qrcConfigurationFlag = QrcConfigurationFeatureFlag(contextHolder.appContext, FeatureFlagChecker)
        // The v2 configuration flag defaults to false.
        val isQrcConfigurationV2Enabled = qrcConfigurationFlag.checker.isFeatureEnabled(
            qrcConfigurationFlag.context,
            "is_instore_qrc_configuration_v2_enabled",
            false
        )
        val isNewQrFlowForInteractor = BuyerQrDependencies.isNewQrFlowEnabled()
        val buyerQrInteractor = BuyerQrInteractor(
            buyerQrRepository,
            userSettingsRepository,
            presenterTracker,
            paymentMethodsInteractor,
            buyerQrCodeInteractor,
            interactorSecurityStorage,
            isQrcConfigurationV2Enabled,
            isNewQrFlowForInteractor
        )

        // The tokens interactor gets its own API, density, tokenization and payment methods
        // interactor, all taken from the same injector.
        val tokensDi = buyerQrInjector.di
        val tokensApi = tokensDi.apiProvider.create(BuyerQrApi::class.java) as BuyerQrApi
        val tokensSessionRepository = SessionManagerUtil.getInstance().repository
        val tokensTracker = TrackingProviderHolder.trackingProvider.tracker
        val tokensDensity = tokensDi.appContext.resources.displayMetrics.density
        val tokensTokenization = tokensDi.createSmartTokenization()
        val tokensPaymentMethodsInteractor = tokensDi.createPaymentMethodsInteractor(
            tokensDi.apiProvider.create(PaymentMethodsApi::class.java) as PaymentMethodsApi,
            tokensSessionRepository,
            tokensTracker
        )
        val buyerQrTokensInteractor = BuyerQrTokensInteractor(
            tokensApi, tokensDensity, tokensTokenization, tokensPaymentMethodsInteractor
        )

        // A missing device profile id or user id is passed to the presenter as undefined.
        val deviceProfileId = if (AuthenticationFacade.getDeviceProfileId() == null) "undefined"
        else AuthenticationFacade.getDeviceProfileId()
        val userId = if (AuthenticationFacade.getUserId() == null) "undefined" else AuthenticationFacade.getUserId()
        val presenterSessionRepository = sessionManager.repository
        val buyerQrSettings = BuyerQrSettings()
        val siteId = AuthenticationFacade.getSiteId()
        // Site ids other than MLU, MLM and MLA fall back to DefaultSiteConfig.
        val siteConfig = when (siteId) {
            "MLU" -> MluSiteConfig()
            "MLM" -> MlmSiteConfig()
            "MLA" -> MlaSiteConfig()
            else -> DefaultSiteConfig()
        }
        val launchedPackage = deepLink.toString()
        TransactionInformation.Builder("instore_qrc")
        // Security is required only when the device screen lock is both available and enabled.
        // Even then, the security_enabled argument can turn it off, and it counts as true when the
        // key or the whole arguments bundle is absent.
        val isSecurityRequired = if (ScreenLockManager.isScreenLockAvailable() && ScreenLockManager.isScreenLockEnabled()) {
            val securityArguments = arguments
            securityArguments?.getBoolean("security_enabled", true) ?: true
        } else {
            false
        }
        val isScreenLockEnabled = screenLockFlag.checker.isFeatureEnabled(
            screenLockFlag.context,
            "is_instore_buyer_qr_screen_lock_enabled",
            false
        )
        val methodsFlag = paymentMethodsFlag!!
        val isPaymentMethodsEnabled = methodsFlag.checker.isFeatureEnabled(
            methodsFlag.context,
            "instore_buyerqr_payment_methods",
            false
        )
        val isPaymentMethodsTitleEnabled = headerFlag.checker.isFeatureEnabled(
            headerFlag.context,
            "instore_buyerqr_payment_methods_title",
            false
        )
        val headerUserSettingsRepository = UserSettingsRepository(
            context!!.getSharedPreferences("instore_settings", 0)
        )
        val presenterTokenization = buyerQrInjector.di.createSmartTokenization()
        val isConfigV3Enabled = isConfigV3
        val presenterQrType = buyerQrType
        val isExperimentDesignEnabled = isExperimentDesign
        // Resolves the connection checker once. It prefers the injector's checker, then the
        // graph's, then ConnectionProvider's, and finally the logged fallback default. The result
        // is written back into both holders so later calls reuse it.
        if (buyerQrInjector.connection == null) {
            val injectorDi = buyerQrInjector.di
            if (injectorDi.connection == null) {
                var connectionChecker = ConnectionProvider.connectionChecker
                if (connectionChecker == null) {
                    Log.c(ConnectionProvider.missingConnectionMessage)
                    connectionChecker = ConnectionProvider.fallbackProvider.defaultConnection
                }
                injectorDi.connection = connectionChecker
            }
            buyerQrInjector.connection = injectorDi.connection
        }
        val connection = buyerQrInjector.connection

        // The arguments are positional and must follow the BuyerQrPresenter constructor order.
        // Several neighbouring arguments are Booleans, so swapping two of them would still
        // compile.
        return BuyerQrPresenter(
            buyerQrInteractor,
            buyerQrTokensInteractor,
            deviceProfileId,
            userId,
            presenterSessionRepository,
            buyerQrSettings,
            siteConfig,
            buyerQrTracker,
            launchedPackage,
            isSecurityRequired,
            isScreenLockEnabled,
            isPaymentMethodsEnabled,
            isPaymentMethodsTitleEnabled,
            from,
            headerUserSettingsRepository,
            presenterTokenization,
            isConfigV3Enabled,
            presenterQrType,
            isExperimentDesignEnabled,
            connection
        )
    }

    override fun getMvpView(): MvpView = this

    /**
     * On recreation, puts the saved BuyerQrState back into the presenter and replays the saved
     * sheet state, calling onClose for 3 and onRetry for 4. This brings tracking, brightness and
     * polling back to the state the user last saw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            val restoredState = savedInstanceState.getParcelable<BuyerQrState>("state")
            (presenterDelegate.presenter as BuyerQrPresenter).buyerQrState = restoredState
            val savedState = savedInstanceState.getInt("initial_state")
            if (savedState == 3) {
                onClose()
            }
            if (savedState == 4) {
                onRetry()
            }
        }
        // Keeps this fragment instance across configuration changes, so its fields and presenter
        // outlive a rotation.
        retainInstance = true

        congratsProvider = CongratsProvider()
        // The first view-time report counts from the fragment's creation.
        viewStartTime = System.currentTimeMillis()
    }

    /**
     * The host may implement either callback, both or neither; each is kept only when the host
     * implements it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BuyerQrObserver) {
            observer = context
        }
        if (context is BuyerQrListener) {
            listener = context
        }
    }

    /**
     * Replays an initial_state passed in the arguments, the same way onCreate replays saved state.
     * When the key is missing, getInt yields 0; when there are no arguments, the value is null. In
     * both cases neither branch runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val savedState = arguments?.getInt("initial_state")
        if (savedState == 3) {
            onClose()
        }
        if (savedState == 4) {
            onRetry()
        }
    }

    /**
     * Marks the presenter as focused. It restarts the refresh timer and refreshes the code only
     * when a QR is active: status 1, no landing, no pending security prompt and a payment method
     * shown. In that case the info that onPause saved replaces the current info first.
     */
    override fun onResume() {
        super.onResume()

        setRoundedCardBackground()

        if (initialState == 3) {
            setRoundedCardBackground()
        }

        val presenter = presenterDelegate.presenter as BuyerQrPresenter
        presenter.isFocused = true
        val buyerQrInfo = presenter.buyerQrInfo
        if (buyerQrInfo != null && buyerQrInfo.statusType == 1 && buyerQrInfo.landing == null &&
            !presenter.isSecurityPrompted && presenter.isPaymentMethodShown
        ) {
            if (presenter.buyerQrState != null && presenter.buyerQrState!!.buyerQrInfoDisplayed != null) {
                presenter.buyerQrInfo =
                    presenter.buyerQrState?.buyerQrInfoDisplayed
            }
            val refreshTime = presenter.buyerQrInfo?.refreshTime
            presenter.connectionManager.startTimer(refreshTime, presenter.isOnlineMode)
            presenter.updateBuyerQrInfo("ON_RESUME")
        }

        // A new info request starts only when neither the tokens job nor the info job is running.
        // A job that is null, cancelled or completed counts as not running.
        val buyerQrTokensJob = (presenterDelegate.presenter as BuyerQrPresenter).buyerQrTokensJob
        if (buyerQrTokensJob == null || buyerQrTokensJob.isCancelled || buyerQrTokensJob.isCompleted) {
            val buyerQrInfoJob = (presenterDelegate.presenter as BuyerQrPresenter).buyerQrInfoJob
            if (buyerQrInfoJob == null || buyerQrInfoJob.isCancelled || buyerQrInfoJob.isCompleted) {
                (presenterDelegate.presenter as BuyerQrPresenter).requestBuyerQrInfo()
            }
        }
    }

    /**
     * Requires rootContainer from onCreateView and an attached context. The drawable is loaded
     * through the application context.
     */
    fun setRoundedCardBackground() {
        rootContainer!!.background =
            ContextCompat.getDrawable(
                context!!.applicationContext,
                InStoreDrawables.instore_rounded_card
            )
    }

    /**
     * Saves the QR info on screen into the state. onResume restores it from there, and
     * onSaveInstanceState persists it.
     */
    override fun onPause() {
        super.onPause()
        val presenter = presenterDelegate.presenter as BuyerQrPresenter
        val buyerQrState = presenter.buyerQrState
        buyerQrState?.setBuyerQrInfoDisplayed(presenter.buyerQrInfo)
    }

    /**
     * Drops focus, cancels the refresh timer and stops payment status polling while the screen is
     * not visible. onResume starts the timer again.
     */
    override fun onStop() {
        super.onStop()
        val presenter = presenterDelegate.presenter as BuyerQrPresenter
        presenter.isFocused = false
        val timer = presenter.connectionManager.timer
        timer?.cancel()
        presenter.setPollingEnabled(false)
    }

    /**
     * Both keys are written before the call to super, and onCreate reads them back from the
     * bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("state", (presenterDelegate.presenter as BuyerQrPresenter).buyerQrState)
        outState.putInt("initial_state", initialState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Request 3077 is the add-card flow started by startAddCardFlow, and 3079 returns a CVV. A
     * failed 3077 returns early without showing loading. A successful 3077, any other request
     * code, and a 3079 result that is neither OK nor cancelled all show loading in front and post
     * BuyerQrFragmentRunnable with code 2 after 1500 ms.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 3077 && resultCode != Activity.RESULT_OK) {
            onAddCardError(resultCode)
            return
        }
        if (requestCode == 3077 && resultCode == Activity.RESULT_OK) {
            onAddCardSuccess(data)
        }
        // From here on the spinner is shown in front. Within this method, only the cancelled CVV
        // path with no selected method hides it again.
        showLoading(true, true)
        if (requestCode == 3079) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful CVV result must carry data. After the info is restored, the CVV is
                // set on its intended payment method; when the presenter reports a buyer QR deep
                // link, the list group is collapsed first.
                val cvv = data!!.getStringExtra(
                    CvvInputActivity.PAYMENT_METHOD_EXTRA
                )
                val presenter = presenterDelegate.presenter as BuyerQrPresenter
                presenter.restoreBuyerQrInfo()
                val buyerQrInfo = presenter.buyerQrInfo
                if (buyerQrInfo != null && buyerQrInfo.intendedPaymentMethod != null) {
                    if (presenter.isBuyerQrDeeplink()) {
                        val buyerQrView = presenter.view as BuyerQrFragmentView?
                        if (buyerQrView != null) {
                            (buyerQrView as BuyerQrFragment).paymentMethodsList?.collapseGroup(0)
                        }
                    }

                    presenter.buyerQrInfo?.intendedPaymentMethod?.cvv = cvv

                    presenter.updateBuyerQrInfo("CVV_SUCCESS")
                } else {
                    // If there is no restored info or no intended method, a generic error is shown
                    // and the reason is tracked under on_cvv_success_error.
                    presenter.showGenericError(null)
                    val errorData = HashMap<String, Any>()
                    errorData["on_cvv_success_error"] =
                        if (presenter.buyerQrInfo == null)
                            "Buyer QR info displayed is null"
                        else
                            "Intended payment method on buyer QR info displayed is null"
                    presenter.eventDispatcher.track(errorData)
                }
                return
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                val presenter = presenterDelegate.presenter as BuyerQrPresenter
                presenter.restoreBuyerQrInfo()
                val buyerQrInfo = presenter.buyerQrInfo
                if (buyerQrInfo != null) {
                    // A cancelled CVV entry discards the intended method and falls back to the
                    // selected one.
                    buyerQrInfo.intendedPaymentMethod = buyerQrInfo.selectedPaymentMethod
                }
                // This line requires restored info. With no selected method, loading is hidden and
                // the empty payment methods view is shown; otherwise the code is updated with the
                // CVV_FAILURE reason.
                if (buyerQrInfo!!.selectedPaymentMethod == null) {
                    val buyerQrView = presenter.view as BuyerQrFragmentView?
                    if (buyerQrView != null) {
                        (buyerQrView as BuyerQrFragment).showLoading(false, true)
                    }
                    val buyerQrView2 = presenter.view as BuyerQrFragmentView?
                    if (buyerQrView2 != null) {
                        val currentInfo = presenter.buyerQrInfo
                        val paymentMethods = currentInfo?.paymentMethods
                        val isCvvPaymentsEnabled = currentInfo?.cvvPaymentsEnabled ?: false
                        val paymentMethodActionButton = currentInfo?.paymentMethodActionButton
                        (buyerQrView2 as BuyerQrFragment).showNoPaymentMethods(
                            paymentMethods,
                            isCvvPaymentsEnabled,
                            paymentMethodActionButton
                        )
                    }
                } else {
                    presenter.updateBuyerQrInfo("CVV_FAILURE")
                }
                return
            }
        }
        // Runs BuyerQrFragmentRunnable with code 2 on the main thread 1.5 seconds later. After a
        // successful add-card result, this is posted in addition to the code 1 runnable from
        // onAddCardSuccess, which has the same delay.
        Handler(Looper.getMainLooper()).postDelayed(BuyerQrFragmentRunnable(this, 2), 1500L)
    }

    /**
     * Cancelled results and 1 (Activity.RESULT_FIRST_USER) are ignored. Any other code is tracked
     * as an add-card failure, and the raw code is also sent under
     * unknown_card_storage_activity_result_code.
     */
    private fun onAddCardError(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_CANCELED, 1 -> Unit
            else -> {
                val tracker = buyerQrTracker!!
                tracker.dispatch(
                    tracker.buildTrack("/instore/buyer_qr/add_card_flow/failure", "app", null, true, null)
                )
                val presenter = presenterDelegate.presenter as BuyerQrPresenter
                val errorData = HashMap<String, Any>()
                errorData["unknown_card_storage_activity_result_code"] = resultCode
                presenter.eventDispatcher.track(errorData)
            }
        }
    }

    /**
     * A result carrying associated_card_id is tracked as a success and becomes the presenter's
     * paymentMethodRequest for that card. Without it nothing is tracked, but the code 1 runnable
     * is still posted after 1500 ms.
     */
    private fun onAddCardSuccess(data: Intent?) {
        if (data != null && data.hasExtra("associated_card_id")) {
            val tracker = buyerQrTracker!!
            tracker.dispatch(
                tracker.buildTrack("/instore/buyer_qr/add_card_flow/success", "app", null, true, null)
            )
            val cardId = data.getStringExtra("associated_card_id")
            (presenterDelegate.presenter as BuyerQrPresenter).paymentMethodRequest = BuyerQrPaymentMethodRequest(cardId)
        }

        Handler(Looper.getMainLooper()).postDelayed(BuyerQrFragmentRunnable(this, 1), 1500L)
    }

    /**
     * Maps an option position from 0 to 8 to a BuyerQrOptionClickListener code. The mapping is not
     * the identity, since position 0 gets code 6 and position 1 gets code 0, and a position
     * outside 0..8 gets no listener.
     */
    fun setOptionClickListener(position: Int, mappedOptionAlternative: AndesButton) {
        when (position) {
            0 -> mappedOptionAlternative.setOnClickListener(BuyerQrOptionClickListener(this, 6))
            1 -> mappedOptionAlternative.setOnClickListener(BuyerQrOptionClickListener(this, 0))
            2 -> mappedOptionAlternative.setOnClickListener(BuyerQrOptionClickListener(this, 1))
            3 -> mappedOptionAlternative.setOnClickListener(BuyerQrOptionClickListener(this, 2))
            4 -> mappedOptionAlternative.setOnClickListener(BuyerQrOptionClickListener(this, 8))
            5 -> mappedOptionAlternative.setOnClickListener(BuyerQrOptionClickListener(this, 7))
            6 -> mappedOptionAlternative.setOnClickListener(BuyerQrOptionClickListener(this, 3))
            7 -> mappedOptionAlternative.setOnClickListener(BuyerQrOptionClickListener(this, 4))
            8 -> mappedOptionAlternative.setOnClickListener(BuyerQrOptionClickListener(this, 5))
        }
    }

    /**
     * Tracks the swipe down with the time spent in the previous state; for example, a start of
     * 10000 and a current time of 13500 give 3500 ms. It then passes -1.0 to setScreenBrightness,
     * leaves the initial state, stops polling through a cast that requires presenter.interactor to
     * be a BuyerQrTokensInteractor, allows the screen to sleep, restarts the timer and records
     * state 4.
     */
    override fun onRetry() {
        val presenter = presenterDelegate.presenter as BuyerQrPresenter
        val currentTime = System.currentTimeMillis()
        val timeInFirstState = currentTime - viewStartTime
        val eventDispatcher = presenter.eventDispatcher
        val trackData = HashMap<String, Any>()
        trackData["view_time_in_millis"] = timeInFirstState
        eventDispatcher.dispatch(
            eventDispatcher.buildTrack("/instore/buyer_qr/swipe_down", "event", trackData, true, null)
        )
        presenter.setScreenBrightness(-1.0f)
        presenter.isInitialState = false
        (presenter.interactor as BuyerQrTokensInteractor).isPollingEnabled = false
        presenter.setKeepScreenOn(false)
        viewStartTime = System.currentTimeMillis()
        initialState = 4
    }

    /**
     * The swipe up is tracked only for the NORMAL QR type, but the timer reset and state 3 apply
     * to every type.
     */
    override fun onClose() {
        val presenter = presenterDelegate.presenter as BuyerQrPresenter
        val currentTime = System.currentTimeMillis()
        val timeInFirstState = currentTime - viewStartTime
        if (presenter.qrInfoType == ISBuyerQRType.NORMAL) {
            val eventDispatcher = presenter.eventDispatcher
            val trackData = HashMap<String, Any>()
            trackData["view_time_in_millis"] = timeInFirstState
            eventDispatcher.dispatch(
                eventDispatcher.buildTrack("/instore/buyer_qr/swipe_up", "event", trackData, true, null)
            )
        }

        presenter.isInitialState = true
        // When security is required and the last landing status was 12, fresh tokens are requested
        // instead of resuming. Otherwise an active QR, judged by the same test as onResume, keeps
        // the screen on, starts payment polling and sets full brightness.
        if (presenter.isSecurityRequired() && presenter.lastLandingStatus == 12) {
            presenter.requestBuyerQrTokens()
        } else {
            val buyerQrInfo = presenter.buyerQrInfo
            if (buyerQrInfo != null && buyerQrInfo.statusType == 1 && buyerQrInfo.landing == null &&
                !presenter.isSecurityPrompted && presenter.isPaymentMethodShown
            ) {
                presenter.setKeepScreenOn(true)
                presenter.startPaymentStatusPolling()
                val currentInfo = presenter.buyerQrInfo
                if (currentInfo != null && currentInfo.statusType == 1) {
                    presenter.setScreenBrightness(1.0f)
                }
            }
        }
        viewStartTime = System.currentTimeMillis()
        initialState = 3
    }

    /**
     * Inflates and wires the QR layout only when frameContainer does not already hold it. If it
     * does, the call only hides a visible underMessage. isBiased is passed on to
     * adjustInnerContainer.
     */
    fun showBuyerQrScreen(isBiased: Boolean) {
        if (frameContainer!!.findViewById<View?>(ResourceIds.buyer_qr) == null) {
            replaceLayout(ResourceLayouts.instore_buyer_qr_fragment)
            codesImage = frameContainer!!.findViewById(ResourceIds.codesImageView)
            codesSpinner = frameContainer!!.findViewById(ResourceIds.spinnerCodes)
            secondaryButton = frameContainer!!.findViewById(ResourceIds.instore_landing_secondary_button)
            titleView = frameContainer!!.findViewById(ResourceIds.instore_buyer_qr_title)
            descriptionView = frameContainer!!.findViewById(ResourceIds.instore_buyer_qr_description)
            paymentMethodsList = frameContainer!!.findViewById(ResourceIds.buyer_qr_payment_methods_items)
            messageView =
                frameContainer!!.findViewById(ResourceIds.andes_message)
            helpText = frameContainer!!
                .findViewById(ResourceIds.tv_instore_buyer_qr_help_text)
            // Only on site MLA is the help text shown. It is built from two strings, with the
            // second one as a tappable link that opens a deep link read from resources.
            with(AuthenticationInstance.siteId) {
                if (SiteId.MLA.name == this) {
                    helpText!!.visibility = View.VISIBLE
                    val textView = helpText!!
                    val configureHelpText: (AndesClickableTextExtensions.ClickableTextConfig) -> Unit = { config ->
                        config.stringIds = intArrayOf(
                            StringResources.instore_buyerqr_mla_help_text,
                            StringResources.instore_buyerqr_mla_help_text_link_part
                        )
                        config.linkIndex = 1
                        config.onLinkClick = {
                            val urlDeeplink = getString(StringResources.instore_buyerqr_mla_help_text_link)
                            context!!.startActivity(SafeIntent(context, Uri.parse(urlDeeplink)))
                        }
                    }
                    val config = AndesClickableTextExtensions.ClickableTextConfig()
                    configureHelpText(config)
                    val stringIds = config.stringIds
                    // The link is the text of the string at linkIndex inside the joined text
                    if (textView.context != null && stringIds.isNotEmpty() && config.linkIndex < stringIds.size) {
                        try {
                            // Example: the parts Need help? and See more join to Need help? See
                            // more, so the link starts at 11 and ends at 11 + 8 = 19. indexOf
                            // takes the first match, so if the link text also appeared earlier,
                            // that earlier occurrence would be linked.
                            val fullText = stringIds.joinToString(" ") { textView.context.getString(it) }
                            val linkText = textView.context.getString(config.stringIds[config.linkIndex])
                            val linkStart = fullText.indexOf(linkText)
                            // When the link text is not found, the full text is shown without a
                            // link.
                            if (linkStart == -1) {
                                textView.text = fullText
                                textView.bodyLinks = null
                            } else {
                                val bodyLink = AndesBodyLink(linkStart, linkText.length + linkStart)
                                val links = AndesBodyLinks(listOf(bodyLink)) { config.onLinkClick?.invoke() }
                                textView.text = fullText
                                textView.bodyLinks = links
                            }
                        } catch (e: SecurityException) {
                            // If reading the strings fails, the text and links are cleared and the
                            // exception does not propagate.
                            Log.j("AndesClickableTextExtensions")
                            textView.text = ""
                            textView.bodyLinks = null
                        } catch (e: IllegalArgumentException) {
                            Log.j("AndesClickableTextExtensions")
                            textView.text = ""
                            textView.bodyLinks = null
                        }
                    } else {
                        textView.text = ""
                        textView.bodyLinks = null
                    }
                } else {
                    helpText!!.visibility = View.GONE
                }
            }

            ViewCompat.E0(paymentMethodsList!!, true)
            val viewRenderedFlag = paymentMethodsFlag!!
            // The list is sized after layout through PaymentMethodsListRunnable, but only when
            // both the view-rendered flag and the payment methods flag are on; both default to
            // false.
            if (viewRenderedFlag.checker.isFeatureEnabled(viewRenderedFlag.context, "instore_buyerqr_view_rendered", false)) {
                val methodsFlag = paymentMethodsFlag!!
                if (methodsFlag.checker.isFeatureEnabled(methodsFlag.context, "instore_buyerqr_payment_methods", false)) {
                    paymentMethodsList!!.post(PaymentMethodsListRunnable(this))
                }
            }

            titleSeparator = frameContainer!!.findViewById(ResourceIds.instore_buyer_qr_title_separator)

            // Switches the root to the rounded QR background. onResume and onSlide later set the
            // rounded card background over it.
            rootContainer!!.background =
                ContextCompat.getDrawable(
                    context!!,
                    InStoreDrawables.instore_buyer_qr_background_rounded
                )
            iconsContainer = frameContainer!!.findViewById(
                ResourceIds.linear_layout_icons_container
            )

            titleHeader = frameContainer!!
                .findViewById(ResourceIds.instore_buyer_qr_title_header)
            // Read before any slide, so onSlide gets the layout's own margin as its value at full
            // expansion.
            titleMarginTop =
                (titleHeader!!.layoutParams as ConstraintLayout.LayoutParams).topMargin

            adjustInnerContainer(isBiased)

            // The presenter must hold buyerQrInfo here, because its trackData is sent with the
            // view event.
            val presenter = presenterDelegate.presenter as BuyerQrPresenter
            val buyerQrInfo = presenter.buyerQrInfo
            val eventDispatcher = presenter.eventDispatcher
            val fromParameter = "from=" + presenter.fromDeeplink
            eventDispatcher.dispatch(
                eventDispatcher.buildTrack("/instore/buyer_qr/buyer_qr", "view", buyerQrInfo!!.trackData, true, fromParameter)
            )
            // Full brightness is set only while in the initial state with status 1.
            if (presenter.isInitialState) {
                val currentInfo = presenter.buyerQrInfo
                if (currentInfo != null && currentInfo.statusType == 1) {
                    presenter.setScreenBrightness(1.0f)
                }
            }

            // The 40 dp top margin is applied only outside the v3 configuration.
            if (presenter.shouldApplyTopMargin()) {
                val buyerQrView = presenter.view as BuyerQrFragmentView?
                if (buyerQrView != null) {
                    val buyerQrFragment = buyerQrView as BuyerQrFragment
                    val container = buyerQrFragment.innerContainer
                    if (container != null) {
                        val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
                        if (!buyerQrFragment.isConfigV3) {
                            layoutParams.topMargin = DisplayUtils.dpToPx(40, buyerQrFragment.context)
                            buyerQrFragment.innerContainer!!.layoutParams = layoutParams
                        }
                    }
                }
            }
        } else {
            if (underMessage != null && underMessage!!.visibility == View.VISIBLE) {
                underMessage!!.visibility = View.GONE
            }
        }
    }

    /**
     * Like showBuyerQrScreen, wires the landing layout only when it is not already present. It
     * also sets footerButton to null, so the list height stops counting a footer row.
     */
    fun showLandingScreen(animateTitle: Boolean) {
        if (frameContainer!!.findViewById<View?>(ResourceIds.instore_landing) == null) {
            replaceLayout(ResourceLayouts.instore_landing)

            codesImage = frameContainer!!.findViewById(ResourceIds.instore_landing_icon)
            titleView = frameContainer!!.findViewById(ResourceIds.instore_landing_title)
            descriptionView =
                frameContainer!!.findViewById(ResourceIds.instore_landing_description)
            primaryButton =
                frameContainer!!.findViewById(ResourceIds.instore_landing_primary_button)
            secondaryButton =
                frameContainer!!.findViewById(ResourceIds.instore_landing_secondary_button)
            footerButton = null

            titleHeader = frameContainer!!
                .findViewById(ResourceIds.instore_landing_title_header)

            // In v3, the experiment design with the NORMAL type uses the transport purchases title
            // and records the icon row's height and params for updateHeaderHeight. Every other
            // case uses the plain title.
            if (isConfigV3) {
                val titleStringId =
                    if (isExperimentDesign && buyerQrType == ISBuyerQRType.NORMAL) {
                        iconsHeight = (
                            frameContainer!!.findViewById<LinearLayout>(ResourceIds.linear_layout_icons_container).run {
                                iconsContainer = this
                                iconsLayoutParams = layoutParams
                                iconsLayoutParams!!.height
                            }
                            )
                        StringResources.instore_qr_show_qr_code_title_transport_purchases
                    } else {
                        StringResources.instore_qr_show_qr_code_title
                    }

                titleHeader!!.text = getString(titleStringId)
                // The observer is cast to ScannerActivity so that its sheet container gets the
                // title as its content description for accessibility services.
                val currentObserver = observer
                if (currentObserver != null) {
                    val text = titleHeader!!.text.toString()
                    (currentObserver as ScannerActivity).sheetContainer!!.contentDescription = text
                }
            }

            // The full header height taken here is the LayoutParams height, not a measured height.
            titleHeight = (
                titleHeader!!.run {
                    titleLayoutParams = layoutParams
                    titleLayoutParams!!.height
                }
                )

            // Progress 0 gives a target height of 0, which updateHeaderHeight skips, so the header
            // keeps its layout height. Progress 1 applies the full captured height.
            if (animateTitle) {
                updateHeaderHeight(0f)
            } else {
                updateHeaderHeight(1f)
            }

            adjustInnerContainer(true)

            // Posts BuyerQrFragmentRunnable with code 0 to run later on the main thread.
            titleHeader!!.post(BuyerQrFragmentRunnable(this, 0))
        }
    }

    /**
     * Keeps at most one inflated layout in frameContainer. Inflating with attachToRoot false lets
     * frameContainer's LayoutParams apply before addView. Callers must look their views up again
     * afterwards, because the old views have been removed.
     */
    fun replaceLayout(layout: Int) {
        if (currentLayout != null) {
            frameContainer!!.removeView(currentLayout)
            currentLayout = null
        }

        currentLayout = layoutInflater.inflate(layout, frameContainer, false)
        frameContainer!!.addView(currentLayout)
    }

    /**
     * Each part of the landing sets its view's visibility by whether the field is present. Views
     * missing from the current layout are skipped through the safe calls.
     */
    fun showLanding(landing: Landing, setBackground: Boolean, backgroundInt: Int?) {
        // A background id of 0 hides the image; any other id is loaded as a drawable.
        if (setBackground && backgroundInt != null) {
            backgroundInt.let {
                codesImage?.let { codesImage ->
                    if (backgroundInt == 0) {
                        codesImage.visibility = View.GONE
                    } else {
                        codesImage.visibility = View.VISIBLE
                        this.codesImage!!.setImageDrawable(
                            resources.getDrawable(backgroundInt)
                        )
                    }
                }
            }
        }

        val title = landing.title
        titleView?.let { titleView ->
            if (title == null) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                this.titleView!!.text = title
            }
        }

        // This step runs after the background step, so a landing without an image hides codesImage
        // even when a background drawable was just set.
        val icon = landing.image
        codesImage?.let { codesImage ->
            if (icon == null) {
                codesImage.visibility = View.GONE
            } else {
                codesImage.visibility = View.VISIBLE
                ImageUtils.loadImage(this.codesImage!!, icon)
            }
        }

        val description = landing.subtitle
        descriptionView?.let { descriptionView ->
            if (description == null) {
                descriptionView.visibility = View.GONE
            } else {
                descriptionView.visibility = View.VISIBLE
                this.descriptionView!!.text = description
            }
        }

        val primaryAction = landing.firstButton
        primaryButton?.let { primaryButton ->
            if (primaryAction == null) {
                primaryButton.visibility = View.GONE
            } else {
                primaryButton.visibility = View.VISIBLE
                // The primary button gets a BuyerQrActionClickListener and the secondary one a
                // BuyerQrActionTapListener, each holding its own action.
                this.primaryButton!!.setHierarchy(ButtonHierarchyMapper.getHierarchy(primaryAction.style))
                this.primaryButton!!.text = primaryAction.label
                this.primaryButton!!.setOnClickListener(BuyerQrActionClickListener(this, primaryAction))
            }
        }

        val secondaryAction = landing.secondButton
        secondaryButton?.let { secondaryButton ->
            if (secondaryAction == null) {
                secondaryButton.visibility = View.GONE
            } else {
                secondaryButton.visibility = View.VISIBLE
                this.secondaryButton!!.setHierarchy(
                    ButtonHierarchyMapper.getHierarchy(secondaryAction.style)
                )
                this.secondaryButton!!.setText(secondaryAction.label)
                this.secondaryButton!!.setOnClickListener(
                    BuyerQrActionTapListener(this, secondaryAction)
                )
            }
        }
    }

    /**
     * Must run after a layout containing innerContainer has been put into frameContainer. It first
     * records the layout's top margin for onSlide, then overrides it with 40 dp when the last
     * state was 3 and v3 is off.
     */
    fun adjustInnerContainer(isBiased: Boolean) {
        innerContainer = frameContainer!!.findViewById(ResourceIds.innerContainer)
        val innerContainerLayoutParams = innerContainer!!.layoutParams as ConstraintLayout.LayoutParams
        innerMarginTop = innerContainerLayoutParams.topMargin

        if (initialState == 3 && !isConfigV3) {
            innerContainerLayoutParams.topMargin = DisplayUtils.dpToPx(40, context)
            innerContainer!!.layoutParams = innerContainerLayoutParams
        }

        // The F value is -50 when biased, otherwise half of the shared slideOffset; for example, a
        // slideOffset of 0.6 gives 0.3.
        if (isBiased) {
            innerContainerLayoutParams.F = -50.0f
            innerContainer!!.layoutParams = innerContainerLayoutParams
        } else {
            innerContainerLayoutParams.F = slideOffset * 0.5f
            innerContainer!!.layoutParams = innerContainerLayoutParams
        }
    }

    /**
     * Stores offset in the companion slideOffset, then uses 1 - offset as the progress; an offset
     * of 0.25 gives 0.75 for both margins and, when enabled, for the header height. Layout
     * transitions are turned off first so these per-frame changes are not animated. Nothing
     * happens until innerContainer has been found, and titleHeader must also be set by then.
     */
    fun onSlide(offset: Float) {
        slideOffset = offset
        val layout = innerContainer
        if (layout != null) {
            setLayoutTransition(false, layout)
            val remaining = 1.0f - offset
            setMarginOnAnimation(remaining, titleMarginTop, 24, titleHeader!!)
            setMarginOnAnimation(remaining, innerMarginTop, 40, innerContainer!!)
            setRoundedCardBackground()
            if (animateTitleOnSlide) {
                updateHeaderHeight(remaining)
            }
        }
    }

    /**
     * Does nothing unless both the codes spinner and the codes image exist. Starting dims the
     * image to 0.15 under the spinner; stopping restores full alpha and hides the spinner.
     */
    fun showCodesLoading(start: Boolean) {
        codesSpinner?.let { spinner ->
            codesImage?.let { codesImage ->
                if (start) {
                    spinner.visibility = View.VISIBLE
                    this.codesImage!!.alpha = 0.15f
                } else {
                    codesImage.alpha = 1f
                    codesSpinner!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Scales the captured full heights by progress; for example, titleHeight 120 and progress 0.5
     * give 60. Only positive results are written, so a result of 0 leaves the params and
     * visibility as they were, and a view that was gone is made visible.
     */
    fun updateHeaderHeight(progress: Float) {
        val targetHeight = (titleHeight * progress).toInt()
        if (targetHeight > 0) {
            val params = titleLayoutParams!!
            params.height = targetHeight
            titleHeader!!.layoutParams = params

            if (titleHeader!!.visibility == View.GONE) {
                titleHeader!!.visibility = View.VISIBLE
            }
        }

        // The icon row is scaled only in the v3 experiment design with the NORMAL type, the same
        // case in which showLandingScreen captured its height.
        if (isConfigV3 && isExperimentDesign && buyerQrType == ISBuyerQRType.NORMAL) {
            val iconsTargetHeight = (iconsHeight * progress).toInt()
            if (iconsTargetHeight > 0) {
                val iconsParams = iconsLayoutParams!!
                iconsParams.height = iconsTargetHeight
                iconsContainer!!.layoutParams = iconsParams

                if (iconsContainer!!.visibility == View.GONE) {
                    iconsContainer!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sizes the host's bottom sheet to the visible header plus, in the experiment case, the icon
     * row, on top of the ui_8m dimension. The listener must be a ScannerActivity. If the fragment
     * is not added or has no context, the total stays 0 and nothing changes.
     */
    fun layoutBottomSheet() {
        if (listener != null) {
            var totalHeight = 0
            if (isAdded && context != null) {
                var contentHeight = 0

                //Adding the header inside the fragment
                if (titleHeader != null && titleHeader!!.visibility == View.VISIBLE) {
                    contentHeight = getViewMeasuredHeight(titleHeader!!)
                }

                if (isConfigV3 && isExperimentDesign && buyerQrType == ISBuyerQRType.NORMAL &&
                    iconsContainer != null && iconsContainer!!.visibility == View.VISIBLE
                ) {
                    contentHeight += getViewMeasuredHeight(iconsContainer!!)
                }

                // Example: a ui_8m of 64 px, a header of 80 px and icons of 48 px give 192 px.
                // That total goes to the behavior and also becomes the sheet container's height.
                totalHeight = resources.getDimensionPixelSize(UiDimensions.ui_8m) + contentHeight
            }

            if (totalHeight > 0) {
                val activity = listener as ScannerActivity
                val bottomSheetBehavior = activity.bottomSheetBehavior
                bottomSheetBehavior?.E(totalHeight)
                val sheetContainer = activity.sheetContainer
                if (sheetContainer != null) {
                    val layoutParams = sheetContainer.layoutParams
                    if (layoutParams != null) {
                        layoutParams.height = totalHeight
                        activity.sheetContainer!!.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    /**
     * Measures the view and returns its height including paddings and margins.
     */
    private fun getViewMeasuredHeight(view: View): Int {
        view.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // Unspecified specs measure the view at its own desired size, whatever the parent's
        // bounds. Example: a measured height of 100, paddings of 8 + 8 and margins of 16 + 0 give
        // 132.
        var totalHeight = view.measuredHeight

        totalHeight += view.paddingTop + view.paddingBottom

        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            totalHeight += layoutParams.topMargin + layoutParams.bottomMargin
        }

        return totalHeight
    }

    /**
     * Tracks the start, then opens the add-card deep link with the current product id, which may
     * be null. Request code 3077 makes onActivityResult route the result to onAddCardSuccess or
     * onAddCardError.
     */
    fun startAddCardFlow() {
        val tracker = buyerQrTracker!!
        tracker.dispatch(
            tracker.buildTrack("/instore/buyer_qr/add_card_flow/start_process", "event", null, true, null)
        )
        val uri = Uri.parse("meli://instore/add_card")
        val intent: Intent = SafeIntent(context, uri)
        val buyerQrInfo = (presenterDelegate.presenter as BuyerQrPresenter).buyerQrInfo
        intent.putExtra("product_id", buyerQrInfo?.productId)
        startActivityForResult(intent, 3077)
    }

    /**
     * Inflates the footer only on the first call, so buttons passed on later calls are ignored,
     * and the first call needs a non-null button. Tapping the footer starts the add-card flow, and
     * BuyerQrAccessibilityDelegate handles its accessibility.
     */
    fun setupFooterButton(button: PaymentMethodsActionButton?) {
        if (footerButton == null) {
            footerButton = layoutInflater.inflate(ResourceLayouts.instore_buyer_qr_payment_method_footer_button, null)
            val footerView = footerButton!!.findViewById<FrameLayout>(ResourceIds.payment_method_item)
            val footerImg = footerButton!!.findViewById<PaymentMethodImageView>(ResourceIds.payment_method_footer_img)
            val footerText = footerButton!!.findViewById<AndesTextView>(ResourceIds.payment_method_footer_text)

            footerImg.setLogoImage(button!!.image)
            footerText.text = button.action.label
            footerView.contentDescription = button.action.label
            footerView.accessibilityDelegate = BuyerQrAccessibilityDelegate(this)
            footerView.setOnClickListener {
                startAddCardFlow()
            }
        }
    }

    /**
     * Makes sure the QR layout is present, then replaces the code with a locked image stretched to
     * full width and shows the no-payment-method message. The null selection passed to
     * updatePaymentMethods always makes it build a new adapter, and the footer is set up if it is
     * not yet inflated.
     */
    fun showNoPaymentMethods(
        paymentMethodList: List<BuyerQrPaymentMethod>?,
        isCvvPaymentsEnabled: Boolean,
        paymentMethodActionButton: PaymentMethodsActionButton?
    ) {
        showBuyerQrScreen(false)
        underMessage = frameContainer!!.findViewById(ResourceIds.under_buyer_qr_message)
        titleHeader = frameContainer!!.findViewById(ResourceIds.instore_buyer_qr_title_header)

        CanvasManager.getInstance().loadImage(
            context, InStoreDrawables.instore_locked_qr_yellowblue_light, codesImage
        )

        codesImage!!.layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT
        underMessage!!.visibility = View.VISIBLE
        underMessage!!.setText(StringResources.instore_buyer_qr_no_payment_method_description)
        TypefaceHelper.setTypeface(underMessage, Font.SEMI_BOLD)

        updatePaymentMethods(paymentMethodList, null, isCvvPaymentsEnabled)
        setupFooterButton(paymentMethodActionButton)
    }

    /**
     * The prompt start time in securityPromptTime is replaced by the elapsed duration; for
     * example, a start of 5000 and a current time of 7200 give 2200 ms, which is also tracked. A
     * failure clears isDisabled and ends the prompt.
     */
    fun onSecurityValidationFailure() {
        val presenter = presenterDelegate.presenter as BuyerQrPresenter
        val currentTime = System.currentTimeMillis()
        val timeInScreenLock = currentTime - presenter.securityPromptTime
        presenter.securityPromptTime = timeInScreenLock
        val eventDispatcher = presenter.eventDispatcher
        val trackData = HashMap<String, Any>()
        trackData["view_time_in_millis"] = timeInScreenLock
        trackData["result"] = "failure"
        eventDispatcher.dispatch(
            eventDispatcher.buildTrack("/instore/buyer_qr/security", "event", trackData, true, null)
        )
        presenter.isDisabled = false
        presenter.isSecurityPrompted = false
    }

    /**
     * Uses the same timing and tracking as a failure, but sets isDisabled, then restores the QR
     * info and updates it with the SECURITY_VALIDATION_SUCCESS reason.
     */
    fun onSecurityValidationSuccess() {
        val presenter = presenterDelegate.presenter as BuyerQrPresenter
        val currentTime = System.currentTimeMillis()
        val timeInScreenLock = currentTime - presenter.securityPromptTime
        presenter.securityPromptTime = timeInScreenLock
        val eventDispatcher = presenter.eventDispatcher
        val trackData = HashMap<String, Any>()
        trackData["view_time_in_millis"] = timeInScreenLock
        trackData["result"] = "success"
        eventDispatcher.dispatch(
            eventDispatcher.buildTrack("/instore/buyer_qr/security", "event", trackData, true, null)
        )
        presenter.isDisabled = true
        presenter.isSecurityPrompted = false
        presenter.restoreBuyerQrInfo()
        presenter.updateBuyerQrInfo("SECURITY_VALIDATION_SUCCESS")
    }

    /**
     * Reuses the adapter only when an adapter exists, a method is selected, and the new list has
     * the same size as group 0 with every item contained in it. Otherwise it builds a new adapter
     * around a single paymentMethods group. When there is an adapter and a selection,
     * paymentMethodList must be non-null.
     */
    fun updatePaymentMethods(
        paymentMethodList: List<BuyerQrPaymentMethod>?,
        selectedPaymentMethod: BuyerQrPaymentMethod?,
        isCvvPaymentsEnabled: Boolean
    ) {
        var needNewAdapter = true
        val currentAdapter = adapter
        if (currentAdapter != null && selectedPaymentMethod != null) {
            val actualList: Collection<*> = if (currentAdapter.getGroup(0) != null) {
                adapter!!.getGroup(0) as ArrayList<*>
            } else {
                ArrayList<BuyerQrPaymentMethod>()
            }
            if (paymentMethodList!!.size == actualList.size) {
                needNewAdapter = false
                paymentMethodList.forEach {
                    if (!actualList.contains(it)) {
                        needNewAdapter = true
                        // return@forEach only moves on to the next item, but once the flag is true
                        // it stays true, so the outcome does not change.
                        return@forEach
                    }
                }
                // A kept adapter is attached again if the list view has none.
                if (!needNewAdapter && paymentMethodsList!!.adapter == null) {
                    paymentMethodsList!!.setAdapter(adapter)
                }
            }
        }

        if (needNewAdapter) {
            val groupedPaymentMethodList = HashMap<String, List<BuyerQrPaymentMethod>?>()
            groupedPaymentMethodList["paymentMethods"] = paymentMethodList
            // The adapter's third argument is the negation of isCvvPaymentsEnabled.
            adapter = PaymentMethodsAdapter(
                groupedPaymentMethodList,
                selectedPaymentMethod,
                !isCvvPaymentsEnabled,
                paymentMethodsAdapterOption
            )
            paymentMethodsList!!.setAdapter(adapter)
            // A new adapter starts collapsed and hides the title separator, which requires
            // showBuyerQrScreen to have set titleSeparator.
            paymentMethodsList!!.collapseGroup(0)

            titleSeparator!!.visibility = View.GONE
        }

        // While the group is collapsed, the data is refreshed and the height goes back to wrap
        // content. An expanded list keeps the height it was given.
        if (!paymentMethodsList!!.isGroupExpanded(0)) {
            adapter!!.notifyDataSetChanged()
            paymentMethodsList!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // The listeners are attached again on every call, and each of them holds this fragment.
        paymentMethodsList!!.setOnChildClickListener(BuyerQrChildClickListener(this))
        paymentMethodsList!!.setOnGroupExpandListener(BuyerQrGroupExpandListener(this))
        paymentMethodsList!!.setOnGroupCollapseListener(BuyerQrGroupCollapseListener(this))
    }

    companion object {

        /**
         * Lives in the companion, so all instances share it. onSlide writes it and
         * adjustInnerContainer reads it.
         */
        @JvmField
        var slideOffset = 0f

        /**
         * Used when the arguments carry no valid buyer_qr_type.
         */
        @JvmField
        val DEFAULT_TYPE = ISBuyerQRType.NORMAL

        /**
         * Sizes the list to fit the group row plus one row per child, and one more for the footer button.
         */
        @JvmStatic
        fun updatePaymentMethodsListHeight(fragment: BuyerQrFragment, view: ExpandableListView) {
            val expandableListAdapter = view.expandableListAdapter
            // Items are measured at the list's current width, so this gives useful sizes only
            // after the list has been laid out.
            val itemMaxWidth = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            if (expandableListAdapter != null) {
                var itemHeight = 0
                if (expandableListAdapter.groupCount > 0) {
                    val groupItem = expandableListAdapter.getGroupView(0, false, null, view)
                    groupItem.measure(itemMaxWidth, View.MeasureSpec.UNSPECIFIED)
                    fragment.groupHeight = groupItem.measuredHeight
                    if (expandableListAdapter.getChildrenCount(0) > 0) {
                        val childItem = expandableListAdapter.getChildView(0, 0, false, null, view)
                        childItem.measure(itemMaxWidth, View.MeasureSpec.UNSPECIFIED)
                        itemHeight = childItem.measuredHeight + view.dividerHeight
                    }
                }
                // Example: 3 children of 50 px with a 2 px divider, a footer and a 60 px group row
                // give (3 + 1) * 52 + 60 = 268. With no children, itemHeight stays 0 and the
                // height is just the group row, with or without a footer.
                val groupOffset = if (fragment.footerButton == null) 0 else 1
                val layoutParams = view.layoutParams
                layoutParams.height =
                    (expandableListAdapter.getChildrenCount(0) + groupOffset) * itemHeight + fragment.groupHeight
                view.layoutParams = layoutParams
                view.requestLayout()
            }
        }
    }
}
