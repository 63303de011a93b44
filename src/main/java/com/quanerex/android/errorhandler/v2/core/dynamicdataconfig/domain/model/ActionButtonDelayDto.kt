package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data model representing the delay configuration for an action button.
 */
@Model
data class ActionButtonDelayDto(
    /**
     * Indicates whether the configuration is active.
     */
    @SerializedName("active")
    val isConfigActive: Boolean,

    /**
     * The time increment (in seconds) for the button's delay.
     */
    @SerializedName("increment_by_sec")
    val increment: Int?
) : Serializable
