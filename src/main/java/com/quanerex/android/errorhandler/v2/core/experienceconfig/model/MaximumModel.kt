/*
 * Carries the experience resources, screen delay, config type and cache minutes; only
 * isFallbackData can change after construction.
 */
package com.quanerex.android.errorhandler.v2.core.experienceconfig.model

data class MaximumModel(
    val resourceCongrats: ConfigResource?,
    val resourceErrorScreen: ConfigResource?,
    val actionScreenDelay: Int?,
    val configType: ConfigType,
    val cacheTtlMinutes: Int,
    var isFallbackData: Boolean = false,
    val configSource: String = "api"
)
