package com.quanerex.android.app_monitoring.bugsnag_error_tracking

import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureManagerImpl
import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureToggleSource
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal

/**
 * This class is responsible for checking if the error tracking signal is disabled or not.
 * It is used in [BugsnagErrorTracker], it returns `true` or `false` based on the current
 * state of [featureManager].
 */
class SignalDisabledCheck(
    private val featureManager: FeatureToggleSource,
    private val checkKind: Int,
) : () -> Boolean {
    /**
     * Returns true when the signal is disabled. Kinds 0 and 2 check the secondary signal; every
     * other kind checks the tertiary one. featureManager must be a FeatureManagerImpl, or the cast
     * throws.
     */
    override fun invoke(): Boolean {
        return when (checkKind) {
            0 ->
                !(featureManager as FeatureManagerImpl).isSecondarySignalEnabled(Signal.ErrorTracking)

            1 ->
                !(featureManager as FeatureManagerImpl).isTertiarySignalEnabled(Signal.ErrorTracking)

            2 ->
                !(featureManager as FeatureManagerImpl).isSecondarySignalEnabled(Signal.ErrorTracking)

            else ->
                !(featureManager as FeatureManagerImpl).isTertiarySignalEnabled(Signal.ErrorTracking)
        }
    }
}
