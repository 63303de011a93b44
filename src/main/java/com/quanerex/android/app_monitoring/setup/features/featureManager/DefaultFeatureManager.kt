package com.quanerex.android.app_monitoring.setup.features.featureManager

/**
 * A feature manager whose set-up signals can be read as one list, as the signals that bring
 * adapters check it.
 */
abstract class DefaultFeatureManager : BaseFeatureManager() {

    /** The signals that are set up, in the order of [Signal.entries]; read once. */
    @Suppress("UNCHECKED_CAST")
    val enabledSignals: Lazy<List<Signal>> = lazy { primarySignals.value as List<Signal> }
}
