/*
 * Gson model of a login response: the transaction id, a tracking id, the navigation state and the
 * _embedded payload.
 */
package com.quanerex.android.login.preloading.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.login.api.data.LoginTransactionResource
import java.io.Serializable

/**
 * Gson fills these fields by reflection, so a missing key can still leave null in a non-null
 * property.
 */
@Model
internal data class LoginResponseResource(
    @SerializedName("tx")
    val tx: String,

    @SerializedName("tracking_id")
    val trackingId: String,

    @SerializedName("navigation")
    val navigation: LoginTransactionResource.Navigation,

    @SerializedName("_embedded")
    val embedded: LoginTransactionResource.Embedded
) : Serializable
