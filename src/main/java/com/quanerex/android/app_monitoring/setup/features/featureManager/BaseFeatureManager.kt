package com.quanerex.android.app_monitoring.setup.features.featureManager

/**
 * Base of the feature managers of the SDK activators: each one overrides the configs of the
 * signals its SDK sends and supplies the sampler; every other signal keeps a null config and stays
 * off.
 */
abstract class BaseFeatureManager : FeatureManagerImpl()
