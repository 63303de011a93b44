/*
 * Builds a request body with the credential under "google_jwt" and the type at
 * data.query_params.selected_method.
 */
package com.quanerex.android.authsocialaccount.socialaccount.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SocialAccountBody(
    @SerializedName("google_jwt") private val credential: String,
    @SerializedName("data")
    private val queryParam: QueryParam
) {
    /**
     * Wraps a plain type string in QueryParam and SelectedMethod.
     */
    constructor(credential: String, socialAccountType: String) :
        this(credential, QueryParam(SelectedMethod(socialAccountType)))
}
