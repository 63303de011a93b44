/*
 * Top-level landing response pairing a required status with a required LandingStructure.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class LandingApiResponse(
    @SerializedName("status") val status: Status2,
    @SerializedName("structure") val structure: LandingStructure
)
