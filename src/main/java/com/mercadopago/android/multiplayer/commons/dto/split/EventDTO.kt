/*
 * Gson-mapped split event that is Serializable, so MoneySplitDTO can parcel it whole with
 * writeSerializable.
 */
package com.mercadopago.android.multiplayer.commons.dto.split

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen
import com.mercadopago.android.multiplayer.commons.model.Requester
import com.mercadopago.android.multiplayer.commons.model.SeeMore
import java.io.Serializable

data class EventDTO(
    @SerializedName("status") val status: String?,
    @SerializedName("screen") val screen: DynamicActionsScreen?,
    @SerializedName("requester") val requester: Requester?,
    @SerializedName("see_more") val seeMore: SeeMore?,
    @SerializedName("feedback_message") val message: String = ""
) : Serializable
