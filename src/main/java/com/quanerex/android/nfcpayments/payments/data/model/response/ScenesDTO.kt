/*
 * Groups the two scenes a response carries, under the JSON keys pos_contact and congrats, each as
 * a SceneDTO.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class ScenesDTO(
    @SerializedName("pos_contact")
    val posContact: SceneDTO,
    @SerializedName("congrats")
    val congrats: SceneDTO
) : Serializable
