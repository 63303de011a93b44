package com.quanerex.android.authentication.devicesigning.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Data of related application used to sign the device.
 *
 * @param[clientId] clientId of related application.
 * @param[signature] signature of related application.
 * @property[packageName] package name of related application.
 */
@Model
public data class RelatedApplication(
    @SerializedName("client_id") val clientId: Long,
    val signature: String,
    @SerializedName("package") val packageName: String
) : Serializable
