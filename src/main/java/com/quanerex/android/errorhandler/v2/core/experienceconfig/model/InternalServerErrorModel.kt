/*
 * Immutable holder for an internal server error experience: the UX steps, the current step index,
 * the cache lifetime, the error code and the config type.
 */
package com.quanerex.android.errorhandler.v2.core.experienceconfig.model

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.StepDto

data class InternalServerErrorModel(
    val stepsUx: List<StepDto>,
    val currentStep: Int,
    val cacheTtlMinutes: Int,
    val errorCode: String,
    val configType: ConfigType,
    val configSource: String = "api",
    val contingencyEquivalentId: Long?,
    val experienceCacheDate: Long? = null
)
