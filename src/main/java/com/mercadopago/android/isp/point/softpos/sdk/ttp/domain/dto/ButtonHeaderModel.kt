/*
 * Holds two optional header values, read from JSON keys whose names differ from the Kotlin
 * property names.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonHeaderModel(
    @SerializedName("x-lab-scope")
    private val scope: String?,
    @SerializedName("x-mocks")
    private val mocks: Boolean?,
)
