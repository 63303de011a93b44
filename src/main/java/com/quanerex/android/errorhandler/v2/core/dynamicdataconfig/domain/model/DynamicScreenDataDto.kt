package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data Transfer Object (DTO) class used to transfer data related to dynamic screens.
 */
@Model
data class DynamicScreenDataDto(
    /**
     * The error code associated with the dynamic screen.
     */
    @SerializedName("error_code")
    val errorCode: String,

    /**
     * The data of the action button's delay.
     */
    @SerializedName("action_btn_delay")
    val actionButtonDelay: ActionButtonDelayDto,

    /**
     * The time-to-live (TTL) duration in minutes for caching this data.
     */
    @SerializedName("cache_ttl_minutes")
    val cacheTTLMinutes: Int,

    /**
     * Whether the failure screen with retries is enabled.
     */
    @SerializedName("failure_screen_with_retries_enabled")
    val failureScreenWithRetriesEnabled: Boolean? = false,

    /**
     * The ID of the contingency associated with this screen, if applicable.
     */
    @SerializedName("contingency_id")
    val contingencyId: Long? = null,

    /**
     * The list of steps in the UX for the screen.
     */
    @SerializedName("steps_ux")
    val stepsUx: List<StepDto>? = null,

    /**
     * The list of contingency UX steps for the screen.
     */
    @SerializedName("steps_contingency_ux")
    val stepsContingencyUx: List<ContingencyStepDto>? = null,

    /**
     * The subscription associated with the screen.
     */
    @SerializedName("subscription")
    val subscription: SubscriptionDto,

    /**
     * The UX configuration for the screen.
     */
    @SerializedName("ux")
    val screenUx: UxDto,

    /**
     * The full data related to the experience of the screen.
     */
    @SerializedName("full_experience")
    val fullExperienceData: FullExperienceData? = null
) : Serializable
