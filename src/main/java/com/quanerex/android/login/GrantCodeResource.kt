/*
 * Holds a grant code and optional authorization information read from JSON by field name, plus a
 * no-argument constructor that fills defaults.
 */
package com.quanerex.android.login

import com.google.gson.annotations.SerializedName
import com.quanerex.android.login.api.data.Resource

data class GrantCodeResource(
        @SerializedName("code")
        val code: String,
        @SerializedName("authorization")
        val authorizationInformationResource: AuthorizationInformationResource?
) : Resource() {

    @Suppress("unused")
    constructor() : this("", null)
}
