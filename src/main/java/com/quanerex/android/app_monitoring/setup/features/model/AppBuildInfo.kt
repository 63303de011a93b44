package com.quanerex.android.app_monitoring.setup.features.model

/**
 * Build facts; appId and furyAppName may be null, buildType never is.
 */
internal class AppBuildInfo(val isDebug: Boolean,
                                                    val appId: String?,
                                                    val buildType: String,
                                                    val furyAppName: String?) : FeatureModel
