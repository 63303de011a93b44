/*
 * Holds an authorization type and token that Gson reads from the "type" and "token" keys.
 */
package com.quanerex.android.login

import com.google.gson.annotations.SerializedName
import com.quanerex.android.login.api.data.Resource

data class AuthorizationInformationResource(

    @SerializedName("type")
    val type: String,

    @SerializedName("token")
    val token: String
) : Resource() {
    /**
     * Builds an instance with both fields set to empty strings.
     */
    constructor(): this(
        type = "",
        token = ""
    )
}
