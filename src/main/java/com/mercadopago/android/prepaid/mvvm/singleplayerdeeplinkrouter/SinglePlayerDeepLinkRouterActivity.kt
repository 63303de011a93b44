/*
 * Receives prepaid deep links, decides where each one leads and shows an error screen when routing
 * fails. onCreate builds the view model, attaches a deep link observer and calls routeDeepLink,
 * which reads the intent's data URI and tries in turn: rejecting a flagged deep link, opening
 * congrats for a paid model, starting a QR scan loading flow, starting a first-use flow for a
 * vertical, passing push sources on, and finally opening a screen for a decoded model. Most
 * hand-offs go through the PrepaidCoordinator singleton, which must already exist.
 */
package com.mercadopago.android.prepaid.mvvm.singleplayerdeeplinkrouter

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.singleplayer.prepaid.PrepaidIds
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import com.mercadopago.android.moneyout.features.nickname.presentation.composables.DispatchAction
import com.mercadopago.android.prepaid.checkout.utils.BusinessPaymentMapper
import com.mercadopago.android.prepaid.common.activities.AbstractBaseActivity
import com.mercadopago.android.prepaid.common.configuration.ErrorManager
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.configuration.ScreenRegistry
import com.mercadopago.android.prepaid.common.dto.InputCollector
import com.mercadopago.android.prepaid.common.dto.NavigationNode
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.listeners.EventMarker
import com.mercadopago.android.prepaid.common.util.DeepLinkRouter
import com.mercadopago.android.prepaid.common.util.PrepaidDataCodec
import com.mercadopago.android.prepaid.common.util.PrepaidIntents
import com.mercadopago.android.prepaid.common.util.PrepaidPreferences
import com.mercadopago.android.prepaid.common.util.StringUtils2
import com.mercadopago.android.prepaid.common.util.TrackingUtils
import com.mercadopago.android.prepaid.mvvm.checkout.CheckoutActivity
import com.mercadopago.android.prepaid.mvvm.scannerinput.PrepaidScannerObserver
import com.mercadopago.android.prepaid.tracking.PrepaidTracker
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.UUID

/**
 * Each routing branch ends by starting another activity or handing work to the coordinator.
 */
public class SinglePlayerDeepLinkRouterActivity : AbstractBaseActivity(), EventMarker {

    /**
     * ViewModel of the router.
     */
    lateinit var viewModel: SinglePlayerDeepLinkRouterViewModel

    /**
     * Indicates if errors shown on the error screen are tracked.
     */
    var trackingEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 25 and lower every extra is copied into a fresh bundle, removed from the intent
        // and put back before super.onCreate runs.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            val bundleToPass = Bundle()
            if (intent.extras != null) {
                bundleToPass.putAll(intent.extras)
                val keys = intent.extras!!.keySet()
                for (key in keys) {
                    intent.removeExtra(key)
                }
            }
            intent.putExtras(bundleToPass)
            synchronized(bundleToPass) { super.onCreate(savedInstanceState) }
        } else {
            super.onCreate(savedInstanceState)
        }

        // A fresh start enables tracking; on recreation the saved flag is used, and a missing key
        // reads as false.
        trackingEnabled = savedInstanceState == null || savedInstanceState.getBoolean(EXTRA_TRACKING_ENABLED)

        setContentView(PrepaidLayoutIds.prepaid_activity_single_player_deep_link_router)

        viewModel = ViewModelProvider(this).get(SinglePlayerDeepLinkRouterViewModel::class.java)

        // Registers the observer with this activity as lifecycle owner; onDestroy removes it
        // again.
        viewModel.observeDeepLink().observe(this, PrepaidScannerObserver(this, 3))
        // Routing runs on every onCreate, so a recreated activity routes its intent again.
        routeDeepLink()

        setActionBarTitle("")
        hideActionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.observeDeepLink().removeObservers(this)
    }

    fun routeDeepLink() {

        val coordinator: PrepaidCoordinator
        try {
            // If the coordinator singleton is not ready, getInstance throws; a warning is logged
            // when enabled and nothing is routed.
            coordinator = PrepaidCoordinator.getInstance()
        } catch (e: IllegalStateException) {
            if (Log.isLoggable(Log.LogLevel.WARNING)) {
                Log.w(LOG_TAG)
            }
            return
        }

        // A null intent is reported with the INTENT_NULL code and stops routing.
        val intent = intent ?: run {
            coordinator.reportError(LOG_TAG, ErrorManager.ErrorValue.INTENT_NULL.code())
            return
        }

        // The coordinator keeps only a weak reference, so it does not keep this activity from
        // being collected.
        coordinator.routerActivityRef = WeakReference(this)

        // The optional data query parameter is decoded into a PrepaidModel; without the parameter
        // the model stays null.
        val dataQueryParam = intent.data?.getQueryParameter("data")
        val prepaidModelFromQueryParam = dataQueryParam?.run {
            PrepaidDataCodec.deserialize(PrepaidModel::class.java, dataQueryParam)
        }
        // A journey ID received in the deep link model is handed to the tracker for later events
        // and then removed from the model.
        prepaidModelFromQueryParam?.journeyId?.takeIf { it.isNotEmpty() }?.let {
            PrepaidTracker.journeyId = it
            prepaidModelFromQueryParam.journeyId = null
        }

        // The flag defaults to on; a complete decoded model arriving without the
        // DEEPLINK_SNM_PREPAID extra is reported as INVALID_DEEPLINK and not routed further.
        if (FeatureFlagChecker.isFeatureEnabled(this,
                    "deeplink_snm_prepaid",
                    true) && intent.data != null && intent.data?.getQueryParameter("data") != null && prepaidModelFromQueryParam != null && prepaidModelFromQueryParam.hasCompleteDataForDisplay() && !intent.hasExtra("DEEPLINK_SNM_PREPAID")) {
            // Kotlin's toString on null extras gives the text null, so this does not throw.
            coordinator.reportError(intent.extras.toString(), ErrorManager.ErrorValue.INVALID_DEEPLINK.code())
            return
        }

        // A model counts as congrats when it has a congrats node plus an interaction node of type
        // congrats_post_payment, or when its screen layout type is congrats.
        if (prepaidModelFromQueryParam != null && ((prepaidModelFromQueryParam.congratsNode != null && prepaidModelFromQueryParam.interactionNode != null && "congrats_post_payment" == prepaidModelFromQueryParam.interactionNode.type) || (prepaidModelFromQueryParam.screen != null && prepaidModelFromQueryParam.screen.layout != null && "congrats" == prepaidModelFromQueryParam.screen.layout.type))) {
            // A view event is tracked only when the model has a tracking node.
            if (prepaidModelFromQueryParam.trackingNode != null) {
                val trackable = TrackableFactory.createViewFromNode(prepaidModelFromQueryParam.trackingNode, null)
                PrepaidTracker.track(trackable)
            }
            // The model is mapped to a payment and passed, wrapped in a bundle, to the congrats
            // deep link inside this app's package; this router then finishes.
            val payment = BusinessPaymentMapper.fromModel(prepaidModelFromQueryParam)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("walletapp://px/congrats"))
            val bundle = Bundle()
            bundle.putParcelable("extra_payment", payment)
            intent.setPackage(packageName)
            intent.putExtra("extra_bundle", bundle)
            startActivity(intent)
            finish()
            return
        }

        if (intent.data != null) {
            val uri = intent.data
            if (uri != null) {
                // Only the host is compared, taken from the fixed scan deep link, so scheme and
                // path of the incoming URI are not checked.
                val scanDeeplinkHost = Uri.parse("walletapp://sp-prepaid-qr").host
                if (uri.host != null && uri.host == scanDeeplinkHost) {
                    val finalUri = intent.data
                    val refreshNode = DeepLinkRouter.buildUserNode()
                    // The raw query string goes in as qr_code: for a URI ending in ?a=1&b=2 the
                    // collector gets a=1&b=2, which the remote endpoint receives as QR_SCAN input.
                    val loadingNode = NavigationNode(null, null, null, "https://api.wallet.example/single-player/wrapper/prepaid/qr-code-scan", ArrayList(Collections.singletonList(InputCollector(null, "QR_SCAN", null, Collections.singletonMap("qr_code", finalUri?.query)))), null, null, null, null, null)
                    val prepaidModel = PrepaidModel(loadingNode, refreshNode)
                    // Routing ends here; the coordinator drives the loading flow with the user
                    // node as its refresh node.
                    PrepaidCoordinator.getInstance().startLoadingNavigation(prepaidModel)
                    return
                }
            }
        }

        // Presence of init_vertical picks the first-use path; the push and model branches below
        // run only when it is absent.
        if (intent.data != null && intent.data?.queryParameterNames != null && intent.data?.queryParameterNames?.contains("init_vertical") == true) {
            val urlParameters = DeepLinkRouter.parseIntentParams(intent)
            val vertical = if (urlParameters != null) urlParameters["init_vertical"] as String? else null
            // A null or empty vertical ends routing without any action or error report.
            if (!StringUtils2.isNullOrEmpty(vertical)) {
                var source: String? = null
                if (intent.data != null) {
                    source = intent.data?.getQueryParameter("source")
                }
                val behaviour = if (urlParameters != null) urlParameters["ftu_behaviour"] as String? else null
                val ftuModel = DeepLinkRouter.createFtuModel(vertical, source, behaviour)
                // Every first-use start gets a fresh random journey ID and an unknown session,
                // replacing any journey ID taken from the model above.
                PrepaidTracker.sessionId = "unknown"
                PrepaidTracker.journeyId = UUID.randomUUID().toString()
                // With this flag on (default off) the stored whitelist preference is overwritten
                // with an empty string.
                if (FeatureFlagChecker.isFeatureEnabled("prepaid_clear_allow_list", false)) {
                    PrepaidPreferences.saveValue(PrepaidCoordinator.getInstance().context, "whitelist", "")
                }
                // The flow start is tracked before the first-use intent is opened.
                DeepLinkRouter.trackFlowStart(vertical, source, TrackingUtils.parseTrackingUri(intent.dataString))
                val ftuIntent = PrepaidIntents.buildPrepaidIntent(ftuModel, PrepaidCoordinator.getInstance().context)
                PrepaidCoordinator.getInstance().openDeepLink(ftuIntent)
            }
        } else {
            var source = intent.data?.getQueryParameter("source")
            // Only these source values, compared ignoring case, hand the intent to push handling.
            if (!StringUtils2.isNullOrEmpty(source) && (source.equals("1", ignoreCase = true) || source.equals("6", ignoreCase = true) || source.equals("7", ignoreCase = true))) {
                DeepLinkRouter.handlePushIntent(intent)
            } else if (!StringUtils2.isNullOrEmpty(intent.data?.getQueryParameter("source")
                            .also { source = it }) && source.equals("8", ignoreCase = true)) {
                DeepLinkRouter.handlePushIntent(intent)
            } else {
                val jsonParams = intent.data?.getQueryParameter("data")
                val deeplinkPrepaidModel: PrepaidModel? = jsonParams?.run {
                    PrepaidDataCodec.deserialize<PrepaidModel?>(PrepaidModel::class.java, jsonParams)
                }
                // No data parameter or an undecodable payload is reported as INVALID_MODEL.
                if (deeplinkPrepaidModel == null) {
                    coordinator.reportError("d", ErrorManager.ErrorValue.INVALID_MODEL.code())
                } else {
                    // The model is stored before choosing a route, so both the screen path and the
                    // loading path find it in the coordinator.
                    coordinator.storeModel(deeplinkPrepaidModel)

                    if (deeplinkPrepaidModel.hasCompleteDataForDisplay()) {
                        val prepaidCoordinator = PrepaidCoordinator.getInstance()
                        var viewClazz: Class<*>?

                        if (deeplinkPrepaidModel.preferenceNode == null) {
                            // The screen class comes from the registry by view type, falling back
                            // to the alternative view type when the first has no entry.
                            val currentViewType = deeplinkPrepaidModel.viewType
                            val alternativeView = deeplinkPrepaidModel.alternativeViewType
                            viewClazz = ScreenRegistry.activityRoutes[currentViewType]
                            val alternativeViewClass: Class<*>? = ScreenRegistry.activityRoutes[alternativeView]
                            if (viewClazz == null) {
                                viewClazz = alternativeViewClass
                            }
                        } else {
                            // A model with a preference node always opens checkout, whatever its
                            // view types.
                            viewClazz = CheckoutActivity::class.java
                        }

                        // When neither view type is registered, the whole model is reported as
                        // INVALID_MODEL.
                        if (viewClazz == null) {
                            prepaidCoordinator.reportError(deeplinkPrepaidModel.toString(), ErrorManager.ErrorValue.INVALID_MODEL.code())
                        } else {
                            val context = prepaidCoordinator.context
                            // The explicit intent is limited to the coordinator context's package.
                            val intent = Intent(context, viewClazz).setAction(Intent.ACTION_VIEW).setPackage(context.packageName)
                            prepaidCoordinator.startDeepLinkActivity(intent, false, true)
                        }
                    } else {
                        // An incomplete model goes through loading navigation instead of opening a
                        // screen directly.
                        coordinator.startLoadingNavigation(deeplinkPrepaidModel)
                    }
                }
            }
        }
    }

    override fun onStart() {
        // Biometric lock is switched on before the base class's onStart runs.
        LockSettings.instance.biometricEnabled = true
        super.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the flag under the same key onCreate reads, so a recreated activity keeps the
        // current tracking choice.
        outState.putBoolean(EXTRA_TRACKING_ENABLED, trackingEnabled)
    }

    /**
     * Switches to the error section, tracks the failure when enabled, and lets ErrorHandler render
     * the screen for the error context resolved from the code and path.
     */
    fun showError(errorCode: Int?, path: String?) {
        updateViewState(ViewState.ERROR)
        val errorSection = findViewById<ViewGroup>(PrepaidIds.error_section)
        val errorManager = ErrorManager(PrepaidCoordinator.getInstance())

        if (trackingEnabled) {
            // Only code 408 is tracked as timeout; any other code, including null, is tracked as
            // connection.
            if (errorCode != null && errorCode == 408) {
                PrepaidTracker.track(TrackableFactory.createErrorTrackable("timeout"))
            } else {
                PrepaidTracker.track(TrackableFactory.createErrorTrackable("connection"))
            }
        }
        ErrorHandler.showScreenErrorFor(errorSection, Throwable(), errorManager.resolveErrorContext(errorCode, path), ScreenAction(
                null,
                DispatchAction(21, errorCode, errorManager, this)))
    }

    /**
     * Back navigation events are ignored here.
     */
    override fun onBackNavigated() {}

    /**
     * The error and display sections are shown one at a time: each state hides one and shows the
     * other.
     */
    fun updateViewState(state: ViewState) {
        val errorSection = findViewById<View>(PrepaidIds.error_section)
        val displaySection = findViewById<View>(PrepaidIds.display_section)

        when (state) {
            // The error state also refreshes the title from configuration, while the display state
            // hides the action bar.
            ViewState.ERROR -> {
                supportActionBar?.G()
                updateTitleFromConfiguration()
                displaySection.visibility = View.GONE
                errorSection.visibility = View.VISIBLE
            }
            ViewState.DISPLAY -> {
                hideActionBar()
                errorSection.visibility = View.GONE
                displaySection.visibility = View.VISIBLE
            }
        }
    }

    enum class ViewState {
        ERROR, DISPLAY
    }

    companion object {
        const val DEFAULT_RESULT = 0

        /**
         * Shared by onCreate and onSaveInstanceState to carry trackingEnabled across recreation.
         */
        private const val EXTRA_TRACKING_ENABLED = "tracking_enabled"
        private const val LOG_TAG = "SinglePlayerDeepLinkRouterActivity"
    }
}
