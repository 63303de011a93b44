package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Dto (Data Transfer Object) that represents a step in a contingency process.
 */
@Model
data class ContingencyStepDto(
    /**
     * The duration of the step.
     */
    val duration: Int? = null,
    /**
     * The type of screen associated with this step.
     */
    @SerializedName("screen_type")
    val screenType: String? = null,
    /**
     * The user experience (UX) configuration.
     */
    val ux: UxDto? = null
) : Serializable
