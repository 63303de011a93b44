/*
 * Wraps an ad session behind the ViewabilitySession calls, optionally running each step inside a
 * tracer span. create or createAdSessionByView must run first: it builds omidSession from the
 * config builder on the main dispatcher and derives adSession from it. Every later step calls
 * adSession only if it is non-null. The four step methods share one pattern, running the call in a
 * named span when the tracer is enabled and directly otherwise. finishSession closes the spans and
 * drops the tracer, after which every method, create included, does nothing.
 */
package com.quanerex.android.viewability.sdk

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.a3
import com.iab.omid.library.mercadolibre.adsession.a
import com.iab.omid.library.mercadolibre.adsession.b
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.viewability.sdk.adsession.getNativeAdSession
import com.quanerex.android.viewability.sdk.model.AdSessionConfig
import com.quanerex.android.viewability.sdk.model.AdSessionParams
import com.quanerex.android.viewability.sdk.tracing.ViewabilityTracer
import com.quanerex.android.viewability.ui.util.NameSpace
import com.quanerex.android.viewability.ui.util.ViewabilityFlags
import com.quanerex.android.viewability.ui.util.ViewabilityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OmidClientV2 : ViewabilitySession {

    private var adSession: a? = null
    private var omidSession: b? = null
    /**
     * Assigned in init and nulled by finishSession; the null check in each method is what makes a
     * finished client do nothing.
     */
    private var tracer: ViewabilityTracer?

    init {
        // On the MercadoLibre namespace tracing follows a remote flag, elsewhere the default flag.
        val isEnable = when (ViewabilityFlags.namespace) {
            NameSpace.MercadoLibre -> {
                // The key is VIEWABILITY_IS_ACTIVE_TRACE only when MercadoPago equals the current
                // namespace; otherwise the elvis falls back to the _ML key.
                val keyFlag = when (NameSpace.MercadoPago) {
                    ViewabilityFlags.namespace -> {
                        "VIEWABILITY_IS_ACTIVE_TRACE"
                    }
                    else -> null
                } ?: "VIEWABILITY_IS_ACTIVE_TRACE_ML"
                FeatureFlagChecker.isFeatureEnabled(keyFlag, false)
            }
            else -> {
                ViewabilityFlags.defaultEnabled
            }
        }
        tracer = ViewabilityTracer(isEnable)
    }

    /**
     * Read by ErrorReporter when it reports a failure; being lazy, the default flag is read at the
     * first report, not at construction.
     */
    val debugFlag = lazy { ViewabilityFlags.defaultEnabled }

    override fun startSession() {
        tracer?.let { activeTracer ->
            val function: () -> Unit = {
                adSession?.a()
            }
            // runCatching discards any exception from the span or the call, so a failing step
            // never reaches the caller; the other step methods do the same.
            runCatching {
                if (activeTracer.isEnabled) {
                    // a3.c receives the event name and the root span, and its result goes to
                    // runInSpan together with the call.
                    activeTracer.runInSpan(
                        a3.c("Viewability_events SessionStart", activeTracer.rootSpan.value),
                        function,
                    )
                } else {
                    function()
                }
            }
        }
    }

    override fun notifyLoaded() {
        tracer?.let { activeTracer ->
            val function: () -> Unit = {
                adSession?.b()
            }
            runCatching {
                if (activeTracer.isEnabled) {
                    activeTracer.runInSpan(
                        a3.c("Viewability_events Loaded", activeTracer.rootSpan.value),
                        function,
                    )
                } else {
                    function()
                }
            }
        }
    }

    override suspend fun create(
        builder: AdSessionConfig.Builder,
    ) {
        // ErrorReporter is passed as the failure handler; once finishSession has nulled the
        // tracer, nothing here runs and no session is rebuilt.
        tracer?.traceSessionCreation(
            {
                builder.setOmidJs(ViewabilityUtils.omidJs)
                // A null default partner is replaced by an empty AdSessionParams, so setPartner
                // always gets a value.
                builder.setPartner(ViewabilityUtils.defaultPartner ?: AdSessionParams())
                withContext(Dispatchers.Main) {
                    // omidSession must be assigned before adSession, which is built from it.
                    omidSession = builder.build().getNativeAdSession()
                    adSession = a.a(omidSession)
                }
            },
            ErrorReporter(this@OmidClientV2),
        )
    }

    override fun registerView(
        view: View,
    ) {
        tracer?.let { activeTracer ->
            val function: () -> Unit = {
                adSession?.f(view)
            }
            runCatching {
                if (activeTracer.isEnabled) {
                    activeTracer.runInSpan(
                        a3.c("Viewability_events RegisterView", activeTracer.rootSpan.value),
                        function,
                    )
                } else {
                    function()
                }
            }
        }
    }

    override fun notifyImpressionOccurred() {
        tracer?.let { activeTracer ->
            val function: () -> Unit = {
                adSession?.c()
            }
            runCatching {
                if (activeTracer.isEnabled) {
                    activeTracer.runInSpan(
                        a3.c("Viewability_events ImpressionOccurred", activeTracer.rootSpan.value),
                        function,
                    )
                } else {
                    function()
                }
            }
        }
    }

    override fun finishSession() {
        tracer?.let { activeTracer ->
            if (activeTracer.isEnabled) {
                // The SessionFinish call only happens while tracing is enabled, but the session
                // and error spans below are finished either way.
                a3.c("Viewability_events SessionFinish", activeTracer.sessionSpan.value)
            }
            activeTracer.sessionSpan.value.finish()
            activeTracer.errorSpan?.finish()
            activeTracer.errorSpan = null
        }

        // After this, the references and the tracer are cleared, so a second finishSession finds
        // everything null and does nothing.
        omidSession?.b()
        adSession = null
        omidSession = null
        tracer = null
    }

    override suspend fun createAdSessionByView(
        view: View,
        builder: AdSessionConfig.Builder,
        autoStart: Boolean,
    ) {
        tracer?.traceSessionByView(
            {
                // The view's context is used to initialize and load config before create, whose
                // own traced creation then runs nested inside this block.
                DefaultMeasurement.DefaultMeasurementInitializer.initialize(view.context)
                ViewabilityUtils.loadConfig(view.context.applicationContext, null)
                create(builder)
                // Runs the whole session lifecycle once the ad session exists.
                if (autoStart) {
                    // Each of these steps is skipped if adSession is still null after create.
                    registerView(view)
                    startSession()
                    notifyLoaded()
                    notifyImpressionOccurred()
                }
            },
            ErrorReporter(this@OmidClientV2),
        )
    }
}
