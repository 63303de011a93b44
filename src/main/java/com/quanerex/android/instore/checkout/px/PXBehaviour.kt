/*
 * Launches a checkout payment flow from a behaviour attached to an activity. It adds the device
 * location to the checkout data and sets up tracking and session handling around the launch.
 * onCreate must run first: it loads the session repository, creates the SubFlowPath and starts an
 * asynchronous location request, whose onSuccess stores userLocation for later launches.
 * launchLazyPaymentFlow then adds the stored location to the checkout data, builds the checkout
 * configuration with a visual or background payment processor, wraps it in a lazy builder,
 * configures tracking and notifies the launch listener. onActivityResult marks the session
 * complete on a successful checkout result, and onDestroy releases the builder, location updates
 * and listener.
 */
package com.quanerex.android.instore.checkout.px

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.instore.R
import com.quanerex.android.instore.checkout.processor.PaymentProcessor
import com.quanerex.android.instore.checkout.processor.visual.VisualPaymentProcessor
import com.quanerex.android.instore.checkout.px.tracking.PXTracking
import com.quanerex.android.instore.congrats.featureflag.CongratsFeatureFlag
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.configuration.ISCongratsFeedbackConfiguration
import com.quanerex.android.instore.core.di.DiModule
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.location.ISLocationProviderImpl
import com.quanerex.android.instore.core.location.LocationCallback2
import com.quanerex.android.instore.core.location.LocationMarker
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.TrackingHelper2
import com.quanerex.android.instore.core.tracking.flow.FlowMetricsFeatureFlag
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.dtos.checkout.UserLocation
import com.quanerex.android.instore.framework.di.location.LocationFactory
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.melidata.tracks.FrictionTrack2
import com.quanerex.android.instore.framework.ui.processors.background.ISBackgroundPaymentProcessor
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.instore.session.repository.SessionRepository2
import com.quanerex.android.instore.tipselection.domain.TipEligibilityChecker
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.px.configuration.TrackingConfiguration
import java.util.concurrent.ConcurrentHashMap

/**
 * Implementing LocationCallback2 lets requestLocationUpdates pass this instance as the callback
 * for the asynchronous location request.
 */
class PXBehaviour() : Behaviour(), PXComponent, LocationCallback2 {
    /**
     * Set on each launch that has an activity, and dropped in onDestroy; stays null before the
     * first launch.
     */
    private var lazyBuilder: com.mercadopago.android.px.core.b? = null
    /**
     * Assigned only in onCreate; a launch before onCreate throws
     * UninitializedPropertyAccessException when this is first read.
     */
    private lateinit var flowIdManager: SubFlowPath
    private lateinit var sessionInfoRepository: SessionRepository2
    private var locationProvider: LocationMarker? = null
    /**
     * Stays null until onSuccess arrives, so a launch that happens before the first fix sends the
     * checkout data without a location.
     */
    private var userLocation: UserLocation? = null

    private var pxLazyLaunchListener: PXLaunchListener? = null

    /**
     * Reads nothing from the parcel, so a recreated instance starts with every field unset and
     * depends on onCreate to fill them.
     */
    constructor(parcel: Parcel) : this()

    override fun <C : Any> getComponent(componentClass: Class<C>): C {
        // isAssignableFrom is true for PXBehaviour and every supertype, e.g. PXComponent or
        // Behaviour, so any of those returns this; other classes go to the base lookup.
        return if (componentClass.isAssignableFrom(PXBehaviour::class.java)) this as C
        else super.getComponent(componentClass)
    }

    override fun launchLazyPaymentFlow(
        data: CheckoutData,
        info: TrackingInfo?,
        configuration: ExternalConfiguration
    ) {
        // A local copy lets the null check below hold for the whole block.
        val activity = activity

        // This runs before the activity check, so the location is written into data even when
        // nothing is launched.
        data.addLocationInternalMetadata()

        if (activity != null) {
            info?.let {
                flowIdManager.updateFromParams(it.wellKnownEntries)
            }

            val checkoutBuilder = getCheckoutConfiguration(
                data,
                configuration,
                info,
                getFeedbackConfiguration(activity)
            )
            // Kept in a field so onDestroy can release it.
            lazyBuilder = getLazyCheckout(checkoutBuilder, activity)
            PXTracking().configureTracker(info)

            // The listener hears onLaunched before d() is called on the builder.
            pxLazyLaunchListener?.onLaunched()
            lazyBuilder?.d()
        }
    }

    private fun CheckoutData.addLocationInternalMetadata() {
        // Converts internalMetadata to a JSON tree, adds the location, then reads it back as Any.
        // Gson returns generic maps and lists, so the metadata's original type is not kept.
        // asJsonObject throws if the metadata serializes to something other than a JSON object.
        val gson = GsonBuilder().create()
        userLocation?.let { safeLocation ->
            this.internalMetadata?.let { data ->
                val json = gson.toJsonTree(data).asJsonObject
                json.add(
                    USER_LOCATION,
                    // this safeLocation value responses to the runtime invariant of not being null
                    safeLocation.convertUserLocationToJsonElement(gson)
                )
                this.internalMetadata = gson.fromJson<Any>(json, Any::class.java)
            }
        }

        // Writes a second copy, as a plain latitude/longitude map, into contextPx under the same
        // key; nothing happens when contextPx is null. Any earlier value stored under
        // user_location is replaced.
        userLocation?.let { userLocation -> this.contextPx?.put(USER_LOCATION, userLocation.convertUserLocationToMap()) }
    }

    private fun UserLocation.convertUserLocationToJsonElement(gson: Gson): JsonElement = gson.toJsonTree(this)

    /**
     * ConcurrentHashMap accepts no null values, so the puts would throw if either coordinate were
     * null.
     */
    private fun UserLocation.convertUserLocationToMap() = ConcurrentHashMap<String, Any>().apply {
        put(LATITUDE, latitude)
        put(LONGITUDE, longitude)
    }

    private fun getCheckoutConfiguration(
        data: CheckoutData,
        configuration: ExternalConfiguration,
        info: TrackingInfo?,
        feedbackConfiguration: ISCongratsFeedbackConfiguration?
    ): com.mercadopago.android.px.core.d.a {
        // Throws ClassCastException if the provider is not a DiModule; the same assumption holds
        // in getFeedbackConfiguration.
        val module = ProviderSingleton.getProvider(context.applicationContext) as DiModule
        val paymentProcessor = getPaymentProcessor(data, configuration, feedbackConfiguration)
        val flow = module.flowMetricsFeatureFlag as FlowMetricsFeatureFlag
        // Flow detail is added only when flow metrics are enabled. The session id always comes
        // from getOrCreateSession, and the flow id from the current instore path.
        val trackingConfig = TrackingConfiguration.Builder().apply {
            if (flow.isFlowMetricsEnabled()) {
                flowDetail(getFlowDetail(info))
            }
        }.sessionId((sessionInfoRepository as SessionRepositoryImpl).getOrCreateSession().sessionId)
            .flowId(flowIdManager.getInstorePath()).build()
        return PXConfigurationUtils.configurePXFlow(
            data,
            paymentProcessor,
            info,
            TipEligibilityChecker()
        ).apply {
            h(trackingConfig)
        }
    }

    private fun getFeedbackConfiguration(activity: Activity) =
        (ProviderSingleton.getProvider(activity.applicationContext) as DiModule).run {
            (congratsFeatureFlag as CongratsFeatureFlag).run {
                // The flag defaults to false, so without a stored value no feedback configuration
                // is created and both processors receive null.
                if (featureFlagChecker.isFeatureEnabled(context, "instore_congrats_exit_action_fix_enabled", false)) {
                    ISCongratsFeedbackConfiguration(activity.getString(R.string.instore_congrats_button))
                } else {
                    null
                }
            }
        }

    private fun getFlowDetail(info: TrackingInfo?): MutableMap<String, Any> {
        val additionalInfo = (TrackingProviderHolder.getTrackingProvider()
            .trackAdditionalInfoHolder as TrackAdditionalInfoHolder).additionalInfo
        // Adds the journey id to the returned entries, replacing any journey_id value already
        // there.
        return TrackingInfo.getOrDefault(info).unknownEntries.apply {
            this[JOURNEY_ID] = additionalInfo.journeyId
        }
    }

    private fun getPaymentProcessor(
        data: CheckoutData,
        configuration: ExternalConfiguration,
        feedbackConfiguration: ISCongratsFeedbackConfiguration?
    ): PaymentProcessor =
        if (data.isVisual)
            /**
             * Checkout data that has vendingData goes to the visual processor; all other data goes
             * to the background processor.
             */
            VisualPaymentProcessor(data, configuration, feedbackConfiguration)
        else
            ISBackgroundPaymentProcessor(data, configuration, feedbackConfiguration)

    private val CheckoutData.isVisual: Boolean
        get() = vendingData != null

    /**
     * Both overrides do the same work: they notify the listener with onClosed, then hand the
     * builder the request code and activity. onActivityResult matches that same request code
     * later.
     */
    private fun getLazyCheckout(mpCheckout: com.mercadopago.android.px.core.d.a, activity: Activity) =
        object : com.mercadopago.android.px.core.b(mpCheckout) {
            override fun e(builder: com.mercadopago.android.px.core.d) {
                processCheckoutInitResult()
                builder.b(REQUEST_CODE_CHECKOUT_PX, activity)
            }

            override fun b(builder: com.mercadopago.android.px.core.d) {
                processCheckoutInitResult()
                builder.b(REQUEST_CODE_CHECKOUT_PX, activity)
            }
        }

    private fun PXTracking.configureTracker(info: TrackingInfo?) {
        // Both callbacks send with the px application context, the callback's function name as
        // path and its data as payload; onEvent and onView differ only in the MeliDataTracker
        // factory they start from.
        val pxTrackListener = object : com.mercadopago.android.px.tracking.d {
            override fun onEvent(function: String?, data: Map<String, Any>?) {
                MeliDataTracker.d(null).withApplicationContext(TRACKING_INSTORE_PX_CONTEXT_NAME)
                    .setPath(function).withData(data).send()
            }

            override fun onView(function: String?, data: Map<String, Any>?) {
                MeliDataTracker.f(null).withApplicationContext(TRACKING_INSTORE_PX_CONTEXT_NAME)
                    .setPath(function).withData(data).send()
            }
        }
        val additionalInfo =
            TrackingHelper2.enrichWithSession(
                TrackingInfo.getOrDefault(info).unknownEntries,
                false
            )
        // The same instore path used as flowId in the tracking configuration is passed here, so
        // both carry matching flow ids.
        com.mercadopago.android.px.tracking.c.a(pxTrackListener, additionalInfo, flowIdManager.getInstorePath())
    }

    private fun processCheckoutInitResult() {
        pxLazyLaunchListener?.onClosed()
    }

    private fun handleSessionInPxSuccessPayment(requestCode: Int, resultCode: Int) {
        // A result counts as success only for the checkout request code with either RESULT_OK or
        // the view-receipt code. For example, RESULT_CANCELED with the same request code leaves
        // the session untouched, and so does a null sessionInfo.
        if (requestCode == REQUEST_CODE_CHECKOUT_PX && (resultCode == Activity.RESULT_OK || resultCode == RESULT_OK_VIEW_RECEIPT)) {
            (sessionInfoRepository as SessionRepositoryImpl).sessionInfo?.run {
                setComplete(true)
            }
        }
    }

    private fun requestLocationUpdates() {
        // Without an activity and context no location is requested, and userLocation stays null
        // for every launch.
        if (activity != null && context != null) {
            val provider = LocationFactory.createLocationProvider(context.applicationContext)
            locationProvider = provider
            // The result comes back later through onSuccess or onError on this instance.
            provider.getLocationAsync(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the base handler so the base class sees the result first.
        handleSessionInPxSuccessPayment(requestCode, resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields must be set here, before any launch or result, because the launch and result
        // paths read them without checks.
        sessionInfoRepository = SessionManagerUtil.getInstance().getSessionRepository()
        flowIdManager = SubFlowPath()
        requestLocationUpdates()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when a launch created a builder, and clears the reference afterwards.
        lazyBuilder?.let {
            com.mercadopago.android.px.core.b.a()
            lazyBuilder = null
        }
        (locationProvider as ISLocationProviderImpl?)?.stopLocationUpdates()
        pxLazyLaunchListener = null
        locationProvider = null
    }

    override fun onError(error: GeolocationError) {
        // With the flag off or unset, the error is ignored and userLocation keeps its previous
        // value, which may be null.
        if (FeatureFlagChecker.isFeatureEnabled(
                context,
                IS_INSTORE_FRICTION_PX_BEHAVIOUR_ENABLED,
                false
            )
        ) {
            MelidataProvider.createTrackerAdapter().track(
                FrictionTrack2(FRICTION_TYPE, PX_BEHAVIOUR, error.message, "screen", HashMap(), "user"),
                null
            )
        }
    }

    override fun onSuccess(geolocation: Geolocation) {
        // Each fix replaces the previous one, so the next launch uses the latest location.
        userLocation = UserLocation(
            geolocation.latitude,
            geolocation.longitude
        )
    }

    override fun setPXLaunchListener(pxLazyLaunchListener: PXLaunchListener?) {
        this.pxLazyLaunchListener = pxLazyLaunchListener
    }

    companion object {
        const val IS_INSTORE_FRICTION_PX_BEHAVIOUR_ENABLED =
            "is_instore_friction_px_behaviour_enabled"

        const val PX_BEHAVIOUR = "/instore/px_behaviour"

        internal const val LATITUDE = "latitude"
        internal const val LONGITUDE = "longitude"
        internal const val USER_LOCATION = "user_location"

        private const val serialVersionUID = 8945033214104168958L

        @JvmField
        val CREATOR: Parcelable.Creator<PXBehaviour> = object : Parcelable.Creator<PXBehaviour> {
            override fun createFromParcel(parcel: Parcel) = PXBehaviour(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PXBehaviour>(size)
        }

        private const val FLOW = "scan_qr"
        private const val FRICTION_TYPE: String = "unknown_location_error"
        private const val JOURNEY_ID = "journey_id"
        private const val TRACKING_INSTORE_PX_CONTEXT_NAME = "px"
        private const val REQUEST_CODE_CHECKOUT_PX = 8293
        private const val RESULT_OK_VIEW_RECEIPT = 666
    }
}
