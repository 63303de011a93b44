package com.quanerex.android.app_monitoring.setup.features;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class FeatureFlags {
}
