/*
 * Builds and sends analytics tracks for the login and intro-screen flows through TrackBuilder.
 * Every public track method follows one pattern. It resolves the module name with
 * getTrackingModule and creates a TrackBuilder with a fixed path and a type (EVENT, APP or VIEW).
 * It attaches any data built from a copy of the caller's input or a new map. It adds the
 * experiment from experimentProvider when both the provider and its info are non-null. Finally it
 * sets the application context and calls send. Caller maps are not modified, since keys are added
 * and removed only on copies.
 */
package com.quanerex.android.mercadopago_login.login.tracking

import android.content.Context
import com.quanerex.android.commons.crashtracking.CrashListener
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.moduletracking.ModuleResolver
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentSource
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel

/**
 * Tracking class for login module.
 */
class LoginTracker @JvmOverloads constructor(
    val context: Context,
    val moduleName: String? = null,
    val experimentProvider: ExperimentSource? = null
) {
    /**
     * The shared tracker instance.
     */
    val tracker: MeliDataTracker = MeliDataTracker.INSTANCE

    /**
     * Resolves the module from moduleName, or from the context's class name when moduleName is
     * null, and returns the resolved element's value; every track method calls this first.
     */
    fun getTrackingModule(): String {
        val element = ModuleResolver.resolve(moduleName ?: context.javaClass.name)
        CrashReporter.addListener(object : CrashListener {})
        return element.value
    }

    /**
     * Tracks the login event.
     *
     * @param data event data.
     * @param isLogged whether the user is logged in.
     */
    fun trackLogin(data: Map<String, Any>, isLogged: Boolean) {
        val trackingModule = getTrackingModule()
        val event = TrackBuilder(TrackType.EVENT, PATH_TRACKING_LOGIN)

        // Create a mutable copy of the data map
        val eventData = data.toMutableMap()

        // Add isLogged as a boolean value
        eventData["isLogged"] = isLogged

        // Remove source field
        eventData.remove("source")

        // Example: data {source=intro, step=2} with isLogged=false is sent as {step=2,
        // isLogged=false}; an isLogged key already in data is overwritten.
        event.withData(eventData)

        // Skipped when experimentProvider is null or returns no info; the same guard recurs in
        // every method below.
        experimentProvider?.getExperimentInfo()?.let {
            event.addExperiment(it.name, it.variant)
        }

        event.withApplicationContext(trackingModule)
        event.send()
    }

    /**
     * Tracks the registration event.
     *
     * @param data event data.
     */
    fun trackRegistration(data: Map<String, Any>) {
        val trackingModule = getTrackingModule()
        val event = TrackBuilder(TrackType.EVENT, PATH_TRACKING_REGISTRATION)
        event.withApplicationContext(trackingModule)

        experimentProvider?.getExperimentInfo()?.let {
            event.addExperiment(it.name, it.variant)
        }

        // Create a mutable copy of the data map
        val eventData = data.toMutableMap()

        // Remove source field
        eventData.remove("source")

        // Only source is dropped here; unlike trackLogin, no isLogged flag is added.
        event.withData(eventData)
        event.send()
    }

    /**
     * Tracks the click to register a wallet.
     */
    fun trackWalletRegistration(url: String, data: Map<String, Any?>) {
        val trackingModule = getTrackingModule()

        val event = TrackBuilder(TrackType.EVENT, PATH_TRACKING_WALLET_REGISTRATION)

        // Create a mutable copy of the data map
        val eventData = data.toMutableMap()

        // Remove unnecessary fields
        eventData.remove("heading")
        // The image, button_order and source keys are also stripped along with heading, so only
        // the remaining content keys go out.
        eventData.remove("image")
        eventData.remove("button_order")
        eventData.remove("source")

        // Add URL to the data
        eventData["url"] = url

        // url is set after the removals, so it replaces any url key the caller passed; for example
        // {heading=H, cta=c} with url u becomes {cta=c, url=u}.
        event.withData(eventData)

        experimentProvider?.getExperimentInfo()?.let {
            event.addExperiment(it.name, it.variant)
        }

        event.withApplicationContext(trackingModule)
        event.send()
    }

    /**
     * Track Intro Screen Content.
     */
    fun trackContent(model: IntroScreenModel?) {
        // A null model, or one with null screens, yields an empty list, so the screens key is
        // always present.
        val tracksInfo = model?.screens?.map { it.tracking } ?: emptyList()

        // A missing campaign id is sent as an empty string rather than left out.
        val campaignId = model?.campaignId ?: ""
        val data: MutableMap<String, Any> = mutableMapOf()
        data[EVENT_CAMPAIGN_ID] = campaignId
        data[EVENT_SCREENS] = tracksInfo
        val trackingModule = getTrackingModule()
        // An APP track, unlike the EVENT tracks used for login and registration.
        val event = TrackBuilder(TrackType.APP, PATH_TRACKING_CONTENT)
        event.withData(data)

        experimentProvider?.getExperimentInfo()?.let {
            event.addExperiment(it.name, it.variant)
        }

        event.withApplicationContext(trackingModule)
        event.send()
    }

    /**
     * Track Friction Event.
     */
    fun trackFriction(path: String, id: String, style: String, description: String?, extraInfo: Map<String, Any>) {
        // attributable_to is always mercadopago and session_id is always null. message carries
        // description and may be null. extraInfo is nested as one value, not merged into the top
        // level.
        val data = mutableMapOf<String, Any?>(
            "path" to path,
            "id" to id,
            "style" to style,
            "attributable_to" to "mercadopago",
            "extra_info" to extraInfo,
            "message" to description,
            "session_id" to null
        )

        val trackingModule = getTrackingModule()
        val event = TrackBuilder(TrackType.EVENT, PATH_TRACKING_FRICTION)
        event.withData(data)

        experimentProvider?.getExperimentInfo()?.let {
            event.addExperiment(it.name, it.variant)
        }

        event.withApplicationContext(trackingModule)
        event.send()
    }

    /**
     * Track Friction Content Event.
     */
    fun trackFrictionContent(reason: String) {
        // Sends only the reason key, with the string exactly as passed; it is not checked against
        // ReasonFrictionContent.
        val data: MutableMap<String, Any> = HashMap()
        data[EVENT_REASON] = reason
        val trackingModule = getTrackingModule()
        val event = TrackBuilder(TrackType.APP, PATH_TRACKING_FRICTION_CONTENT)
        event.withData(data)

        experimentProvider?.getExperimentInfo()?.let {
            event.addExperiment(it.name, it.variant)
        }

        event.withApplicationContext(trackingModule)
        event.send()
    }

    /**
     * Track Friction Image Event.
     */
    fun trackFrictionImage(reason: String, data: Map<String, Any?>) {
        val trackingModule = getTrackingModule()

        val event = TrackBuilder(TrackType.APP, PATH_TRACKING_FRICTION_IMAGE)

        // Create a mutable copy of the data map
        val eventData = data.toMutableMap()

        // Add reason to the data
        eventData["reason"] = reason

        // reason is added last, so it overrides any reason key in data, while null values in data
        // pass through.
        event.withData(eventData)

        experimentProvider?.getExperimentInfo()?.let {
            event.addExperiment(it.name, it.variant)
        }

        event.withApplicationContext(trackingModule)
        event.send()
    }

    /**
     * Track Intro Sreen Splitter.
     */
    fun trackSplitter() {
        // This track carries no data, only the module context and any experiment.
        val trackingModule = getTrackingModule()
        val event = TrackBuilder(TrackType.APP, PATH_TRACKING_SPLITTER)
        event.withApplicationContext(trackingModule)
        experimentProvider?.getExperimentInfo()?.let {
            event.addExperiment(it.name, it.variant)
        }
        event.send()
    }

    /**
     * Track Open Onboarding Screen Tracking.
     */
    fun trackOpenOnboarding(deeplink: String) {
        val data = mapOf("deeplink" to deeplink)
        val trackingModule = getTrackingModule()

        // Same payload shape as trackRedirect, but sent as an APP track on the wallet onboarding
        // path.
        val event = TrackBuilder(TrackType.APP, PATH_WALLET_ONBOARDING_OPEN_ONBOARDING)
        event.withData(data)

        experimentProvider?.getExperimentInfo()?.let {
            event.addExperiment(it.name, it.variant)
        }
        event.withApplicationContext(trackingModule)
        event.send()
    }

    /**
     * Track Print Content.
     */
    fun trackPrint(data: Map<String, Any?>) {
        val trackingModule = getTrackingModule()
        // A VIEW track; only subheading and logo_url are dropped from the copy, and every other
        // key passes through, including null values.
        val event = TrackBuilder(TrackType.VIEW, PATH_TRACKING_PRINT)
        event.withApplicationContext(trackingModule)

        experimentProvider?.getExperimentInfo()?.let {
            event.addExperiment(it.name, it.variant)
        }

        // Create a mutable copy of the data map
        val eventData = data.toMutableMap()

        // Remove unnecessary fields
        eventData.remove("subheading")
        eventData.remove("logo_url")

        event.withData(eventData)
        event.send()
    }

    /**
     * Track Intro Sreen Redirect.
     */
    fun trackRedirect(deeplink: String) {
        val data = mapOf("deeplink" to deeplink)
        val trackingModule = getTrackingModule()

        // An EVENT track whose data is only the deeplink key.
        val event = TrackBuilder(TrackType.EVENT, PATH_TRACKING_REDIRECT)
        event.withData(data)

        experimentProvider?.getExperimentInfo()?.let {
            event.addExperiment(it.name, it.variant)
        }
        event.withApplicationContext(trackingModule)
        event.send()
    }

    /**
     * Track Site Selection Screen Tracking.
     */
    fun trackSiteSelection(userCountryCode: String) {
        val data: MutableMap<String, Any> = HashMap()
        data["user_country_code"] = userCountryCode
        val trackingModule = getTrackingModule()
        // A VIEW track whose data is only user_country_code.
        val event = TrackBuilder(TrackType.VIEW, PATH_TRACKING_SITE_SELECTION)
        event.withData(data)
        experimentProvider?.getExperimentInfo()?.let {
            event.addExperiment(it.name, it.variant)
        }
        event.withApplicationContext(trackingModule)
        event.send()
    }

    companion object {
        /**
         * Fixed track paths; each public track method sends to exactly one of them.
         */
        private const val PATH_TRACKING_LOGIN = "/sign_in/login"
        private const val PATH_TRACKING_REGISTRATION = "/sign_up/registration"
        private const val PATH_TRACKING_WALLET_REGISTRATION = "/intro_screen/wallet_registration"
        private const val PATH_TRACKING_CONTENT = "/intro_screen/content"
        private const val PATH_TRACKING_FRICTION = "/friction"
        private const val PATH_TRACKING_FRICTION_CONTENT = "/intro_screen/friction_content"
        private const val PATH_TRACKING_FRICTION_IMAGE = "/intro_screen/friction_image"
        private const val PATH_TRACKING_SPLITTER = "/intro_screen/splitter"
        private const val PATH_WALLET_ONBOARDING_OPEN_ONBOARDING = "/wallet_onboarding/intro_screen/open_onboarding"
        private const val PATH_TRACKING_PRINT = "/intro_screen/print"
        private const val PATH_TRACKING_REDIRECT = "/sign_in/redirect"
        private const val PATH_TRACKING_SITE_SELECTION = "/intro_screen/site_selection"
        /**
         * Data keys used by trackContent and trackFrictionContent.
         */
        private const val EVENT_CAMPAIGN_ID = "campaign_id"
        private const val EVENT_SCREENS = "screens"
        private const val EVENT_REASON = "reason"
    }
}
