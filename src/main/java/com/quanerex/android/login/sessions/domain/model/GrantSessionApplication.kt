/*
 * Identifies an application linked to a grant session; Gson maps the client_id and package keys
 * onto these properties.
 */
package com.quanerex.android.login.sessions.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class GrantSessionApplication(
    @SerializedName("client_id") val clientId: Long,
    val signature: String?,
    @SerializedName("package") val packageName: String?
) : Serializable
