/*
 * Wraps one OM SDK ad session and its event object for a single ad, builds both through a
 * ServiceLocator, and forwards view registration, start, load, impression and obstruction calls to
 * them. A caller first runs create or createAdSessionByView. These fill adSession and adEvents and
 * report success or failure to the listener set through addSessionListener. The event methods then
 * act on those fields and do nothing while they are null. Session creation and the registration
 * and event calls each have a traced and an untraced branch. A flag read once per instance picks
 * the branch, and traced steps become child spans of two lazily opened parent spans.
 */
package com.quanerex.android.viewability.sdk

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.webkit.WebView

import com.iab.omid.library.mercadolibre.Omid
import com.iab.omid.library.mercadolibre.adsession.AdEvents
import com.iab.omid.library.mercadolibre.adsession.AdSession
import com.iab.omid.library.mercadolibre.adsession.AdSessionConfiguration
import com.iab.omid.library.mercadolibre.adsession.AdSessionContext
import com.quanerex.android.viewability.di.locator.ServiceLocator
import com.quanerex.android.viewability.di.module.viewAbilityModule
import com.quanerex.android.viewability.monitoring.VIEWABILITY_EVENT_TRACE
import com.quanerex.android.viewability.monitoring.VIEWABILITY_FAKE_TAG
import com.quanerex.android.viewability.monitoring.VIEWABILITY_SESSION_TRACE
import com.quanerex.android.viewability.monitoring.newSpan
import com.quanerex.android.viewability.monitoring.setError
import com.quanerex.android.viewability.monitoring.traceCreateAdSession
import com.quanerex.android.viewability.monitoring.traceCreateByView
import com.quanerex.android.viewability.monitoring.traceImpression
import com.quanerex.android.viewability.monitoring.traceLoaded
import com.quanerex.android.viewability.monitoring.traceLoadedVast
import com.quanerex.android.viewability.monitoring.traceRegisterView
import com.quanerex.android.viewability.monitoring.traceSessionStart
import com.quanerex.android.viewability.sdk.listener.SessionListener
import com.quanerex.android.viewability.sdk.model.ObstructionPurposeWrapper
import com.quanerex.android.viewability.sdk.model.OmidParams
import com.quanerex.android.viewability.sdk.model.PartnerWrapper
import com.quanerex.android.viewability.sdk.model.VastPropertiesWrapper
import com.quanerex.android.viewability.sdk.model.VastPropertiesWrapper.Companion.toVastOmSdk
import com.quanerex.android.viewability.ui.util.FeatureFlagUtils
import com.quanerex.android.viewability.ui.util.OmidObj

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OmidClientImpl : OmidClient {

    /**
     * These helpers need no instance, so activation and WebView warm-up can run before any client
     * is created.
     */
    companion object {
        /**
         * Activates the OM SDK with the application context unless it is already active; safe to
         * call on every configure and before every session.
         */
        fun ensureOmidActivated(context: Context) {
            if (!Omid.isActive()) {
                // The application context is passed whatever context the caller supplies, so
                // activation is tied to the application rather than to an Activity or view.
                Omid.activate(context.applicationContext)
            }
        }

        /**
         * Creates and destroys one WebView on the calling (main) thread so the WebView provider is
         * loaded before the first OM SDK session needs it. Returns how long that took in
         * milliseconds, or null when no WebView could be created. delayMs, the time since the
         * warm-up was scheduled, is recorded on the trace while tracing is active.
         */
        fun runWebViewWarmUpOrNull(context: Context, delayMs: Long): Long? {
            // When tracing is off the span stays null, and the safe calls on it below do nothing.
            val trace = if (FeatureFlagUtils.hasActiveTraceFeature()) {
                newSpan("$VIEWABILITY_SESSION_TRACE WebViewWarmUp").also { it.putAttribute("delayMs", delayMs) }
            } else {
                null
            }
            // Any exception from constructing or destroying the WebView becomes a null result, and
            // the exception is recorded on the span when one exists.
            val result = runCatching {
                // uptimeMillis is monotonic, so the difference is elapsed time; a start of 1000
                // and an end of 1085 returns 85.
                val start = SystemClock.uptimeMillis()
                WebView(context).destroy()
                SystemClock.uptimeMillis() - start
            }.onFailure { exception ->
                trace?.setError(exception)
            }.getOrNull()
            // The span is finished on both the success and the failure path.
            trace?.finish()
            return result
        }
    }

    /**
     * Each create rebuilds this from the current builder, and sessionFinish clears it.
     */
    private var diLocator: ServiceLocator? = null
    /**
     * Null before create resolves it and after sessionFinish, and every forwarding method uses
     * safe calls, so those calls are no-ops in that state.
     */
    private var adSession: AdSession? = null
    private var adEvents: AdEvents? = null
    /**
     * Receives exactly one callback per create call, either ready or error.
     */
    private var sessionListener: SessionListener? = null

    /**
     * Opened on the first traced create and used as the parent of the create and by-view spans for
     * the life of this instance.
     */
    private val parentSessionTrace by lazy {
        newSpan(VIEWABILITY_SESSION_TRACE, null)
    }
    /**
     * Parent of the register, start, loaded and impression spans; impressionOccurred finishes it.
     */
    private val parentEventTrace by lazy {
        newSpan(VIEWABILITY_EVENT_TRACE, null)
    }

    // The remote flag is only consulted for the MercadoLibre namespace; others use the local setting
    private val hasActiveTraceFeature by lazy {
        // Evaluated on first access and then fixed, so a later flag change does not move an
        // existing client between traced and untraced branches.
        FeatureFlagUtils.hasActiveTraceFeature()
    }

    constructor()

    constructor(context: Context)

    override fun addSessionListener(sessionListener: SessionListener?) {
        // Replaces any earlier listener; passing null stops notifications.
        this.sessionListener = sessionListener
    }

    override suspend fun create(builder: OmidParams.OmidParamsBuilder) {
        // Creation runs on IO so resolving the session context and configuration does not block
        // the caller's thread.
        withContext(Dispatchers.IO) {
            if (isActiveTraceEnabled()) {
                createWithTrace(builder)
            } else {
                createWithNotTrace(builder)
            }
        }
    }

    private suspend fun createWithNotTrace(builder: OmidParams.OmidParamsBuilder) {
        runCatching {
            builder.apply {
                // Puts the script and partner held in OmidObj into the builder before the module
                // is built from it.
                omidJs(OmidObj.omidJs)
                // A missing default falls back to a default PartnerWrapper rather than failing the
                // build.
                partner(OmidObj.partner ?: PartnerWrapper())
            }

            // The untraced branch builds the module with no span.
            diLocator = ServiceLocator(viewAbilityModule(builder, null))

            // The returned values are discarded; the calls only bring resolution of these objects
            // forward onto IO.
            diLocator?.get(AdSessionContext::class.java)
            diLocator?.get(AdSessionConfiguration::class.java)

            // The context and configuration are resolved first on IO; the session and events objects are resolved
            // afterwards on the main thread.
            withContext(Dispatchers.Main) {
                adSession = diLocator?.get(AdSession::class.java)
                adEvents = diLocator?.get(AdEvents::class.java)
            }
        }.onSuccess {
            // Fires only when every step above, including the main-thread lookups, finished
            // without throwing.
            sessionListener?.onSessionReady()
        }.onFailure {
            // Exceptions from the builder, the locator or the lookups end here, so create itself
            // does not throw them to the caller.
            sessionListener?.onSessionError()
        }
    }

    private suspend fun createWithTrace(builder: OmidParams.OmidParamsBuilder) {
        // The create span is a child of the shared session span and is tagged with whether the
        // builder marks this session as fake.
        val trace = traceCreateAdSession(parentSessionTrace)
        val isFakeSession = builder.isFake
        trace.putAttribute(VIEWABILITY_FAKE_TAG, isFakeSession)

        runCatching {
            builder.apply {
                omidJs(OmidObj.omidJs)
                partner(OmidObj.partner ?: PartnerWrapper())
            }

            // Unlike the untraced path, the create span is handed to viewAbilityModule.
            diLocator = ServiceLocator(viewAbilityModule(builder, trace))

            diLocator?.get(AdSessionContext::class.java)
            diLocator?.get(AdSessionConfiguration::class.java)

            withContext(Dispatchers.Main) {
                adSession = diLocator?.get(AdSession::class.java)
                adEvents = diLocator?.get(AdEvents::class.java)
            }
        }.onSuccess {
            sessionListener?.onSessionReady()
        }.onFailure { exception ->
            parentSessionTrace.setError(exception)
            sessionListener?.onSessionError()
        }
        // Both spans are finished after success or failure, the create span first and then its
        // parent.
        trace.finish()
        parentSessionTrace.finish()
    }

    override suspend fun createAdSessionByView(
        view: View,
        builder: OmidParams.OmidParamsBuilder,
        autoStart: Boolean
    ) {
        // No dispatcher switch here: create moves to IO itself, and the later event calls run on
        // the caller's dispatcher.
        if (isActiveTraceEnabled()) {
            createAdSessionByViewWithTrace(view, builder, autoStart)
        } else {
            createAdSessionByViewWithNotTrace(view, builder, autoStart)
        }
    }

    suspend fun createAdSessionByViewWithNotTrace(
        view: View,
        builder: OmidParams.OmidParamsBuilder,
        isCreateAndStart: Boolean
    ) {
        runCatching {
            // Activates the OM SDK from this view's context before the session is created.
            ensureOmidActivated(view.context)

            // create reports failure through the listener instead of throwing, so the start
            // sequence below still runs, and its calls do nothing while adSession and adEvents are
            // null.
            create(builder)

            // Runs the calls in the order register, start, loaded, impression, the same order a
            // caller follows when driving the session by hand with autoStart false.
            if (isCreateAndStart) {
                registerAdView(view)
                sessionStart()
                loaded()
                impressionOccurred()
            }
        }
    }

    suspend fun createAdSessionByViewWithTrace(
        view: View,
        builder: OmidParams.OmidParamsBuilder,
        isCreateAndStart: Boolean
    ) {
        val trace = traceCreateByView(parentSessionTrace)
        runCatching {
            ensureOmidActivated(view.context)

            create(builder)

            // The by-view span covers activation and creation only; each step of the start
            // sequence gets its own span under the event parent.
            trace.finish()

            if (isCreateAndStart) {
                registerAdView(view)
                sessionStart()
                loaded()
                impressionOccurred()
            }
        }.onFailure { exception ->
            trace.setError(exception)
            // Reached mainly when activation throws, since create and the event methods catch
            // their own failures.
            trace.finish()
        }
    }

    override fun addFriendlyObstruction(
        view: View,
        obstructionPurposeWrapper: ObstructionPurposeWrapper,
        detailedReason: String?
    ) {
        runCatching {
            // Does nothing before a session exists, and any SDK exception is swallowed without
            // being recorded.
            adSession?.addFriendlyObstruction(view, obstructionPurposeWrapper.propose, detailedReason)
        }
    }

    override fun removeFriendlyObstruction(view: View) {
        runCatching {
            adSession?.removeFriendlyObstruction(view)
        }
    }

    override fun removeAllFriendlyObstructions() {
        runCatching {
            adSession?.removeAllFriendlyObstructions()
        }
    }

    override fun registerAdView(view: View) {
        if (isActiveTraceEnabled()) {
            // The traced branch records an SDK exception on a child span of the event parent
            // before finishing it, and the untraced branch drops the exception.
            val trace = traceRegisterView(parentEventTrace)
            runCatching {
                adSession?.registerAdView(view)
            }.onFailure { exception ->
                trace.setError(exception)
            }
            trace.finish()
        } else {
            runCatching {
                adSession?.registerAdView(view)
            }
        }
    }

    override fun sessionStart() {
        if (isActiveTraceEnabled()) {
            val trace = traceSessionStart(parentEventTrace)
            runCatching {
                adSession?.start()
            }.onFailure { exception ->
                trace.setError(exception)
            }
            trace.finish()
        } else {
            runCatching {
                adSession?.start()
            }
        }
    }

    override fun impressionOccurred() {
        if (isActiveTraceEnabled()) {
            val trace = traceImpression(parentEventTrace)
            runCatching {
                adEvents?.impressionOccurred()
                // The event parent span is finished right after the impression, which ends the
                // traced sequence; the finish below repeats this on the failure path.
                parentEventTrace.finish()
            }.onFailure { exception ->
                trace.setError(exception)
            }
            trace.finish()
            parentEventTrace.finish()
        } else {
            runCatching {
                adEvents?.impressionOccurred()
            }
        }
    }

    override fun loaded() {
        if (isActiveTraceEnabled()) {
            val trace = traceLoaded(parentEventTrace)
            runCatching {
                adEvents?.loaded()
            }.onFailure { exception ->
                trace.setError(exception)
            }
            trace.finish()
        } else {
            runCatching {
                adEvents?.loaded()
            }
        }
    }

    override fun loaded(vastPropertiesWrapper: VastPropertiesWrapper) {
        if (isActiveTraceEnabled()) {
            val trace = traceLoadedVast(parentEventTrace)
            runCatching {
                // The wrapper is converted to the SDK's VAST properties type inside runCatching,
                // so a conversion failure is handled like a failing SDK call.
                adEvents?.loaded(vastPropertiesWrapper.toVastOmSdk())
            }.onFailure { exception ->
                trace.setError(exception)
            }
            trace.finish()
        } else {
            runCatching {
                adEvents?.loaded(vastPropertiesWrapper.toVastOmSdk())
            }
        }
    }

    override fun sessionFinish() {
        // The session is closed before the references are dropped; after this every event call
        // is a no-op.
        adSession?.finish()
        adSession = null
        adEvents = null
        diLocator = null
    }

    /**
     * Returns the cached flag, so every branch check on one instance gives the same answer.
     */
    private fun isActiveTraceEnabled(): Boolean = hasActiveTraceFeature
}
