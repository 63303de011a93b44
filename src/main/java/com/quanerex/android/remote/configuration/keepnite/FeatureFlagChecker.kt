/*
 * Answers boolean feature-flag queries from a configurable provider and falls back to the caller's
 * default when no provider is set. Each lookup takes one of two paths. When metrics are off, the
 * result is handed to `observe`, which launches tracker and verbose-diff coroutines. When metrics
 * are on, the lookup is timed and published as a `FlagMetric`, and collectors started by
 * `subscribeMetrics` do the tracking and verbose evaluation. All state is held in this singleton
 * and is replaced through the setters.
 */
package com.quanerex.android.remote.configuration.keepnite

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.internal.DefaultFlagResult
import com.quanerex.android.remote.configuration.keepnite.internal.FlagResultWithProvider
import com.quanerex.android.remote.configuration.keepnite.internal.coroutine.NamedCoroutineScope
import com.quanerex.android.remote.configuration.keepnite.internal.measure.FlagMetric
import com.quanerex.android.remote.configuration.keepnite.internal.measure.MetricsPublisher
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object FeatureFlagChecker {
    private var extraProvider: (() -> Map<String, Any?>)? = null
    private var featureFlagTracker: FeatureFlagTracker? = null

    private var keepnite: KeepniteFeatureFlags? = null
    private var logger: KeepniteLogger = KeepniteLogger.Default

    private var asyncDispatcher: CoroutineDispatcher = Dispatchers.IO
    private var verboseModeDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Coroutines launched by `observe` run here; `setLogger` and `setDispatcher` swap in a
     * reconfigured scope.
     */
    private var metricsScope = NamedCoroutineScope("FeatureFlagChecker", Dispatchers.Default)

    /**
     * Makes async lookups run one at a time, after switching to `asyncDispatcher`.
     */
    private val asyncFlagMutex = Mutex()
    /**
     * Makes verbose evaluations run one at a time, whether they come from `observe` or from the
     * metrics collector.
     */
    private val verboseModeMutex = Mutex()

    private val metricsSender = MetricsPublisher.get()

    /**
     * Replaced as a whole through `copy` rather than changed in place, so each read sees a
     * consistent pair of flags.
     */
    @Volatile
    private var configuration = CheckerConfigurations()

    private const val REFRESH_FLAGS_TOPIC = "all_flags_updated"

    /**
     * Returns an empty map while no provider is set.
     */
    @JvmStatic
    val allFeatureFlags: Map<String, Boolean>
        get() = keepnite?.getAllFeatureFlags() ?: emptyMap()

    val refreshTopic: String
        get() = REFRESH_FLAGS_TOPIC

    suspend fun isAsyncFeatureEnabled(flag: String, defaultValue: Boolean): Boolean =
        withContext(asyncDispatcher) {
            getAsyncFlagValue(flag, defaultValue)
        }

    private suspend fun getAsyncFlagValue(flag: String, defaultValue: Boolean): Boolean =
        asyncFlagMutex.withLock {
            getFeatureValue("is-feature-enabled-async", flag, defaultValue)
        }

    @JvmStatic
    fun isFeatureEnabled(flag: String, defaultValue: Boolean): Boolean =
        getFeatureValue("is-feature-enabled-sync", flag, defaultValue)

    @Deprecated(
        "use isFeatureEnabled(flag: String, defaultValue: Boolean)",
        ReplaceWith("FeatureFlagChecker.isFeatureEnabled(flag, defaultValue)")
    )
    fun isFeatureEnabled(context: Context, flag: String, defaultValue: Boolean): Boolean =
        getFeatureValue("is-feature-enabled-sync-legacy", flag, defaultValue)

    private fun getFeatureValue(
        source: String,
        flag: String,
        defaultValue: Boolean,
    ): Boolean {
        // With metrics on, observing is left to the collectors in `subscribeMetrics`, which keeps
        // each lookup from being tracked twice.
        if (!configuration.isMetricEnabled) {
            val flagResult = getFlagResult(flag, defaultValue)

            observe(flagResult, defaultValue)
            return flagResult.isEnable
        }

        return getTrackableFlagValue(source, flag, defaultValue)
    }

    private fun getFlagResult(
        flag: String,
        defaultValue: Boolean,
    ): FlagResult {
        // Without a provider, the result is the caller's default, wrapped as `DefaultFlagResult`
        // so that later steps can recognise it.
        val keepnite = this.keepnite ?: return DefaultFlagResult(flag, defaultValue)
        return try {
            keepnite.getFlagResult(flag, defaultValue)
        } catch (e: Throwable) {
            FlagResultWithProvider(flag, keepnite.isFlagEnabled(flag, defaultValue), "undefined")
        }
    }

    private fun getTrackableFlagValue(
        source: String,
        flag: String,
        defaultValue: Boolean,
    ): Boolean {
        val start = TimeSource.Monotonic.markNow()
        val result = getFlagResult(flag, defaultValue)
        val end = start.elapsedNow()

        // milliseconds with microsecond precision
        val elapsed = end.inWholeMicroseconds / 1_000.0
        val thread = Thread.currentThread().name
        metricsSender.publish(FlagMetric(elapsed, result, thread, source))

        return result.isEnable
    }

    private fun observe(
        result: FlagResult,
        defaultValue: Boolean,
    ) {
        if (!shouldObserve()) return

        // Tracking and verbose evaluation are launched as separate children, so each can run
        // independently of the other.
        metricsScope.launch(CoroutineName("FeatureFlagObserve")) {
            if (featureFlagTracker != null) {
                launch(CoroutineName("RUMFeatureFlag")) {
                    trackFeatureFlag(result)
                }
            }

            // A `DefaultFlagResult` came from no provider, so there is nothing to compare against.
            if (configuration.isVerboseModeEnabled && result !is DefaultFlagResult) {
                launch(CoroutineName("VerboseMode") + verboseModeDispatcher) {
                    suspendVerboseEvaluate(result, defaultValue)
                }
            }
        }
    }

    /**
     * Observing is skipped when there is no provider, when metrics are on (the collectors cover
     * that case), or when neither verbose mode nor a tracker is active.
     */
    private fun shouldObserve(): Boolean =
        when {
            keepnite == null -> false
            configuration.isMetricEnabled -> false
            configuration.isVerboseModeEnabled || featureFlagTracker != null -> true
            else -> false
        }

    fun setExtraProvider(callback: () -> Map<String, Any?>) {
        extraProvider = callback
    }

    private suspend fun suspendVerboseEvaluate(
        result: FlagResult,
        defaultValue: Boolean,
    ) = verboseModeMutex.withLock {
        verboseEvaluate(result, defaultValue)
    }

    private fun trackFeatureFlag(result: FlagResult) {
        val tracker = featureFlagTracker ?: return
        try {
            // Sends the value together with its provider, e.g. "true:remote"; if building or
            // sending that throws, only the bare boolean is sent.
            val detailedResult = "${result.isEnable}:${result.provider}"
            tracker.trackFeatureFlag(result.name, detailedResult)
        } catch (e: Throwable) {
            tracker.trackFeatureFlag(result.name, result.isEnable)
        }
    }

    private fun verboseEvaluate(
        result: FlagResult,
        defaultValue: Boolean,
    ) {
        val verboseKeepnite = keepnite ?: return
        // Checked again because verbose mode may have been switched off after the coroutine was
        // launched.
        if (!configuration.isVerboseModeEnabled) return

        try {
            val evaluation = verboseKeepnite.getEvaluation(result.name, defaultValue)
            val values = evaluation.values

            // Logs only when the evaluation has at least two provider values that disagree with
            // the chain result; for example, {a=true, b=false} with a result of true is logged,
            // while a single value is never logged.
            if (values.size >= 2 && !values.values.all { it == result.isEnable }) {
                val data =
                    mutableMapOf<String, Any?>(
                        "type" to "diff",
                        "name" to evaluation.name,
                        "values" to values,
                        "chain_result_value" to result.isEnable,
                        "chain_result_from" to result.provider,
                        "evaluation_checked" to evaluation.name.equals(result.name)
                    )

                val extras = extraProvider?.invoke() ?: emptyMap()
                if (extras.isNotEmpty()) {
                    data["evaluation_extras"] = extras
                }

                logger.info("Diff Flag Values: ${evaluation.name}", data)
            }
        } catch (e: Throwable) {
            logger.error("Error in verbose evaluation: ${e.message}", e)
        }
    }

    /**
     * Verbose mode must already be on when this is called with `true`; turning it on later does
     * not start the verbose collector. Each call with `true` starts new collectors in newly
     * created scopes.
     */
    fun subscribeMetrics(enable: Boolean) {
        configuration = configuration.copy(isMetricEnabled = enable)

        if (!enable) return

        if (configuration.isVerboseModeEnabled) {
            val verboseScope = NamedCoroutineScope.create("VerboseMode", verboseModeDispatcher)
            val verboseEvents =
                metricsSender.events
                    .filterIsInstance<FlagMetric>()
                    .filter { it.result !is DefaultFlagResult }
                    .distinctUntilChanged { old, new -> old.areContentsTheSame(new) }
            require(verboseScope.isActive) { "Cannot subscribe with inactive scope" }
            verboseEvents
                .onEach { suspendVerboseEvaluate(it.result, false) }
                .launchIn(verboseScope)
        }

        val rumScope = NamedCoroutineScope.create("RUMFeatureFlag")
        require(rumScope.isActive) { "Cannot subscribe with inactive scope" }
        metricsSender.events
            .filterIsInstance<FlagMetric>()
            .onEach { trackFeatureFlag(it.result) }
            .launchIn(rumScope)
    }

    fun setProvider(keepnite: KeepniteFeatureFlags) {
        this.keepnite = keepnite
    }

    fun setFeatureFlagTracker(
        featureFlagTracker: FeatureFlagTracker?,
        dispatcher: CoroutineDispatcher,
    ) {
        FeatureFlagChecker.featureFlagTracker = featureFlagTracker
    }

    /**
     * Resets configuration, provider, tracker, logger and extra provider; dispatchers and
     * `metricsScope` keep their current values.
     */
    internal fun clean() {
        configuration = CheckerConfigurations()
        keepnite = null
        featureFlagTracker = null
        logger = KeepniteLogger.Default
        extraProvider = null
    }

    fun setLogger(logger: KeepniteLogger) {
        this.logger = logger
        // `setLogger` returns a scope, which is stored in place of the old one.
        metricsScope = metricsScope.setLogger(logger)
    }

    internal fun setDispatcher(dispatcher: CoroutineDispatcher) {
        asyncDispatcher = dispatcher
        verboseModeDispatcher = dispatcher
        metricsScope = metricsScope.setDispatcher(dispatcher)
    }

    fun setVerboseMode(enabled: Boolean) {
        configuration = configuration.copy(isVerboseModeEnabled = enabled)
    }
}
