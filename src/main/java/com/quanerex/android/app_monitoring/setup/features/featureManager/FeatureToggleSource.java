package com.quanerex.android.app_monitoring.setup.features.featureManager;

/**
 * Declares no methods; AbstractFeatureManager implements it.
 */
public interface FeatureToggleSource {
}
