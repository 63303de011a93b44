/*
 * Holds four build values fixed at construction and returns them unchanged through the
 * FeatureModel getters. The app id and furyName may be null.
 */
package com.quanerex.android.app_monitoring.setup.features.model

internal class AppBuildInfo(private val debug: Boolean,
                                                    private val id: String?,
                                                    private val type: String,
                                                    private val furyName: String?) : FeatureModel {

    override fun isDebug(): Boolean = debug

    override fun getAppId(): String? = id

    override fun getBuildType(): String = type

    override fun getFuryAppName(): String? = furyName
}
