/*
 * Describes the error-handling configuration returned for one error code, read from snake_case
 * JSON keys by Gson. Apart from errorCode, every field is nullable and defaults to null, so a
 * response may carry any mix of step lists, UX data, contingency id and full experience.
 */
package com.quanerex.android.errorhandler.v2.core.experienceconfig.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.ContingencyStepDto
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.StepDto
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.UxDto
import java.io.Serializable

/**
 * Java serialization of an instance also needs the nested DTO and response types to be
 * Serializable, or writing it fails at runtime.
 */
data class ConfigResponse(
    @SerializedName("error_code") val errorCode: String,
    @SerializedName("config_type") val configType: String? = null,
    @SerializedName("cache_ttl_minutes") val cacheTtlMinutes: Int? = null,
    @SerializedName("contingency_id") val contingencyId: Long? = null,
    @SerializedName("steps_ux") val stepsUx: List<StepDto>? = null,
    @SerializedName("steps_contingency_ux") val stepsContingencyUx: List<ContingencyStepDto>? = null,
    @SerializedName("ux") val ux: UxDto? = null,
    @SerializedName("full_experience") val fullExperience: FullExperienceResponse? = null
) : Serializable {
    companion object {
        /**
         * A fixed version id keeps compatible changes to the class from breaking reads of earlier
         * serialized instances.
         */
        private const val serialVersionUID = 1L
        /**
         * A cache lifetime in minutes to use when cacheTtlMinutes is null.
         */
        const val DEFAULT_CACHE_TTL = 15
    }
}
