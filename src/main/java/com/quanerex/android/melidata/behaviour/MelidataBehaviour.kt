package com.quanerex.android.melidata.behaviour

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.MelidataEnricher
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.utils.DeeplinkParser
import com.quanerex.android.melidata.utils.MelidataLogger
import com.quanerex.android.melidata.utils.PreferencesLogger
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * This Behaviour handles the following events: onCreate, onStart, onResume, onBackPressed and onDestroy
 * and exposes a [TrackBehaviour] component holding its track builder.
 */
class MelidataBehaviour : Behaviour {
    private var configuration: MelidataBehaviourConfiguration? = null
    private var hasRotated: Boolean = false
    private var melidataTrackBuilder: TrackBuilder? = null
    private var lastIntentHash: Int = 0
    private var onCreateTrackMode: TrackMode? = null
    private var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared on every creation; the intent getter or onRestoreInstanceState sets it again.
        lastIntentHash = 0

        onCreateTrackMode = trackingMode
        var melidataEnricher: MelidataEnricher? = null
        var contextProvider: WeakReference<Context>? = null

        // The enricher is only called when the tracker's enricher takes the hook and a context
        // reference exists.
        val trackEnricher = MeliDataTracker.INSTANCE.trackEnricher
        if (trackEnricher is MelidataEnricher) {
            melidataEnricher = trackEnricher
        }
        // contextPublic always returns a reference, so this branch always runs, even when the
        // reference holds null.
        if (contextPublic != null) {
            contextProvider = contextPublic
        }

        // validate if we should call the enricher
        melidataEnricher?.let { enricher ->
            contextProvider?.let {
                // call the enricher with a context provided
                enricher.onCreateDone(it)
            }
        }

        // A rotation flag saved by the previous instance keeps this instance from tracking in
        // onStart.
        if (savedInstanceState != null) {
            hasRotated = savedInstanceState.getBoolean(KEY_ROTATED, false)
        }
    }

    /**
     * Complete the trackbuilder with the customizer of the configuration, or set a default path
     * when there is no customizer
     * @param trackBuilder TrackBuilder
     */
    private fun completeTrackBuilder(trackBuilder: TrackBuilder) {
        val customizableTrack = getCustomizableTrack()
        // let the customizer complete the track, otherwise set a default path
        if (customizableTrack != null) {
            customizableTrack.customizeTrackBuilder(trackBuilder)
        } else {
            if (trackBuilder.path == null) {
                // The default path is only set when there is no customizer and no path yet, for
                // example
                // "/unknown/com.quanerex.android.melidata.behaviour.MelidataBehaviour".
                trackBuilder.setPath(TRACK_PATH_UNKNOWN + MelidataBehaviour::class.java.name)
            }
        }
    }

    // Getters

    /**
     * Get the track customizer from the configuration
     * @return OnCustomizeTrack
     */
    private fun getCustomizableTrack() = configuration?.getTrackCustomizable()

    /**
     * Get the referrer from the behaviour
     * @return the referrer as a String
     */
    @get:Synchronized
    private val trackReferrer: String?
        get() {
            // The getter returns null without an activity or intent; reading intent here also
            // updates lastIntentHash.
            if (activity == null || intent == null) {
                return null
            }

            val referrer = activity!!.referrer

            var referrerApplication: String? = null

            // can be from google search, android application and it can redirect to melidata
            if (referrer != null && referrer.host != null) {
                // Web referrers: the fixed search host becomes a short label, other hosts give
                // only the host, and own-domain referrers keep the full URI.
                if (TextUtils.equals(referrer.scheme, "http") || TextUtils.equals(referrer.scheme, "https")) {
                    val referrerHost = referrer.host
                    if (TextUtils.equals(referrerHost, "www.google.com")) {
                        referrerApplication = "google"
                    } else if (!referrerHost!!.contains("www.quanerex.com") &&
                        !referrerHost.contains("www.mercadolivre.com")
                    ) {
                        referrerApplication = referrer.host
                    } else {
                        referrerApplication = referrer.toString()
                    }
                } else if (TextUtils.equals(referrer.scheme, "android-app") &&
                    !referrer.host!!.contains("mercadolibre")
                ) {
                    // App referrers outside the own package give the package host; the search app
                    // maps to the same label as web search.
                    referrerApplication = referrer.host

                    if (TextUtils.equals(referrerApplication, "com.google.android.googlequicksearchbox")) {
                        referrerApplication = "google"
                    }
                } else if (intent != null && TextUtils.equals(intent!!.data?.scheme, "meli")) {
                }
            }
            return referrerApplication
        }

    /**
     * Retrieve the module which initializes the application, by default the state kept by AppMonitoring
     * if it was not provided by the configuration
     * @return the tracking initiative
     */
    private val trackingInitiative: String
        get() {
            // Without a context the initiative is "unknown".
            val context = context ?: return "unknown"

            var module: String? = configuration?.getTrackingModule(context)

            // When the configuration gives no module, the state kept by AppMonitoring is used.
            if (module == null) {
                // fall back to the state kept by AppMonitoring
                module = AppMonitoring.appStateProvider.getContext().state
            }

            return module
        }

    /**
     * Retrieve the Tracking Mode
     * @return the trackingMode
     */
    private val trackingMode: TrackMode
        get() = configuration?.getTrackMode() ?: TrackMode.NORMAL

    /**
     * Retrieve the configuration to know if the behaviour is trackable or not
     * @return the flag retrieved from the configuration. By default is true
     */
    private fun isTrackable() = configuration?.isTrackable() ?: true

    /**
     * Check if we should track or not according the state
     * @return if the track should be sent or not
     */
    private fun melidataShouldTrack(): Boolean {
        // After a rotation the recreated screen is not tracked again as a new view or back event.
        return isTrackable() && !hasRotated
    }

    /**
     * Helper method to get the contextProvider
     * @return the context provider
     */
    val contextPublic: WeakReference<Context>?
        get() {
            // The reference may wrap a null context, so readers must check get().
            return WeakReference(context)
        }

    /**
     * Get the intent of the activity, keeping its hash
     * @return the intent or null when there is no activity
     */
    val intent: Intent?
        get() {
            if (activity != null) {
                // Reading the intent has a side effect: it stores the current intent's hash in
                // lastIntentHash.
                lastIntentHash = activity!!.intent.hashCode()
                return activity!!.intent
            }
            return null
        }

    // Build getters

    /**
     * Set the track builder in the behaviour adding some data
     * deeplinkBehaviour and fragmentdata
     * @param trackBuilderMode the track mode to set, or null to use the configured one
     */
    private fun setMelidataTrack(trackBuilderMode: TrackMode?) {
        // A builder restored from saved state that was never sent is kept, so the same view is not
        // built twice.
        if (melidataTrackBuilder != null) {
            // A restored builder that was not sent yet is kept
            if (!melidataTrackBuilder!!.isSent) {
                return
            }
        }

        // The intent getter has just written this same hash into lastIntentHash.
        val intentHash = if (intent != null) intent!!.hashCode() else 0
        // This must be computed before the builder is replaced below, since it reads the previous
        // builder's sent state.
        val isSentAgain: Boolean = lastIntentHash == intentHash && melidataTrackBuilder != null && melidataTrackBuilder!!.isSent
        melidataTrackBuilder = MeliDataTracker.trackView(null)

        if (melidataTrackBuilder != null) {
            // An explicit mode wins over the configured one.
            melidataTrackBuilder!!.setTrackMode(trackBuilderMode ?: trackingMode)
            melidataTrackBuilder!!.withPlatformData("sent_again", isSentAgain)
            melidataTrackBuilder!!.withApplicationContext(trackingInitiative)
            melidataTrackBuilder!!.withPlatformData("referrer", trackReferrer)
        }

        val currentIntent = intent
        if (currentIntent != null) {
            val fragmentData = DeeplinkParser.parse(currentIntent.data)
            if (fragmentData != null) {
                melidataTrackBuilder?.withFragmentData(fragmentData)
            }
            melidataTrackBuilder?.withDeeplinkBehaviour(currentIntent.data)
        }
    }

    // Activity Lifecycle

    override fun onStart() {
        // Tracking failures are logged and never escape the lifecycle call.
        try {
            if (melidataShouldTrack()) {
                // The track mode computed in onCreate is used only once
                val usedUp = onCreateTrackMode
                // The mode captured in onCreate is used for the first start only; it is cleared so
                // later starts read the current configuration.
                val trackBuilderMode = if (usedUp != null) {
                    onCreateTrackMode = null
                    usedUp
                } else {
                    trackingMode
                }
                setMelidataTrack(trackBuilderMode)
                // Check if we should add the path and then send it
                if (melidataTrackBuilder != null) {
                    completeTrackBuilder(melidataTrackBuilder!!)
                    // DEFERRED builders are completed but not sent here; they stay reachable
                    // through getComponent.
                    if (melidataTrackBuilder!!.trackMode != TrackMode.DEFERRED) {
                        melidataTrackBuilder!!.send()
                    }
                }
            }
        } catch (e: Throwable) {
            MelidataLogger.error("Error tracking melidata onStart", e)
        }
    }

    override fun onResume() {
        // Without a context nothing is scheduled.
        val provisionalContext = context ?: return
        // Preferences are read and written on the IO dispatcher, off the main thread.
        coroutineScope.launch {
            try {
                val storagePreferences = TrackingStoragePreferences(provisionalContext)
                // -1 marks that no open date was ever stored.
                val prefLAOV = storagePreferences.prefs.getLong("lastAppOpenDate", -1L)
                var lastApplicationOpenVisitDate: Date? = null
                if (prefLAOV != -1L) {
                    lastApplicationOpenVisitDate = Date(prefLAOV)
                }
                // Integer division truncates to whole hours, so at least 25 hours must pass:
                // 90,000,000 ms is 25 h and sends, 89,999,999 ms is 24 h and does not.
                if (lastApplicationOpenVisitDate == null || (Date().time - lastApplicationOpenVisitDate!!.time) / 1000 / 3600 > 24L) {
                    // The event is sent before the date is stored, so if storing fails it is sent
                    // again on the next resume.
                    MeliDataTracker.trackEvent(TRACK_PATH_APP_OPEN_TRACK).send()
                    try {
                        val preferencesEditor = storagePreferences.edit()
                        lastApplicationOpenVisitDate = Date()
                        preferencesEditor.putLong("lastAppOpenDate", lastApplicationOpenVisitDate!!.time).apply()
                    } catch (e: Exception) {
                        PreferencesLogger.log("Error getting shared preferences", e)
                    }

                }
            } catch (e: Exception) {
                MelidataLogger.error("Error processing Melidata Behavior onResume", e)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        if (melidataShouldTrack()) {
            // A view that was already sent gets an abort; otherwise a new event is sent as a back.
            if (melidataTrackBuilder != null && melidataTrackBuilder!!.isSent) {
                completeTrackBuilder(melidataTrackBuilder!!)
                // We have to track an abort
                melidataTrackBuilder!!.sendAbort()
            } else {
                val abortTrackBuilder = MeliDataTracker.trackEvent(null)!!
                completeTrackBuilder(abortTrackBuilder)
                // Send as a back event
                abortTrackBuilder.sendBack()
            }
        }
        // Returning false leaves back handling to others.
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending onResume work is cancelled, and later launches in this cancelled scope never
        // run.
        coroutineScope.cancel()
        configuration = null
        melidataTrackBuilder = null
    }

    override fun <Component> getComponent(componentClass: Class<Component>): Component? {
        return if (componentClass == TrackBehaviour::class.java) {
            // Each call wraps the current builder, which may be null, in a new TrackBehaviour.
            TrackBehaviour(melidataTrackBuilder) as Component
        } else null
    }

    /**
     * Saves the rotation flag, the last intent hash, the configuration and the track builder not sent yet
     *
     * @param outState Bundle in which to place your saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // This is true only when bit 0x0080 is set in the activity's changing configurations, and
        // false without an activity.
        hasRotated = activity != null && (activity!!.changingConfigurations and 0x0080) == 0x0080

        outState.putBoolean(KEY_ROTATED, hasRotated)
        outState.putInt(KEY_LAST_INTENT_HASH, lastIntentHash)

        if (configuration != null) {
            outState.putSerializable(KEY_MELIDATA_CONFIGURATION, configuration)
        }

        // Only an unsent builder is saved; setMelidataTrack then reuses it instead of building a
        // new one.
        if (melidataTrackBuilder != null && !melidataTrackBuilder!!.isSent) {
            outState.putSerializable(KEY_MELIDATA_TRACK_BUILDER, melidataTrackBuilder)
        }
    }

    /**
     * We retrieve the saved state to restore the tracking information.
     *
     * @param savedInstanceState Bundle with the saved state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        hasRotated = savedInstanceState.getBoolean(KEY_ROTATED, false)

        try {
            // A builder that fails to restore is logged, and the rest of the state is still
            // restored.
            restoreTrackBuilder(savedInstanceState)
        } catch (e: Exception) {
            MelidataLogger.error("Error retreiving melidata track builder", e)
        }

        lastIntentHash = savedInstanceState.getInt(KEY_LAST_INTENT_HASH)

        if (savedInstanceState.containsKey(KEY_MELIDATA_CONFIGURATION)) {
            configuration = savedInstanceState.getSerializable(KEY_MELIDATA_CONFIGURATION) as MelidataBehaviourConfiguration?
        }
    }

    /**
     * Get the track builder and restore its definition
     * @param savedInstanceState the instance to be retrieved for restoring actions
     */
    fun restoreTrackBuilder(savedInstanceState: Bundle) {
        if (savedInstanceState.containsKey(KEY_MELIDATA_TRACK_BUILDER)) {
            melidataTrackBuilder = savedInstanceState
                    .getSerializable(KEY_MELIDATA_TRACK_BUILDER) as TrackBuilder?
        }
    }

    /**
     * Set the configuration of this behaviour
     * @param configuration used by this behaviour
     */
    fun setMelidataConfiguration(configuration: MelidataBehaviourConfiguration) {
        this.configuration = configuration
    }

    constructor()

    /**
     * Only the superclass reads the parcel; this class's fields start at their defaults.
     */
    constructor(`in`: Parcel) : super(`in`) {
    }

    /**
     * Interface to set the OnCustomize track and modify the Track
     */
    interface OnCustomizeTrack : Serializable {
        /**
         * Here we set all the infos
         * This method will be called before the track is sent
         * @param builder is the track builder that will be sent
         */
        fun customizeTrackBuilder(builder: TrackBuilder)
    }

    /**
     * Interface to set the configuration disabling this behaviour and the tracking extension
     */
    interface MelidataBehaviourConfiguration : Serializable {

        fun isTrackable(): Boolean

        /**
         * Get the tracking Mode retrieved
         * @return The trackingMode
         */
        fun getTrackMode(): TrackMode?

        /**
         * Get the track Customizer
         * @return onCustomizeTrack the class implemented to customize the tracks
         */
        fun getTrackCustomizable(): OnCustomizeTrack?

        fun getTrackingModule(context: Context): String?
    }

    companion object {
        // Constants
        private val KEY_ROTATED = MelidataBehaviour::class.java.name + "#ROTATED"
        private val KEY_MELIDATA_TRACK_BUILDER = MelidataBehaviour::class.java.name + "#MELIDATA_TRACK_BUILDER"
        private val KEY_LAST_INTENT_HASH = MelidataBehaviour::class.java.name + "#LAST_INTENT_HASH"
        private val KEY_MELIDATA_CONFIGURATION = MelidataBehaviour::class.java.name + "#MELIDATA_CONFIGURATION"

        private const val KEY_SENT_AGAIN = "sent_again"

        private const val TRACK_PATH_APP_OPEN_TRACK = "/application/open"
        private const val TRACK_PATH_UNKNOWN = "/unknown/"

        @JvmField
        val CREATOR: Parcelable.Creator<MelidataBehaviour> = object : Parcelable.Creator<MelidataBehaviour> {
            override fun createFromParcel(`in`: Parcel): MelidataBehaviour {
                return MelidataBehaviour(`in`)
            }

            override fun newArray(size: Int): Array<MelidataBehaviour?> {
                return arrayOfNulls(size)
            }
        }
    }

}
