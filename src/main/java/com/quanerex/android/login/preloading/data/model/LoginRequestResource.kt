/*
 * Gson-serialized body of a login request that bundles the request context, the navigation state
 * and the user data.
 */
package com.quanerex.android.login.preloading.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.login.api.data.LoginTransactionResource
import com.quanerex.android.login.api.data.RequestContextResource
import com.quanerex.android.login.api.data.RequestUserData
import java.io.Serializable

/**
 * Only requestContext is renamed, to the JSON key context. navigation and user use their property
 * names as keys.
 */
@Model
internal data class LoginRequestResource(
    @SerializedName("context")
    val requestContext: RequestContextResource,
    val navigation: LoginTransactionResource.Navigation,
    val user: RequestUserData
) : Serializable
