package com.quanerex.android.app_monitoring.setup.features.featureManager

/**
 * A feature manager that answers per signal: whether the signal's service is registered (its
 * secondary list) and whether it is registered without sampling (its tertiary list).
 */
abstract class FeatureManagerImpl : AbstractFeatureManager() {

    fun isSecondarySignalEnabled(signal: Signal): Boolean = (secondarySignals.value as List<*>).contains(signal)

    fun isTertiarySignalEnabled(signal: Signal): Boolean = (tertiarySignals.value as List<*>).contains(signal)
}
