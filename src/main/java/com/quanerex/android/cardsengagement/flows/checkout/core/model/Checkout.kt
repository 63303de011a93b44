/*
 * Holds the checkout parameters returned by the checkout request, with JSON keys named by each
 * SerializedName annotation for Gson; only productId and startTracking may be null.
 */
package com.quanerex.android.cardsengagement.flows.checkout.core.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Checkout (
    @SerializedName("flow_id")
    val flowId: String,
    @SerializedName("public_key")
    val publicKey: String,
    @SerializedName("preference_id")
    val preferenceId: String,
    @SerializedName("product_id")
    val productId: String?,
    @SerializedName("onePXDiscriminator")
    val onePXDiscriminator: String,
    @SerializedName("start_tracking")
    val startTracking: Track?
): Serializable
