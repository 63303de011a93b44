package com.quanerex.android.viewability.sdk

import android.content.Context
import android.view.View

import com.google.android.gms.internal.mlkit_vision_common.j7
import com.iab.omid.library.mercadolibre.adsession.a
import com.iab.omid.library.mercadolibre.adsession.b
import com.iab.omid.library.mercadolibre.adsession.c
import com.iab.omid.library.mercadolibre.adsession.d
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.viewability.di.locator.DependencyLocator
import com.quanerex.android.viewability.di.module.ServiceModule
import com.quanerex.android.viewability.sdk.model.AdSessionBuilder
import com.quanerex.android.viewability.sdk.model.SessionParams
import com.quanerex.android.viewability.ui.util.NameSpace
import com.quanerex.android.viewability.ui.util.ViewabilityDefaults
import com.quanerex.android.viewability.ui.util.ViewabilityFlags

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OmidClientImpl : OmidClient {

    companion object {
        /**
         * Shared by all instances and reset on every initialize call; reading it before the first
         * initialize throws.
         */
        private lateinit var omidJSLibraryProvider: OmidJSLibraryProvider

        fun initialize(context: Context) {
            omidJSLibraryProvider = OmidJSLibraryProvider(context)
        }
    }

    private var diLocator: DependencyLocator? = null
    private var adSession: b? = null
    private var adEvents: a? = null

    private val parentSessionTrace by lazy {
        j7.w("Viewability_session", null)
    }
    private val parentEventTrace by lazy {
        j7.w("Viewability_events", null)
    }

    // The remote flag is only consulted for the MercadoLibre namespace; others use the local setting
    private val hasActiveTraceFeature by lazy {
        when (ViewabilityFlags.nameSpace) {
            NameSpace.MercadoLibre -> {
                val featureKey =
                    if (ViewabilityFlags.nameSpace == NameSpace.MercadoPago) "VIEWABILITY_IS_ACTIVE_TRACE" else null
                FeatureFlagChecker.isFeatureEnabled(
                    featureKey ?: "VIEWABILITY_IS_ACTIVE_TRACE_ML",
                    false
                )
            }
            else -> ViewabilityFlags.activeTraceEnabled
        }
    }

    constructor()

    constructor(context: Context)

    override suspend fun create(builder: AdSessionBuilder) {
        // Session building always runs off the main thread; only the session and events lookups
        // below switch back to Main.
        withContext(Dispatchers.IO) {
            if (isActiveTraceEnabled()) {
                createWithTrace(builder)
            } else {
                createWithNotTrace(builder)
            }
        }
    }

    private suspend fun createWithNotTrace(builder: AdSessionBuilder) {
        // Any failure is swallowed, so adSession and adEvents may stay null and every later event
        // call then does nothing.
        runCatching {
            builder.apply {
                setConfiguration(ViewabilityDefaults.configuration)
                // A missing default falls back to an empty SessionParams rather than failing the
                // build.
                setSessionParams(ViewabilityDefaults.defaultSessionParams ?: SessionParams())
            }

            diLocator = DependencyLocator(ServiceModule.build(builder, null))

            diLocator?.resolve(d::class.java)
            diLocator?.resolve(c::class.java)

            // d and c are resolved first on IO; the session and events objects are resolved
            // afterwards on the main thread.
            withContext(Dispatchers.Main) {
                adSession = diLocator?.resolve(b::class.java)
                adEvents = diLocator?.resolve(a::class.java)
            }
        }
    }

    private suspend fun createWithTrace(builder: AdSessionBuilder) {
        val trace = j7.w("Viewability_session Create", parentSessionTrace)
        val isFakeSession = builder.isFakeSession()
        trace.setAttribute("isFakeSession", isFakeSession)

        runCatching {
            builder.apply {
                setConfiguration(ViewabilityDefaults.configuration)
                setSessionParams(ViewabilityDefaults.defaultSessionParams ?: SessionParams())
            }

            // Passing the trace into the module lets the built dependencies report under this
            // create span.
            diLocator = DependencyLocator(ServiceModule.build(builder, trace))

            diLocator?.resolve(d::class.java)
            diLocator?.resolve(c::class.java)

            withContext(Dispatchers.Main) {
                adSession = diLocator?.resolve(b::class.java)
                adEvents = diLocator?.resolve(a::class.java)
            }
        }.onFailure { exception ->
            j7.z(parentSessionTrace, exception)
        }
        // Both spans finish whether or not the build failed, so the parent session span ends after
        // the first create.
        trace.finish()
        parentSessionTrace.finish()
    }

    suspend fun createAdSessionByViewWithNotTrace(
        view: View,
        builder: AdSessionBuilder,
        isCreateAndStart: Boolean
    ) {
        runCatching {
            // Replaces the shared provider with one built from this view's context before the
            // session is created.
            initialize(view.context)

            create(builder)

            // Order is register, start, loaded, impression; each step catches its own errors, so
            // later steps still run after one fails.
            if (isCreateAndStart) {
                registerView(view)
                startSession()
                fireLoaded()
                fireImpressionOccurred()
            }
        }
    }

    suspend fun createAdSessionByViewWithTrace(
        view: View,
        builder: AdSessionBuilder,
        isCreateAndStart: Boolean
    ) {
        val trace = j7.w("Viewability_session CreateByView", parentSessionTrace)
        runCatching {
            initialize(view.context)

            create(builder)

            // Finished before the start steps, so this span times only initialize and create.
            trace.finish()

            if (isCreateAndStart) {
                registerView(view)
                startSession()
                fireLoaded()
                fireImpressionOccurred()
            }
        }.onFailure { exception ->
            j7.z(trace, exception)
            trace.finish()
        }
    }

    fun registerView(view: View) {
        if (isActiveTraceEnabled()) {
            val trace = j7.w("Viewability_events RegisterView", parentEventTrace)
            runCatching {
                adSession?.b(view)
            }.onFailure { exception ->
                j7.z(trace, exception)
            }
            trace.finish()
        } else {
            runCatching {
                adSession?.b(view)
            }
        }
    }

    fun startSession() {
        if (isActiveTraceEnabled()) {
            val trace = j7.w("Viewability_events SessionStart", parentEventTrace)
            runCatching {
                adSession?.c()
            }.onFailure { exception ->
                j7.z(trace, exception)
            }
            trace.finish()
        } else {
            runCatching {
                adSession?.c()
            }
        }
    }

    fun fireImpressionOccurred() {
        if (isActiveTraceEnabled()) {
            val trace = j7.w("Viewability_events ImpressionOccurred", parentEventTrace)
            runCatching {
                adEvents?.b()
                // Impression is the last event, so the parent event span is closed here.
                parentEventTrace.finish()
            }.onFailure { exception ->
                j7.z(trace, exception)
            }
            trace.finish()
            parentEventTrace.finish()
        } else {
            runCatching {
                adEvents?.b()
            }
        }
    }

    fun fireLoaded() {
        if (isActiveTraceEnabled()) {
            val trace = j7.w("Viewability_events Loaded", parentEventTrace)
            runCatching {
                adEvents?.c()
            }.onFailure { exception ->
                j7.z(trace, exception)
            }
            trace.finish()
        } else {
            runCatching {
                adEvents?.c()
            }
        }
    }

    override fun release() {
        // The session is closed before the references are dropped; after release every event call
        // is a no-op.
        adSession?.a()
        adSession = null
        adEvents = null
        diLocator = null
    }

    private fun isActiveTraceEnabled(): Boolean = hasActiveTraceFeature
}
