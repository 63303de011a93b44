/*
 * Decides for each Signal whether it is configured and registered, using the FeatureFlagMap that
 * subclass overrides return for it. A signal goes into a list when the build is debug, when its
 * matching flag is enabled, or when its internal-sampling flag is enabled and the sampling rule
 * samples it. Each list is computed once on first access and then cached, so later flag or
 * sampling changes leave it as it was.
 */
package com.quanerex.android.app_monitoring.setup.features.featureManager

import com.quanerex.android.app_monitoring.instrumentation.sampling.SamplingRule
import com.quanerex.android.app_monitoring.setup.features.model.AppBuildInfo

internal abstract class FeatureManager(
    private val samplingRule: SamplingRule,
    private val appBuildInfo: AppBuildInfo
) : FeatureManagerContract {

    val configuredSignals: Lazy<List<Signal>> = lazy {
        Signal.entries.filter {
            val flagMap = getFlagMapForSignal(it)
            appBuildInfo.isDebug()
                    || flagMap?.featureEnablerShouldConfigurer?.value?.isEnabled() == true
                    || isSampledBy(flagMap)
        }
    }

    val registeredSignals: Lazy<List<Signal>> = lazy {
        Signal.entries.filter {
            val flagMap = getFlagMapForSignal(it)
            appBuildInfo.isDebug()
                    || flagMap?.featureEnablerShouldRegisterService?.value?.isEnabled() == true
                    || isSampledBy(flagMap)
        }
    }

    /**
     * Uses the same rule as registeredSignals, but with the optional no-sampling flag.
     */
    val registeredNoSamplingSignals: Lazy<List<Signal>> = lazy {
        Signal.entries.filter {
            val flagMap = getFlagMapForSignal(it)
            appBuildInfo.isDebug()
                    || flagMap?.featureEnablerShouldRegisterServiceNoSampling?.value?.isEnabled() == true
                    || isSampledBy(flagMap)
        }
    }

    /**
     * A null flag map gives false, and the short-circuit && consults the sampling rule only when
     * the internal flag is enabled.
     */
    private fun isSampledBy(flagMap: FeatureFlagMap?): Boolean {
        val isInternallySampled = flagMap?.featureEnablerIsInternallySampled?.value?.isEnabled() ?: false
        return isInternallySampled && samplingRule.isSampled()
    }

    fun isConfigured(signal: Signal): Boolean = configuredSignals.value.contains(signal)

    fun isRegistered(signal: Signal): Boolean = registeredSignals.value.contains(signal)

    /**
     * These defaults return null, so that signal appears in a list only in debug builds.
     */
    open fun getRumFlagMap(): FeatureFlagMap? = null
    open fun getLogsFlagMap(): FeatureFlagMap? = null
    open fun getTracesFlagMap(): FeatureFlagMap? = null
    open fun getErrorTrackingFlagMap(): FeatureFlagMap? = null
    open fun getTrackingDataFlagMap(): FeatureFlagMap? = null
    open fun getSessionReplayFlagMap(): FeatureFlagMap? = null

    private fun getFlagMapForSignal(signal: Signal): FeatureFlagMap? = when (signal) {
        Signal.RUM -> getRumFlagMap()
        Signal.Logs -> getLogsFlagMap()
        Signal.Traces -> getTracesFlagMap()
        Signal.ErrorTracking -> getErrorTrackingFlagMap()
        Signal.TrackingData -> getTrackingDataFlagMap()
        Signal.SessionReplay -> getSessionReplayFlagMap()
    }
}
