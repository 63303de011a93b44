/*
 * Pairs a required status with a structure that, unlike in LandingApiResponse, may be null.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class SwitchApiResponse(
    @SerializedName("status") val status: Status2,
    @SerializedName("structure") val structure: SwitchStructure?
)
