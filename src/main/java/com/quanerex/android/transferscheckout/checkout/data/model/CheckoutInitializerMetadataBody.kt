/*
 * Gson payload that pairs the user's location with the input they entered, under the keys location
 * and user_input, and either may be null.
 */
package com.quanerex.android.transferscheckout.checkout.data.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput

/**
 * Keep stops R8 or ProGuard from removing or renaming the class and members that Gson reaches by
 * reflection.
 */
@Keep
@Model
@StabilityInferred(parameters = 0)
data class CheckoutInitializerMetadataBody(
    @SerializedName("location")
    val location: TransferRequestUserInput.Location?,
    @SerializedName("user_input")
    val userInput: CheckoutInitializerMetadataUserInputBody?
)
