/*
 * Turns numeric flow IDs into navigation. createIntent maps an ID to an Intent: a deep link, an
 * explicit activity, or a webview launch. onStepResult either hands a named flow type to the flow
 * engine or settles the store and point-of-sale selection before continuing with another flow ID.
 * The navigator and the engine share the state held in FlowStateRepository. startFlowEngine stores
 * the resolved FlowIdentifier in engineUtils, and executeAction and createStepIntent read that
 * field, so a flow must be started before its actions run. Failures in executeAction end on the
 * flow-42 error screen, or on the device-selection step for a Bluetooth-connect permission error.
 */
package com.mercadopago.mpos.fcu.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import com.google.android.gms.internal.mlkit_vision_face.C4
import com.google.android.gms.internal.mlkit_vision_face.E4
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.isp.point.commons.presentation.features.ftu.FtuUnverifiedAddressActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OpenPosActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OptinStoreActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.PosSelectionActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.StoreSelectionActivity
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowEngine
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowAction
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowExtrasWrapper
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.mpos.fcu.features.device.chooser.activities.IdealSelectDeviceActivity
import com.mercadopago.mpos.fcu.features.error.activities.MposErrorActivity
import com.mercadopago.mpos.fcu.features.error.activities.OwnershipErrorActivity
import com.mercadopago.mpos.fcu.helpers.PointLinkHelper
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.navigation.flowState.MposFlowState
import com.mercadopago.mpos.fcu.navigation.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.activities.GenericPermissionActivity
import com.mercadopago.payment.flow.fcu.activities.NoBTDeviceActivity
import com.mercadopago.payment.flow.fcu.activities.VersionBlacklistActivity
import com.mercadopago.payment.flow.fcu.activities.VisaBlackListErrorActivity
import com.mercadopago.payment.flow.fcu.core.exception.FlowException
import com.mercadopago.payment.flow.fcu.core.flow.FlowHandler
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.buyerreservation.activities.BuyerReservationDataActivity
import com.mercadopago.payment.flow.fcu.module.customercare.activity.CustomerCareActivity
import com.mercadopago.payment.flow.fcu.module.customercare.activity.CustomerCareFailureActivity
import com.mercadopago.payment.flow.fcu.module.customercare.activity.CustomerCareSuccessActivity
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.activity.ViewErrorActivity
import com.mercadopago.payment.flow.fcu.module.idempotency.activities.IdempotencyActivity
import com.mercadopago.payment.flow.fcu.module.promotion.activities.PromotionsActivityClose
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

/**
 * FlowHandler implementation whose context defaults to the one registered in ServiceLocator. Flows
 * 67 and 72 cast sessionRepository to SessionInfoRepository, so any other SessionInfoSource makes
 * those IDs throw ClassCastException.
 */
class FlowNavigator(
    private val sessionRepository: SessionInfoSource,
    private val context: Context = ServiceLocator.resolve(Context::class.java, null) as Context
) : FlowHandler {

    /**
     * Read once at construction and cast to MposFlowState, so construction fails if the repository
     * holds another FlowState type; only createStepIntent uses this field.
     */
    private val flowState = FlowStateRepository.flowState as MposFlowState
    /**
     * Null until startFlowEngine assigns it; while null, executeAction goes straight to
     * handleFlowError.
     */
    var engineUtils: FlowIdentifier? = null

    /**
     * The value of the when is the result. Flows 67 and 72 return whatever
     * WebkitLandingHelper.openWithArrow returns, and unknown IDs return null after logging.
     */
    override fun createIntent(flowId: Int): Intent? {
        MposLogger.logMessage("Getting Intent for $flowId")

        return when (flowId) {
            2 -> {
                buildDeeplinkIntent("mercadopago_fcu://login")
            }
            10 -> {
                buildDeeplinkIntent("mercadopago_fcu://deep_link_card_type_list_activity")
            }
            18 -> {
                createActivityIntent(NoBTDeviceActivity::class.java)
            }
            45 -> {
                createActivityIntent(VisaBlackListErrorActivity::class.java)
            }
            64 -> {
                createActivityIntent(GenericPermissionActivity::class.java)
            }
            67 -> {
                // The cast requires the injected SessionInfoSource to be a SessionInfoRepository.
                val sessionInfo = (sessionRepository as SessionInfoRepository).sessionInfo
                val openExternally = E4.a(sessionInfo, "MLB", "MLM")
                val siteId = sessionInfo.siteId

                // A site-specific menu deep link wins; only when menuDeepLinks has no entry for
                // siteId is a webview URL built from the site's tracking campaign and the fixed
                // "modal" and "no_promocional_pro" parameters.
                val formattedLink = PointLinkHelper.menuDeepLinks[siteId]
                    ?: PointLinkHelper.buildWebviewUrl(
                        siteId,
                        PointLinkHelper.getTrackingCampaign(siteId),
                        "modal", "no_promocional_pro"
                    )
                // When true, an ACTION_VIEW intent lets the system resolve the link outside the
                // app; otherwise it opens in the in-app webview with an empty title.
                if (openExternally) {
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(formattedLink)
                    }
                } else {
                    WebkitLandingHelper.openWithArrow(
                        context,
                        formattedLink,
                        ""
                    )
                }
            }
            72 -> {
                // The site check selects one of two help URLs; the webview title comes from a
                // string resource so it follows the device locale.
                val url = if (isMLM((sessionRepository as SessionInfoRepository).sessionInfo)) {
                    "https://mx.payments.example/ayuda/costos-de-financiamiento-de-point_2610"
                } else {
                    "https://ar.payments.example/ayuda/costos-de-financiamiento-de-point_2610"
                }
                val title = context.getString(FcuStringIds.core_title_morefinancing_webview)
                WebkitLandingHelper.openWithArrow(context, url, title)
            }
            68 -> {
                createActivityIntent(OwnershipErrorActivity::class.java)
            }
            88 -> {
                buildDeeplinkIntent("mercadopago://psj_activity")
            }
            49 -> {
                buildDeeplinkIntent("mercadopago_fcu://set_integrator_name")
            }
            96 -> {
                // The resolved StatusRepo is cast to SellerFlowRepositoryImpl. A sellerFlow of
                // "qr" opens the QR payment method, and any other value, null included, opens the
                // card type list.
                val statesRepo = ServiceLocator.resolve(
                    StatusRepo::class.java,
                    null
                ) as SellerFlowRepositoryImpl

                when (statesRepo.sellerFlow) {
                    "qr" -> buildDeeplinkIntent("mercadopago_fcu://qr_payment_method")
                    else -> buildDeeplinkIntent("mercadopago_fcu://deep_link_card_type_list_activity")
                }
            }
            99 -> {

                // When the version blacklist reports isAllInactive() as true, the blacklist screen
                // is shown instead of a new payment; the !! throws if
                // VersionBlacklistActivity.createIntent returns null.
                val userRepo =
                    ServiceLocator.resolve(UserRepo::class.java, null) as VersionBlacklistRepositoryImpl

                when {
                    userRepo.getVersionBlacklist().isAllInactive() -> VersionBlacklistActivity.createIntent(
                        context,
                        false
                    )!!
                    else -> buildDeeplinkIntent("mercadopago_fcu://start_new_payment")
                }
            }
            122 -> {

                // Same blacklist gate as flow 99, but the normal path leads to the integrators'
                // new payment deep link.
                val userRepo =
                    ServiceLocator.resolve(UserRepo::class.java, null) as VersionBlacklistRepositoryImpl

                when {
                    userRepo.getVersionBlacklist().isAllInactive() -> VersionBlacklistActivity.createIntent(
                        context,
                        false
                    )!!
                    else -> buildDeeplinkIntent("mercadopago_fcu://integrators_new_payment")
                }
            }
            102 -> {
                buildDeeplinkIntent("mercadopago_fcu://select_release_setting")
            }
            42 -> {
                createActivityIntent(MposErrorActivity::class.java)
            }
            81 -> {
                createActivityIntent(IdempotencyActivity::class.java)
            }
            28 -> {
                createActivityIntent(CustomerCareActivity::class.java)
            }
            27 -> {
                createActivityIntent(CustomerCareFailureActivity::class.java)
            }
            26 -> {
                createActivityIntent(CustomerCareSuccessActivity::class.java)
            }
            73 -> {
                createActivityIntent(
                    PromotionsActivityClose::class.java
                )
            }
            101 -> {
                createActivityIntent(BuyerReservationDataActivity::class.java)
            }
            117 -> {
                // Carries FLOW_ID 3 under the same extra key that onStepResult reads in flows 97
                // and 118.
                createActivityIntent(FtuUnverifiedAddressActivity::class.java)
                    .apply {
                        putExtra(
                            "FLOW_ID",
                            3
                        )
                    }
            }
            124 -> {
                createActivityIntent(OptinStoreActivity::class.java)

            }
            else -> {
                // Unknown IDs return null, and buildResultIntent passes that null on to its
                // callers.
                val cause = FlowException("Flow ID $flowId not found")
                cause.message?.let { MposLogger.logError() }
                return null
            }
        }
    }

    /**
     * Unlike createIntent, this starts the next screen or engine flow itself and returns nothing;
     * IDs not listed here do nothing.
     */
    override fun onStepResult(flowId: Int, flags: Int, extras: Bundle?) {
        MposLogger.logMessage("Execute flow for $flowId")
        when (flowId) {

            // IDs 3 and 4 both start the same engine flow.
            3, 4 -> {
                startFlowEngine(
                    "IDEAL_PAIRING",
                    flags,
                    extras
                )
            }

            5 -> {

                startFlowEngine(
                    "NEW_READERS",
                    flags,
                    extras
                )
            }

            97 -> {
                // A FLOW_ID of -1 is treated as missing, so null extras, an absent key and an
                // explicit -1 all give 4. For example, FLOW_ID=5 continues with flow 5.
                val idFlow = extras?.getInt("FLOW_ID", -1)?.takeIf { it != -1 }
                    ?: 4

                // The store/POS model decides whether a store or point-of-sale screen must appear
                // before continuing with idFlow.
                val posModel = ServiceLocator.get(StorePosModel::class.java)

                val stores = posModel.getStores()
                when {
                    // With no stores, there is nothing to select, and navigation continues
                    // directly with idFlow using the same flags and extras.
                    stores.isNullOrEmpty() -> onStepResult(idFlow, flags, extras)

                    // An already saved POS takes precedence over the store list. Opening the POS
                    // is checked before the unverified-store case, so a POS needing both shows
                    // OpenPosActivity first.
                    posModel.getSavedPos() != null -> {
                        when {
                            posModel.getSavedPos()?.mustOpenPos() == true -> {
                                val intent = createActivityIntent(OpenPosActivity::class.java)
                                intent.putExtra("FLOW_ID", idFlow)
                                // The bundle is null here, so only FLOW_ID reaches the screen; the
                                // incoming extras are not forwarded.
                                startActivityWithFlags(intent, flags, null)
                            }

                            posModel.getSavedPos()?.isUnverifiedStore() == true -> {
                                val intent = createActivityIntent(FtuUnverifiedAddressActivity::class.java)
                                intent.putExtra("FLOW_ID", idFlow)
                                startActivityWithFlags(intent, flags, null)
                            }

                            else -> onStepResult(idFlow, flags, extras)
                        }
                    }

                    // Only the first store is examined when no POS has been saved.
                    posModel.getStores().isNotEmpty() -> {
                        when {
                            // A first store with no POS list, or an empty one, needs no POS
                            // choice, so navigation continues with idFlow.
                            posModel.getStores().first().pos.isNullOrEmpty() -> onStepResult(
                                idFlow,
                                flags,
                                extras
                            )

                            posModel.getStores().first().pos?.isNotEmpty() == true -> {
                                // Saves the first POS of the first store automatically, then reads
                                // it back through getSavedPos so the unverified-store check runs
                                // on the saved value.
                                posModel.savePos(
                                    SavedPos(
                                        posModel.getStores().first(),
                                        posModel.getStores().first().pos!!.first()
                                    )
                                )
                                when {
                                    posModel.getSavedPos()?.isUnverifiedStore() == true -> {
                                        val intent =
                                            createActivityIntent(FtuUnverifiedAddressActivity::class.java)
                                        intent.putExtra("FLOW_ID", idFlow)
                                        startActivityWithFlags(intent, flags, null)
                                    }

                                    else -> onStepResult(idFlow, flags, extras)
                                }
                            }

                            else -> {

                                val intent = createActivityIntent(PosSelectionActivity::class.java)
                                intent.putExtra(
                                    "STORE",
                                    posModel.getStores().first() as Parcelable
                                )
                                intent.putExtra("FLOW_ID", idFlow)
                                intent.putExtra("SHOW_DRAWER", true)
                                startActivityWithFlags(intent, flags, null)
                            }
                        }
                    }

                    else -> {
                        val intent =
                            createActivityIntent(
                                ServiceLocator.getImplementation(StoreSelectionActivity::class.java)
                            )
                        intent.putExtra("SHOULD_RELOAD", true)
                        intent.putExtra("FLOW_ID", idFlow)
                        startActivityWithFlags(intent, flags, null)
                    }
                }
            }

            118 -> {
                val statesRepo = ServiceLocator.resolve(
                    StatusRepo::class.java,
                    null
                ) as SellerFlowRepositoryImpl

                // Only the seller flow "chooser" opens the card type list, with the incoming
                // extras. Otherwise the default 3 applies only when extras is null; a non-null
                // Bundle without FLOW_ID yields 0, which lands in the empty else branch.
                if (statesRepo.sellerFlow == "chooser") {
                    startActivityWithFlags(
                        buildDeeplinkIntent("mercadopago_fcu://deep_link_card_type_list_activity"),
                        flags,
                        extras
                    )
                } else {
                    onStepResult(extras?.getInt("FLOW_ID") ?: 3, flags, extras)
                }
            }

            // Each of these IDs maps to one named flow type; startFlowEngine resolves the matching
            // FlowIdentifier for that name.
            119 -> {
                startFlowEngine(
                    "REFUND",
                    flags,
                    extras
                )
            }

            120 -> {

                startFlowEngine(
                    "PAYMENT_TEST",
                    flags,
                    extras
                )
            }

            121 -> {
                startFlowEngine(
                    "INTEGRATORS",
                    flags,
                    extras
                )
            }

            129 -> {
                startFlowEngine(
                    "QR_FLOW",
                    flags,
                    extras
                )
            }
            125 -> {

                startFlowEngine(
                    "CAIXA",
                    flags,
                    extras
                )
            }
            130 -> {

                startFlowEngine(
                    "CASH_PAYMENT",
                    flags,
                    extras
                )
            }

            127 -> {

                startFlowEngine(
                    "CONFIG_PAIRING_FLOW",
                    flags,
                    extras
                )
            }

            else -> {
            }
        }
    }

    /**
     * Both flags are needed because context may not be an Activity, and CLEAR_TOP removes screens
     * above an existing instance of the target.
     */
    override fun navigateTo(flowId: Int, extras: Bundle?) {
        onStepResult(
            flowId,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK,
            extras
        )
    }

    /**
     * Adds the same task flags as navigateTo to the intent from createIntent; an unknown flow ID
     * gives null.
     */
    override fun buildResultIntent(flowId: Int, extras: Intent?): Intent? {
        val intent = createIntent(flowId)
        return intent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * Passes a null flow type to startFlowEngine, so the FlowIdentifier is resolved with whatever
     * key C4.d returns for null.
     */
    override fun finishFlow() {
        startFlowEngine(
            null,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK,
            null
        )
    }

    override fun executeAction(
        action: FlowAction,
        data: Bundle?,
        flags: Int,
        flowState: FlowState
    ) {

        // The shared state is updated before the engine runs, so the action and any step it
        // launches see the new state.
        try {
            FlowStateRepository.updateState(flowState)
            val flowEngine = engineUtils

            flowEngine?.let {
                val previousStep = FlowEngine.handleAction(
                    it,
                    flowState,
                    action,
                    data,
                    flags
                )
                // A null previous step from the engine and a missing engineUtils both lead to the
                // generic error, which has no message.
                if (previousStep == null) handleFlowError(null)
            } ?: handleFlowError(null)
        } catch (e: Exception) {
            MposLogger.logDebug()
            // The exception message is passed on so handleFlowError can detect the
            // Bluetooth-connect permission case.
            handleFlowError(e.message)
        }
    }

    override fun createErrorIntent(deeplink: String): Intent? {
        return buildDeeplinkIntent(deeplink)
    }

    /**
     * Queues the error image for loading before the error activity starts, so the download is
     * already under way when the screen appears.
     */
    override fun showError(viewErrorModel: ViewErrorModel, retry: Boolean) {
        val urlsToDownload = listOf(viewErrorModel.errorImage)
        ImageLoaderProvider.create().run {
            urlsToDownload.forEach { enqueue(it) }

            start()
        }

        ViewErrorActivity.start(context, viewErrorModel, retry)
    }

    override fun showErrorConfig(
        errorList: Array<out String>,
        errorKind: ErrorConfig.ErrorKind?,
        retry: Boolean,
        rejectionErrors: Array<out String>
    ) {
        // Expects errorList in the order main text, sub text, button text, and needs at least
        // three entries or indexing throws. A title is read from index 4 only when there are
        // exactly five entries. A null errorKind becomes the string "null".
        val errorCfg = ErrorActivityConfig().apply {
            mainText = errorList[0]
            subText = errorList[1]
            buttonText = errorList[2]
            kind = errorKind.toString()
            this.retry = retry
            if (errorList.size == 5) {
                title = errorList[4]
            }
        }

        // rejectionErrors must hold at least two entries: the rejection error and then its reason.
        val rejectionError = rejectionErrors[0]
        val rejectionReason = rejectionErrors[1]

        // Flow 42 resolves to MposErrorActivity with CLEAR_TOP and NEW_TASK added; the
        // configuration and rejection details travel as extras.
        val intent = buildResultIntent(42, null)
            ?.apply {
                putExtra("errorCfg", errorCfg)
                putExtra("payment_rejected_error", rejectionError)
                putExtra("payment_rejected_error_reason", rejectionReason)
            }

        context.startActivity(intent)
    }

    /**
     * Resolves the URI through DeepLinkNavigator against this navigator's context.
     */
    private fun buildDeeplinkIntent(deeplink: String) =
        DeepLinkNavigator.getIntent(context, Uri.parse(deeplink))

    /**
     * Explicit intent with no flags; callers that start it from a non-Activity context must add
     * NEW_TASK.
     */
    private fun createActivityIntent(clazz: Class<*>) = Intent(context, clazz)

    /**
     * Resolves the FlowIdentifier registered under a key derived from flowType, prepares it, then
     * has the engine run its current step with the repository state.
     */
    private fun startFlowEngine(
        flowType: String?,
        flags: Int,
        extras: Bundle?
    ) {

        // Reads the repository at call time rather than using the field captured at construction.
        val flowState = FlowStateRepository.flowState

        val newEngineUtils =
            ServiceLocator.resolve(
                FlowIdentifier::class.java,
                C4.d(flowType)
            ) as FlowIdentifier
        newEngineUtils.init()
        //If the engine is initialized on background, but the flow is different, we have to init it
        val currentFlow = FlowEngine.flow
        if (currentFlow == null || currentFlow.operationType != newEngineUtils.key) {
            newEngineUtils.init()
        }

        // Runs before engineUtils is reassigned, so code that reads engineUtils during this call
        // still sees the previous identifier.
        FlowEngine.executeCurrentStep(
            flowState,
            extras,
            flags
        )
        // Stored only now; executeAction and createStepIntent use it from here on.
        engineUtils = newEngineUtils
    }

    /**
     * Flags are OR'd onto any flags the intent already has, and a non-null bundle is merged into
     * its existing extras.
     */
    private fun startActivityWithFlags(
        intent: Intent,
        flags: Int,
        bundle: Bundle?
    ) {
        intent.addFlags(flags)
        bundle?.let { intent.putExtras(bundle) }
        context.startActivity(intent)
    }

    /**
     * Looks up the step whose id equals currentStep in the engine flow. The new intent targets the
     * class of the given activity and carries the step with flowState as FlowExtras. If
     * engineUtils is not an MposFlowEngineUtils or no step matches, the flow-42 error intent is
     * returned.
     */
    fun createStepIntent(activity: Activity, currentStep: String): Intent? {
        val step = (engineUtils as? MposFlowEngineUtils)?.flow?.steps?.firstOrNull { it.id == currentStep }

        return step?.let {
            Intent(context, activity::class.java).apply {
                val flowExtras = FlowExtrasWrapper(flowState, it)
                putExtra("FlowExtras", flowExtras)
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
        } ?: buildResultIntent(42, null)
    }

    /**
     * Picks the recovery screen from the message text. For example, "Missing
     * android.permission.BLUETOOTH_CONNECT" selects NavigationAnchor, while null or any other text
     * selects NavigationDestinations.
     */
    private fun handleFlowError(message: String?) {
        val screen = when {
            message?.contains(
                "android.permission.BLUETOOTH_CONNECT"
            ) == true -> NavigationAnchor
            else -> NavigationDestinations
        }
        when (screen) {
            NavigationAnchor -> {
                val currentStep = ActionsMpos.SelectDevice.name
                // The new activity instance is used only for its class, to target the
                // device-selection step of the current engine flow.
                context.startActivity(createStepIntent(IdealSelectDeviceActivity(), currentStep))
            }

            NavigationDestinations -> {
                // Only the kind is set, so the error screen gets no main text, sub text or button
                // text from this path.
                val errorCfg = ErrorActivityConfig().apply {
                    kind = ErrorConfig.ErrorKind.FLOW_ENGINE_ERROR.toString()
                }
                buildResultIntent(
                    42,
                    null
                )?.let { intent ->
                    intent.putExtra("errorCfg", errorCfg)
                    context.startActivity(intent)
                }
            }
        }
    }
}
