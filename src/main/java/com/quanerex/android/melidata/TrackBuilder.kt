/*
 * Collects the fields of one analytics Track through chained calls that each return the same
 * builder, then hands the track to the shared tracker's queue through send(). The constructors
 * create or adopt the Track and record a creation time that send() uses for deferred tracks.
 * send() adds mobile info about background flushing and mode. If they are not already set, it also
 * fills the view context, flow id and app name, then stamps a timestamp and a random id before
 * queueing. The first send() marks the builder as sent, and later send() calls do nothing.
 */
package com.quanerex.android.melidata

import android.net.Uri
import android.text.TextUtils
import com.google.gson.JsonParser
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melidata.experiments.Experiment
import com.quanerex.android.melidata.experiments.Variant
import com.quanerex.android.melidata.utils.DateFormats
import com.quanerex.android.melidata.utils.MelidataLogger
import com.quanerex.android.melidata.utils.constants.UtmKey
import com.quanerex.android.melidata.utils.constants.UtmParams
import com.quanerex.android.traceability.core.action.flow.FlowCheckAction
import com.quanerex.android.traceability.core.infrastructure.flow.repository.sharedpreferences.SharedPreferencesFlowRepository
import com.quanerex.android.traceability.core.infrastructure.instance.TraceabilityInstance
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.UUID

@Model
class TrackBuilder : Serializable {
    /**
     * Every setter writes into this Track, and send() adds this same object to the tracker queue.
     */
    val track: Track
    var trackMode: TrackMode = TrackMode.NORMAL
        private set

    val path: String?
        get() = track.path

    /**
     * Milliseconds at construction time. It is read only by send() for deferred_time: a track
     * created at 1000 and sent at 4500 reports 3500.
     */
    private var creationTime: Long = 0

    /**
     * Set by the first send() even when the track was skipped for its path or because tracking was
     * disabled, so that builder can never queue it later.
     */
    var isSent = false
        private set

    /**
     * Becomes true only through withApplicationContext. While false, send() fills view_context
     * from the current app state.
     */
    private var isViewContextSet = false

    /**
     * The path is applied only when non-null; otherwise the new Track keeps whatever path it
     * starts with.
     */
    @JvmOverloads
    constructor(type: TrackType, path: String? = null) {
        track = Track(type)
        trackMode = TrackMode.NORMAL
        creationTime = System.currentTimeMillis()
        path?.let { setPath(it) }
    }

    /**
     * Same as the constructor above, but passes generatesSession on to the new Track.
     */
    constructor(type: TrackType, path: String?, generatesSession: Boolean) {
        track = Track(type, generatesSession)
        trackMode = TrackMode.NORMAL
        creationTime = System.currentTimeMillis()
        path?.let { setPath(it) }
    }

    /**
     * Adopts an existing Track instead of creating one, so its existing data is kept. A non-null
     * path overwrites that track's path.
     */
    constructor(type: TrackType?, path: String?, optionalTrack: Track) {
        track = optionalTrack
        trackMode = TrackMode.NORMAL
        creationTime = System.currentTimeMillis()
        path?.let { setPath(it) }
    }

    /**
     * Runs at most once per builder. It writes mobile info and context into the track and then
     * queues it, but only when the tracker is enabled and initialized.
     */
    fun send() {
        if (!isSent) {
            val path = track.path
            // Tracks with no path, or with a path containing "/unknown", are never queued, yet
            // they still reach the line that marks the builder sent.
            if (path != null && !path.contains("/unknown")) {
                if (trackMode === TrackMode.DEFERRED) {
                    // Only deferred tracks report how long they waited between construction and
                    // send.
                    withMobileData("deferred_time", System.currentTimeMillis() - creationTime)
                }
                val tracker = MeliDataTracker.INSTANCE
                // While a flush is scheduled, mode is reported as RELOAD whatever trackMode holds,
                // and from_background is true.
                if (tracker.flushScheduled) {
                    withMobileData("from_background", true)
                    withMobileData("mode", TrackMode.RELOAD)
                } else {
                    withMobileData("from_background", false)
                    withMobileData("mode", trackMode.toString())
                }
                // Keeps a view context set through withApplicationContext from being replaced by
                // the app's current state.
                if (!isViewContextSet) {
                    withApplicationContext(AppMonitoring.appStateProvider.getContext().state)
                }

                // When the tracker is disabled nothing is queued or logged, but the mobile info
                // written above stays on the track.
                if (tracker.enabled) {
                    if (tracker.isInitialized()) {
                        // The flow id is loaded only when traceability has a configuration. A null
                        // or empty id adds nothing to the context info.
                        TraceabilityInstance.configuration?.let {
                            (FlowCheckAction(TraceabilityInstance.createFlowRepository()).flowRepository as SharedPreferencesFlowRepository).loadFlow()
                        }?.id?.let {
                            if (!TextUtils.isEmpty(it)) {
                                track.addContextInfoFlowId(it)
                            }
                        }
                        // An app name set through withApplicationName takes precedence; otherwise
                        // the one from the current app state is used.
                        if (track.getApplicationInfoAppName() == null) {
                            track.addApplicationInfoAppName(AppMonitoring.appStateProvider.getContext().appName)
                        }

                        // Shares the event with every registered validator when the feature flag is on
                        tracker.eventSharer?.doAction(track)

                        val deviceInfoProvider = tracker.deviceInfoProvider

                        // The timestamp and id are assigned at queue time, so each queued track
                        // gets a fresh UUID.
                        track.setTrackUserTimestamp(System.currentTimeMillis())
                        track.id = UUID.randomUUID().toString()
                        deviceInfoProvider.trackQueue.add(track)
                    } else {
                        val s = "MeliDataTrackerCannot track because the tracker has not been started yet, track was: " + track.path
                        MelidataLogger.logger.d(s)
                    }
                }
            }
            isSent = true
        }
    }

    /**
     * Member extension that can be used only inside the builder. A parse exception is passed to
     * onFailure and yields null; by default the exception is ignored.
     */
    fun String.toUri(onFailure: (Exception) -> Unit = {}): Uri? {
        return try {
            Uri.parse(this)
        } catch (e: Exception) {
            onFailure.invoke(e)
            null
        }
    }

    @JvmOverloads
    fun addExperiment(experimentName: String, variantId: String?, lastDump: Date? = null): TrackBuilder {
        track.addExperiment(experimentName, variantId, lastDump)
        return this
    }

    @JvmOverloads
    fun addTechnologies(technologies: List<String>): TrackBuilder {
        track.addTechnologies(technologies)
        return this
    }

    @JvmOverloads
    fun addTechnology(technology: String): TrackBuilder {
        track.addTechnologyToList(technology)
        return this
    }

    /**
     * A name matching the default stream name, ignoring case, is dropped and leaves the current
     * stream unchanged. A null name passes the check, because null never equals the constant, and
     * sets streamName to null.
     */
    fun forStream(streamName: String?): TrackBuilder {
        if (!streamName?.uppercase().equals("MELIDATA")) {
            track.streamName = streamName
        }

        return this
    }

    /**
     * A null map leaves the event data untouched. Otherwise the data becomes a new mutable copy of
     * the given entries.
     */
    fun replaceData(values: Map<String, Any?>?): TrackBuilder {
        values?.let {
            track.setEventData(it.toMutableMap())
        }
        return this
    }

    fun secure(): TrackBuilder {
        track.isSecure = true
        return this
    }

    /**
     * Appends the suffix to the current path, so "/home" becomes "/home/abort". With a null path,
     * string concatenation gives "null/abort". After an earlier send() this changes the type and
     * path but queues nothing.
     */
    fun send(type: TrackType, pathSuffix: String) {
        setType(type)
        setPath(this.path + pathSuffix)
        send()
    }

    fun sendAbort() {
        send(TrackType.EVENT, "/abort")
    }

    fun sendBack() {
        send(TrackType.EVENT, "/back")
    }

    fun sendFailure() {
        send(TrackType.EVENT, "/failure")
    }

    fun setBusiness(value: String): TrackBuilder {
        //Don't add empty values
        if (value.isNotEmpty()) {
            track.addApplicationInfo("business", value)
        }
        return this
    }

    fun setPath(path: String?): TrackBuilder {
        track.setTrackPath(path)
        return this
    }

    fun setTrackMode(mode: TrackMode): TrackBuilder {
        trackMode = mode
        return this
    }

    fun setType(type: TrackType): TrackBuilder {
        track.setType(type)
        return this
    }

    /**
     * Once sent, it hides the contents and returns a fixed message instead.
     */
    override fun toString(): String {
        return if (!isSent) {
            "${track.type}: ${track.path}${track.getEventData()}"
        } else "Track already sent"
    }

    /**
     * Marks the view context as set, so send() will not replace it.
     */
    fun withApplicationContext(context: String): TrackBuilder {
        track.addApplicationInfo("view_context", context)
        isViewContextSet = true
        return this
    }

    fun withApplicationName(value: String?): TrackBuilder {
        value?.let { track.addApplicationInfoAppName(value) }
        return this
    }

    fun withBusinessId(value: String): TrackBuilder {
        track.addUserInfoBusinessId(value)
        return this
    }

    fun withCustomData(key: String, value: Any?): TrackBuilder {
        track.addEventCustomData(key, value)
        return this
    }

    /**
     * The Calendar is turned into a Date and routed to the Date overload; a null Calendar adds
     * nothing.
     */
    fun withData(key: String, value: Calendar?): TrackBuilder {
        value?.let { withData(key, it.time) }
        return this
    }

    /**
     * The array is stored as a List.
     */
    fun withData(key: String, values: Array<String>): TrackBuilder {
        track.addEventData(key, values.toList())
        return this
    }

    /**
     * Strings have token-like parts masked. org.json arrays and objects are reparsed into Gson
     * trees, so the track holds Gson types. Every other value, including null, is stored
     * unchanged. Overloads are chosen at compile time, so a Date or Calendar passed as Any comes
     * here and is not formatted.
     */
    fun withData(key: String, value: Any?): TrackBuilder {
        val trackData = if (value != null) {
            when {
                // Only values whose class is exactly String take this branch; other CharSequence
                // types are stored unchanged.
                value.javaClass == String::class.java -> {
                    // Masks access tokens before they are tracked
                    track.addEventData(key, value.toString().replace(Regex("APP_USR-[0-9]+-[0-9]+-[^-]+-[0-9]"), "OBFUSCATED"))
                    return this
                }
                value is JSONArray -> {
                    val jsonElement = JsonParser.parseString(value.toString())
                    track.addEventData(key, jsonElement.asJsonArray)
                    return this
                }
                value is JSONObject -> {
                    val jsonElement = JsonParser.parseString(value.toString())
                    track.addEventData(key, jsonElement.asJsonObject)
                    return this
                }
                else -> {
                    value
                }
            }
        } else {
            value
        }
        track.addEventData(key, trackData)
        return this
    }

    /**
     * The Date is stored in the server's date format produced by DateFormats, not as a Date
     * object.
     */
    fun withData(key: String, value: Date?): TrackBuilder {
        track.addEventData(key, DateFormats.convertDateToServerFormat(value))
        return this
    }

    /**
     * Each entry goes through the Any? overload, so Date values inside a map are stored without
     * server formatting. A null map adds nothing.
     */
    fun withData(values: Map<String, Any?>?): TrackBuilder {
        values?.forEach {
            withData(it.key, it.value)
        }
        return this
    }

    /**
     * A deeplink that fails to parse becomes null, which withDeeplinkURL ignores.
     */
    fun withDeeplink(deeplink: String): TrackBuilder {
        withDeeplinkURL(deeplink.toUri())
        return this
    }

    /**
     * Reads UTM values from the link itself, then from each nested "url" query parameter. The
     * nested link is applied after the outer one.
     */
    fun withDeeplinkBehaviour(deeplink: Uri?): TrackBuilder {
        deeplink?.let {
            withDeeplinkURL(it)
            deeplink.queryParameterNames
                .filter { it == "url" }
                .forEach {
                    withDeeplinkURL(deeplink.getQueryParameter(it)?.let { param -> param.toUri() })
                }
        }
        return this
    }

    fun withDeeplinkURL(deeplink: Uri?): TrackBuilder {
        if (deeplink != null) {
            // Maps each query parameter name to its first value, with a missing value becoming "".
            // A link without query parameters leaves the UTM data untouched. Names other than the
            // five UTM keys are ignored.
            deeplink.queryParameterNames.associateWith { deeplink.getQueryParameter(it).orEmpty() }.takeIf { it.isNotEmpty() }?.let { params ->
                var source: String? = null
                var medium: String? = null
                var campaign: String? = null
                var term: String? = null
                var content: String? = null

                params.forEach {
                    when (it.key) {
                        UtmKey.UTM_SOURCE_KEY.instance -> source = it.value
                        UtmKey.UTM_CONTENT_KEY.instance -> content = it.value
                        UtmKey.UTM_TERM_KEY.instance -> term = it.value
                        UtmKey.UTM_MEDIUM_KEY.instance -> medium = it.value
                        UtmKey.UTM_CAMPAIGN_KEY.instance -> campaign = it.value
                    }
                }
                // A link that has query parameters but no UTM keys still calls withUtmMap, with
                // all five fields null.
                withUtmMap(UtmParams(source, medium, campaign, term, content))
            }
        }
        return this
    }

    fun withFragmentData(value: Any?): TrackBuilder {
        track.addPlatformInfo("fragment", value)
        return this
    }

    fun withHttpClickIdData(value: String?): TrackBuilder {
        track.addHttpClickIdData(value)
        return this
    }

    fun withHttpData(key: String, value: String?): TrackBuilder {
        track.addHttpEventData(key, value)
        return this
    }

    fun withHttpUrlData(value: String?): TrackBuilder {
        track.addHttpUrlData(value)
        return this
    }

    fun withMobileData(key: String, value: Any?): TrackBuilder {
        track.addMobileInfo(key, value)
        return this
    }

    fun withPlatformData(key: String, value: Any?): TrackBuilder {
        track.addPlatformInfo(key, value)
        return this
    }

    /**
     * Sets the track's priority directly; unlike the paired fields, it has no null check.
     */
    fun withPriority(priority: Track.Priority): TrackBuilder {
        track.priority = priority
        return this
    }

    fun withSdkVersion(key: String, value: String?): TrackBuilder {
        track.addSdkVersion(key, value)
        return this
    }

    /**
     * A null id leaves the current serverId in place.
     */
    fun withServerID(value: String?): TrackBuilder {
        value?.let { track.serverId = value }
        return this
    }

    fun withUtmCampaign(utmCampaign: String?): TrackBuilder {
        track.addUtmData(UtmKey.UTM_CAMPAIGN_KEY.instance, utmCampaign)
        return this
    }

    fun withUtmContent(utmContent: String?): TrackBuilder {
        track.addUtmData(UtmKey.UTM_CONTENT_KEY.instance, utmContent)
        return this
    }

    /**
     * Hands the whole map to the track, unlike the per-key withUtm setters.
     */
    fun withUtmData(utm: Map<String, String>?): TrackBuilder {
        track.setUtmData(utm)
        return this
    }

    /**
     * Null fields are dropped before the map is stored. For example, source "x" with everything
     * else null gives a map with only the source key set to "x".
     */
    fun withUtmMap(utmParams: UtmParams): TrackBuilder {
        mapOf<String, String?>(
            UtmKey.UTM_SOURCE_KEY.instance to utmParams.source,
            UtmKey.UTM_MEDIUM_KEY.instance to utmParams.medium,
            UtmKey.UTM_CAMPAIGN_KEY.instance to utmParams.campaign,
            UtmKey.UTM_TERM_KEY.instance to utmParams.term,
            UtmKey.UTM_CONTENT_KEY.instance to utmParams.content
        )
            .filterValues { it != null }
            .mapValues { if (it.value != null) it.value!! else "" }
            .let { track.setUtmData(it) }
        return this
    }

    fun withUtmMedium(utmMedium: String?): TrackBuilder {
        track.addUtmData(UtmKey.UTM_MEDIUM_KEY.instance, utmMedium)
        return this
    }

    fun withUtmSource(utmSource: String?): TrackBuilder {
        track.addUtmData(UtmKey.UTM_SOURCE_KEY.instance, utmSource)
        return this
    }

    fun withUtmTerm(utmTerm: String?): TrackBuilder {
        track.addUtmData(UtmKey.UTM_TERM_KEY.instance, utmTerm)
        return this
    }

    fun withWebViewInfo(key: String, value: Any?): TrackBuilder {
        track.addWebViewInfo(key, value)
        return this
    }

    /**
     * The initiative argument, not context, becomes the view_context and marks it as set.
     */
    @Deprecated(
        "because this is a temporal method used only for testing purposes. " +
            "You must use {@link #withApplicationContext(String)} instead."
    )
    fun withApplicationContext(context: String, initiative: String): TrackBuilder {
        return withApplicationContext(initiative)
    }

    /**
     * In the path-taking overloads the path argument is not used; each delegates to a path-less
     * version.
     */
    @Deprecated(message = "")
    fun addExperiment(path: String?, experimentName: String, variant: Variant): TrackBuilder {
        return addExperiment(experimentName, variant)
    }

    @Deprecated(message = "")
    fun addExperiment(path: String?, experimentName: String, variantId: String?, lastDump: Date?): TrackBuilder {
        return addExperiment(experimentName, variantId, lastDump)
    }

    @Deprecated(message = "")
    fun addExperiment(path: String?, experimentName: String, variantId: String?): TrackBuilder {
        return addExperiment(experimentName, variantId)
    }

    /**
     * The only addExperiment that checks isSent; once the builder is sent, it adds nothing.
     */
    @Deprecated(message = "")
    fun addExperiment(path: String?, experimentName: String, variant: Variant, lastDump: Date?): TrackBuilder {
        if (!isSent) {
            track.addExperiment(experimentName, variant, lastDump)
        }
        return this
    }

    @JvmOverloads
    fun addExperiment(experimentName: String, variant: Variant, lastDump: Date? = null): TrackBuilder {
        track.addExperiment(experimentName, variant, lastDump)
        return this
    }

    /**
     * Stores the experiment's variant id and also records its retrieve context under mobile info
     * as retrieve_context.
     */
    fun addExperiment(experimentName: String, experiment: Experiment, refreshDate: Date?): TrackBuilder {
        track.addExperiment(experimentName, experiment.variant.id, refreshDate)
        track.addMobileInfo("retrieve_context", experiment.getContextRetrieve())
        return this
    }
}
