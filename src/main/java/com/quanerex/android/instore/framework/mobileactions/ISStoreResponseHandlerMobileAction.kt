/*
 * Parses a store response and an optional user location from JSON strings, then carries out the
 * first outcome the response provides: a payment checkout, a deep link, or a nested mobile action.
 * For a checkout it merges the user location into the checkout data and picks a payment processor.
 * It then builds tracking configuration from the session and the sub-flow path, registers the
 * tracking listener and launches the checkout from the hosting activity. If none of the three
 * outcomes is present, execution still succeeds and does nothing.
 */
package com.quanerex.android.instore.framework.mobileactions

import android.net.Uri
import android.os.Bundle
import com.google.gson.GsonBuilder
import com.quanerex.android.ccapcommons.extensions.findAppCompatActivity
import com.quanerex.android.instore.checkout.processor.PaymentProcessor
import com.quanerex.android.instore.checkout.processor.visual.VisualPaymentProcessor
import com.quanerex.android.instore.checkout.px.LazyCheckoutHolder
import com.quanerex.android.instore.checkout.px.MeliDataPxTracker
import com.quanerex.android.instore.checkout.px.PXConfigurationUtils
import com.quanerex.android.instore.checkout.px.PxCheckoutStarter
import com.quanerex.android.instore.checkout.px.SubFlowPath
import com.quanerex.android.instore.checkout.px.tracking.PXTracking
import com.quanerex.android.instore.congrats.featureflag.CongratsFeatureFlagImpl
import com.quanerex.android.instore.core.configuration.ISCongratsFeedbackConfiguration
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.di.provider
import com.quanerex.android.instore.core.tracking.TrackingHelper2
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.UserLocation
import com.quanerex.android.instore.framework.model.ISIntentParam
import com.quanerex.android.instore.framework.ui.processors.background.ISBackgroundPaymentProcessor
import com.quanerex.android.instore.framework.ui.utils.DeepLinkNavigator
import com.quanerex.android.instore.framework.ui.utils.gson.GsonHelper
import com.quanerex.android.instore.framework.ui.utils.mobileactions.ISMobileActionsHandler
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.tipselection.domain.TipEligibilityChecker
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.tracking.PXTracker

/**
 * Both JSON strings may be null; they are parsed only when execute runs, not at construction.
 */
class ISStoreResponseHandlerMobileAction(
    private val storeResponseStr: String?,
    private val userLocationStr: String?
) : Action<Unit> {

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // The nullable casts let a failed or empty parse fall through to the null checks below
        // instead of failing here.
        val storeResponse = GsonHelper().fromJson(storeResponseStr, StoreResponse::class.java) as StoreResponse?
        val userLocation = GsonHelper().fromJson(userLocationStr, UserLocation::class.java) as UserLocation?

        if (storeResponse != null) {
            // Checkout data takes priority over the deep link and the mobile action. Once it is
            // present the method returns success whether or not an activity was found, so the
            // other two outcomes are never tried.
            if (storeResponse.checkoutData != null) {
                val lazyCheckoutHolder = LazyCheckoutHolder()
                val checkoutData = storeResponse.checkoutData
                val trackingInfo = storeResponse.trackingInfo
                val externalConfiguration = storeResponse.externalConfiguration
                val activity = client.context.findAppCompatActivity()
                val subFlowPath = SubFlowPath()
                if (activity != null) {
                    val gson = GsonBuilder().create()
                    // Attach the user location to the checkout metadata and the PX context
                    if (userLocation != null && checkoutData != null) {
                        // The metadata is round-tripped through a Gson tree so that a
                        // "user_location" key can be added to it. This requires the metadata to
                        // serialize to a JSON object, since asJsonObject rejects any other JSON
                        // type.
                        val internalMetadataJson = gson.toJsonTree(checkoutData.internalMetadata).asJsonObject
                        val userLocationJson = gson.toJsonTree(userLocation)
                        internalMetadataJson.add("user_location", userLocationJson)
                        // The edited tree is stored back as a generic object, replacing the
                        // original metadata instance.
                        checkoutData.internalMetadata = gson.fromJson(internalMetadataJson, Object::class.java)
                        // The safe call means the PX context gets latitude and longitude only when
                        // a context map already exists.
                        checkoutData.contextPx?.put(
                            "user_location",
                            hashMapOf(
                                "latitude" to userLocation.latitude,
                                "longitude" to userLocation.longitude
                            )
                        )
                    }
                    if (trackingInfo != null) {
                        // The sub-flow path filled here supplies the flowId of the tracking
                        // configuration and the path passed to the tracker listener below.
                        subFlowPath.updateFromParams(trackingInfo.wellKnownEntries)
                    }
                    val congratsFlag =
                        activity.applicationContext.provider.congratsFlag as CongratsFeatureFlagImpl
                    // The congrats button configuration exists only when this flag is enabled,
                    // with false as the default. Otherwise both processors receive null for it.
                    val congratsConfiguration = if (congratsFlag.featureFlagChecker.isFeatureEnabled(
                            congratsFlag.context,
                            "instore_congrats_exit_action_fix_enabled",
                            false
                        )
                    ) {
                        ISCongratsFeedbackConfiguration(
                            activity.getString(com.quanerex.android.instore.R.string.instore_congrats_button)
                        )
                    } else {
                        null
                    }
                    val component = activity.applicationContext.provider
                    // Checkout data carrying vending data gets the visual processor; all other
                    // checkouts get the background processor. Both take the same three arguments.
                    val paymentProcessor: PaymentProcessor<*> = if (checkoutData?.vendingData != null) {
                        VisualPaymentProcessor(
                            checkoutData,
                            externalConfiguration,
                            congratsConfiguration
                        )
                    } else {
                        ISBackgroundPaymentProcessor(
                            checkoutData,
                            externalConfiguration,
                            congratsConfiguration
                        )
                    }
                    val trackingConfigBuilder = TrackingConfiguration.Builder()
                    // With flow metrics enabled, the flow details are the tracking info's unknown
                    // entries plus the current journey id under "journey_id".
                    if (component.getFlowTrackingFlag().isFlowMetricsEnabled()) {
                        val journeyId =
                            TrackingProviderHolder.trackingProvider.tracker.additionalInfo.journeyId
                        val flowDetails: MutableMap<String, Any?> = TrackingInfo.getOrDefault(trackingInfo).unknownEntries
                        flowDetails.put("journey_id", journeyId)
                        trackingConfigBuilder.flowDetail(flowDetails)
                    }
                    // The same session id feeds the tracking configuration here. The value is read
                    // synchronously from the shared session manager.
                    val sessionId: String = SessionManagerUtil.getInstance().sessionRepository.orCreateSession.sessionId
                    val trackingConfig = trackingConfigBuilder
                        .sessionId(sessionId)
                        .flowId(subFlowPath.getInstorePath())
                        .build()
                    // The PX flow is configured with the chosen processor and a new tip
                    // eligibility checker. The tracking configuration is handed to it on the next
                    // line, before the starter wraps it.
                    val px = PXConfigurationUtils.configurePXFlow(
                        checkoutData,
                        paymentProcessor,
                        trackingInfo,
                        TipEligibilityChecker()
                    )
                    px.h(trackingConfig)
                    val pxStarter = PxCheckoutStarter(px, activity)
                    val lazyCheckoutTracker = PXTracking()
                    // The enriched tracking data and the sub-flow path are registered globally on
                    // PXTracker. This happens before the launch below.
                    val trackingData = TrackingHelper2.enrichWithSession(
                        TrackingInfo.getOrDefault(trackingInfo).unknownEntries,
                        false
                    )
                    PXTracker.setListener(
                        MeliDataPxTracker(lazyCheckoutTracker),
                        trackingData,
                        subFlowPath.getInstorePath()
                    )
                    // Each execution uses a new holder, so no launcher state is shared between
                    // runs.
                    lazyCheckoutHolder.launcher.launch(pxStarter)
                }
                return Result.success(Unit)
            }
            val deepLink = storeResponse.deepLink
            // An empty deep link string is treated the same as a missing one, and control falls
            // through to the mobile action check.
            if (deepLink != null && deepLink.isNotEmpty()) {
                val additionalInfo = storeResponse.additionalInfo
                val trackingInfo = storeResponse.trackingInfo
                // The target screen receives the additional info, the tracking info and the whole
                // store response as serializable extras under these keys.
                val bundle = Bundle().apply {
                    putSerializable("additional_info", additionalInfo)
                    putSerializable("tracking_info", trackingInfo)
                    putSerializable("store_response", storeResponse)
                }
                // The deep link is opened with request code 9000.
                val deeplinkParam = ISIntentParam(
                    storeResponse.deepLink,
                    bundle,
                    requestCode = 9000
                )
                DeepLinkNavigator.openDeepLink(client.context, deeplinkParam)
                return Result.success(Unit)
            }
            val mobileAction = storeResponse.mobileAction
            if (mobileAction != null) {
                // The nested action's result is mapped to Unit: its value is discarded and a
                // failure is passed on unchanged.
                return ISMobileActionsHandler.executeActionInternal(
                    client.context,
                    mobileAction.deepLink,
                    mobileAction.arguments,
                    mobileAction.providesLoading
                ).map { }
            }
        }
        // A null store response, or one with none of the three outcomes, ends here as success.
        return Result.success(Unit)
    }

    override suspend fun getLoadingType(): Action.LoadingType {
        // Disabled loading means this action shows no loading indicator of its own.
        return Action.LoadingType.Disabled
    }

    /**
     * Builds the action from a deep link's "store_response" and "user_location" query parameters.
     * A missing parameter becomes null and is handled by the null checks in execute.
     */
    constructor(deeplink: Uri) : this(
        deeplink.getQueryParameter("store_response"),
        deeplink.getQueryParameter("user_location")
    )

    companion object {
        // The base ends in "?" so that the two query parameters can be appended directly.
        const val URL_BASE_STORE_RESPONSE_HANDLER = "mercadopago://instore/store_response_handler?"
    }
}
