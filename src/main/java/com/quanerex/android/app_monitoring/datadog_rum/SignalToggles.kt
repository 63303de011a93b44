package com.quanerex.android.app_monitoring.datadog_rum

import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureManagerImpl
import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureToggleSource
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal

/**
 * True when this feature manager does not register the service of [signal]. A manager that keeps
 * no per-signal state registers nothing, so every signal counts as disabled.
 */
internal fun FeatureToggleSource.isDisabled(signal: Signal): Boolean =
    (this as? FeatureManagerImpl)?.isSecondarySignalEnabled(signal)?.not() ?: true
