/*
 * Groups a card footer's primary_button and secondary_button, each parsed as an
 * ActionButtonResponse, either of which may be absent.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardFooterResponse(
    @SerializedName("primary_button") val primaryButton: ActionButtonResponse? = null,
    @SerializedName("secondary_button") val secondaryButton: ActionButtonResponse? = null
)
