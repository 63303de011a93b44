package com.quanerex.android.devices_sdk.devices.features

/**
 * Environment feature, kept by FeatureRegistry. No caller reads a value from it yet.
 */
class EnvironmentFeature
